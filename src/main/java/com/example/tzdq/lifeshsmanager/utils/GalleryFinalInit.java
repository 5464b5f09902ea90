/*
 * Configures the GalleryFinal image picker for the app. init builds a theme with a white title bar
 * and black text and icons, pairs it with the Glide-based image loader and a pause-on-scroll
 * listener, and passes the resulting CoreConfig to GalleryFinal.init. The class is a lazily
 * created singleton reached through getInstance.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.graphics.Color;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.PauseOnScrollListener;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.example.tzdq.lifeshsmanager.application.MyApplication;

/**
 * GalleryFinal初始化
 */
public class GalleryFinalInit {
    private static GalleryFinalInit instance;
    private GalleryFinalInit() {
    }

    public static GalleryFinalInit getInstance(){
        if(null == instance){
            // The outer null test skips locking once the instance exists; the inner test stops two
            // threads that both saw null from each creating one.
            synchronized (GalleryFinalInit.class){
                if(null == instance){
                    instance = new GalleryFinalInit();
                }
            }
        }
        return instance;
    }

    public void init(){
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(Color.rgb(255,255,255))
                .setTitleBarTextColor(Color.BLACK)
                .setTitleBarIconColor(Color.BLACK)
                .setFabNornalColor(Color.RED)
                .setFabPressedColor(Color.BLUE)
                .setCheckNornalColor(Color.WHITE)
                .setCheckSelectedColor(Color.BLACK)
                .build();
        ThemeConfig themeConfig = theme;
        ImageLoader imageLoader = GlideImageLoader.getInstance();
        PauseOnScrollListener pauseOnScrollListener = new GlidePauseOnScrollListener(false, true);
        CoreConfig coreConfig = new CoreConfig.Builder(MyApplication.getInstance(), imageLoader, themeConfig)
                .setPauseOnScrollListener(pauseOnScrollListener)
                .setNoAnimcation(false)
                .build();
        GalleryFinal.init(coreConfig);
    }
}
