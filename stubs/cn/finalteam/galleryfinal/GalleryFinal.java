// Stand-in for GalleryFinal (cn.finalteam.galleryfinal): plain stand-in with no picker screens; it hands back the files that the system property galleryfinal.files names.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo picker. Instead of showing the album or camera it reads the system property
 * {@value #FILES_PROPERTY} (absolute paths, comma-separated) and answers the callback at once:
 * onHanlderSuccess with those files (the first one for a single pick or a photo taken), or
 * onHanlderFailure when the property is unset or names a file that does not exist.
 */
public class GalleryFinal {
    public static final String FILES_PROPERTY = "galleryfinal.files";
    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        pick(requestCode, 1, callback);
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        // The config is ignored here, so crop and the other options it carries have no effect;
        // GalleryFinal applies them to the picked photo.
        pick(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        pick(requestCode, maxSize, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        pick(requestCode, config.getMaxSize(), callback);
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        pick(requestCode, 1, callback);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        // As above, the config is ignored, so a photo taken is never cropped here; GalleryFinal's
        // camera pick applies the config's options.
        pick(requestCode, 1, callback);
    }

    private static void pick(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (maxSize <= 0) {
            callback.onHanlderFailure(requestCode, "maxSize must be above 0");
            return;
        }
        List<PhotoInfo> photos = new ArrayList<>();
        for (String path : System.getProperty(FILES_PROPERTY, "").split(",")) {
            path = path.trim();
            if (path.isEmpty()) {
                continue;
            }
            if (!new File(path).isFile()) {
                callback.onHanlderFailure(requestCode, "no such photo: " + path);
                return;
            }
            if (photos.size() < maxSize) {
                photos.add(new PhotoInfo(path));
            }
        }
        if (photos.isEmpty()) {
            callback.onHanlderFailure(requestCode, "no photo chosen");
        } else {
            callback.onHanlderSuccess(requestCode, photos);
        }
    }

    public interface OnHanlderResultCallback {

        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
