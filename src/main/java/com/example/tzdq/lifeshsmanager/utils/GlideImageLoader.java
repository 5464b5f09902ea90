/*
 * A single shared instance builds Glide requests for ImageViews. request() uses the drawable as
 * placeholder and error image and turns off the fade-in. circleRequest() decodes to a Bitmap and
 * centre-crops it, and CircleTarget then draws it as a circle. The size overloads add override(),
 * so Glide decodes to the given pixels instead of the view's size.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * Loads images into ImageViews with Glide. A path may be an http(s) URL, a file path (with or
 * without "file://") or an "android.resource://" URI; the drawable shows while loading and when
 * the path is empty or fails. Also the image loader given to GalleryFinal.
 */
public class GlideImageLoader implements ImageLoader {
    private static final GlideImageLoader INSTANCE = new GlideImageLoader();

    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(Context context, ImageView imageView, String path, Drawable defaultDrawable) {
        // Glide.with(context) ties the load to that context's lifecycle, so loads for a finished
        // screen stop.
        request(context, path, defaultDrawable).into(imageView);
    }

    /** width and height: the size in pixels to decode to */
    public void displayImage(Context context, ImageView imageView, String path, Drawable defaultDrawable,
                             int width, int height) {
        request(context, path, defaultDrawable).override(width, height).into(imageView);
    }

    /** the image cropped to a circle */
    public void displayCircleImage(Context context, ImageView imageView, String path, Drawable defaultDrawable) {
        circleRequest(context, path, defaultDrawable).into(new CircleTarget(imageView));
    }

    public void displayCircleImage(Context context, ImageView imageView, String path, Drawable defaultDrawable,
                                   int width, int height) {
        circleRequest(context, path, defaultDrawable).override(width, height).into(new CircleTarget(imageView));
    }

    private static DrawableRequestBuilder<String> request(Context context, String path, Drawable defaultDrawable) {
        return Glide.with(context).load(path).placeholder(defaultDrawable).error(defaultDrawable).dontAnimate();
    }

    private static BitmapRequestBuilder<String, Bitmap> circleRequest(Context context, String path,
                                                                      Drawable defaultDrawable) {
        // asBitmap is needed so that the target receives a Bitmap to wrap; centerCrop fills the
        // target area before the bitmap is rounded.
        return Glide.with(context).load(path).asBitmap().placeholder(defaultDrawable).error(defaultDrawable)
                .centerCrop();
    }

    /**
     * Replaces the plain bitmap that its parent would set with a circular drawable. Only loaded
     * images pass through here, so the placeholder and error drawables show unrounded.
     */
    private static class CircleTarget extends BitmapImageViewTarget {
        CircleTarget(ImageView view) {
            super(view);
        }

        @Override
        protected void setResource(Bitmap resource) {
            // A circular drawable takes half the shorter side as its radius, so a non-square
            // bitmap shows as a circle of its shorter side.
            RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
            circle.setCircular(true);
            view.setImageDrawable(circle);
        }
    }
}
