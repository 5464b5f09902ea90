/*
 * A lazily created single instance offers fileToBase64. That method sizes a byte array from the
 * file's length, fills it from the file and then encodes it.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Image helpers for uploads: a file's bytes as Base64 text.
 */
public class ImageUtil {

    private static ImageUtil instance;

    private ImageUtil() {
    }

    public static ImageUtil getIntance() {
        if (instance == null) {
            synchronized (ImageUtil.class) {
                if (instance == null) {
                    instance = new ImageUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The file's bytes in Base64 without line breaks, or "" when it can't be read.
     */
    public String fileToBase64(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        // The whole file is held in memory, sized by its length at this moment.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            // read may return fewer bytes than asked for, so this loops until the array is full or
            // the stream ends.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
        } catch (IOException e) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
