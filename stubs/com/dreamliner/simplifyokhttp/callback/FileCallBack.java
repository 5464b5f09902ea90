// Stands in for the simplifyokhttp library (com.dreamliner.simplifyokhttp): a working replacement
// that hands every request on to OkHttp 3.
package com.dreamliner.simplifyokhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/** Saves the answer's body as destDir/destName, reporting progress (0..1) on the main thread. */
public abstract class FileCallBack extends HttpCallBack<File> {

    private final String destDir;
    private final String destName;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileCallBack(String destDir, String destName) {
        this.destDir = destDir;
        this.destName = destName;
    }

    public void inProgress(float progress, long total) {
    }

    @Override
    public File parseNetworkResponse(BaseResponse baseResponse) throws Exception {
        ResponseBody body = baseResponse.response().body();
        final long total = body.contentLength();
        File dir = new File(destDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("cannot create " + dir);
        }
        File file = new File(dir, destName);
        byte[] buf = new byte[8192];
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                final float progress = total > 0 ? done * 1f / total : 0f;
                main.post(() -> inProgress(progress, total));
            }
        }
        return file;
    }
}
