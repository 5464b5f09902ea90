/*
 * Passes both flags unchanged to GalleryFinal's PauseOnScrollListener and adds no behaviour of its
 * own.
 */
package com.example.tzdq.lifeshsmanager.utils;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

/**
 * Tells GalleryFinal's photo grid whether to pause loading pictures while it scrolls or flings.
 */
public class GlidePauseOnScrollListener extends PauseOnScrollListener {

    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }
}
