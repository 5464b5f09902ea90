/*
 * Wraps GalleryFinal's static open calls. Each call builds a fresh FunctionConfig with only the
 * crop flag set and passes the stored callback, so one instance can serve many picks.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.content.Context;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Opens GalleryFinal's single-photo gallery or its camera; the result goes to the callback.
 * GalleryFinalInit must have initialised GalleryFinal.
 */
public class GalleryFinalUtil {
    /**
     * Request codes given to GalleryFinal with each open call, so the callback can tell a gallery
     * result (1000) from a camera result (1001).
     */
    private static final int REQUEST_CODE_GALLERY = 1000;
    private static final int REQUEST_CODE_CAMERA = 1001;

    private final GalleryFinal.OnHanlderResultCallback callback;

    /** context: the screen that opens the picker */
    public GalleryFinalUtil(Context context, GalleryFinal.OnHanlderResultCallback callback) {
        this.callback = callback;
    }

    /** @param crop let the user crop the chosen photo */
    public void gallerySingle(boolean crop) {
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, config(crop), callback);
    }

    /** @param crop let the user crop the photo taken */
    public void camera(boolean crop) {
        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, config(crop), callback);
    }

    private static FunctionConfig config(boolean crop) {
        // Every other option keeps the builder's default.
        return new FunctionConfig.Builder().setEnableCrop(crop).build();
    }
}
