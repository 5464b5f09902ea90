/*
 * compressImageOnThread starts a new thread that runs compress(), then posts the outcome back
 * through a main-looper Handler, so the listener only runs on the main thread. compress() reads
 * the picture's size and halves the sampling until the longer side fits MAX_SIDE. It then decodes
 * the picture and writes a JPEG.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses a picture into a JPEG file on a worker thread and reports the result on the main
 * thread.
 */
public class ImageFactory {

    /** the longer side of a compressed picture, at most */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality, from 0 to 100, used for every output whatever the source format.
     */
    private static final int QUALITY = 80;

    public interface ImageFactoryListener {
        void compressImageSuccess(File file);

        void compressImageErr(String msg);
    }

    public static void compressImageOnThread(final String srcPath, final String destPath, final ImageFactoryListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File out = new File(destPath);
                final String err = compress(srcPath, out);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (err == null) {
                            listener.compressImageSuccess(out);
                        } else {
                            listener.compressImageErr(err);
                        }
                    }
                });
            }
        }).start();
    }

    /** null on success, else the reason */
    private static String compress(String srcPath, File out) {
        if (srcPath == null || !new File(srcPath).isFile()) {
            return "图片不存在";
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        int sample = 1;
        // Trace: for 4000x3000, 4000/2 = 2000 is still over 1280, so sample 4 gives about
        // 1000x750. A failed size read leaves -1 and sample 1, and the decode below then returns
        // null.
        while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        if (bitmap == null) {
            return "图片无法读取";
        }
        File dir = out.getParentFile();
        // Creates missing parent folders; an existing folder, or a path without a parent, needs
        // nothing.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return "无法保存图片";
        }
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } catch (IOException e) {
            return "无法保存图片";
        } finally {
            // Recycled after writing, on success and failure alike, to free the pixels at once.
            bitmap.recycle();
        }
        return null;
    }
}
