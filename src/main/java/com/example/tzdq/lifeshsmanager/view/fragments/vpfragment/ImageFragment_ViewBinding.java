/*
 * Assigns the view with id image in the source to the fragment's PhotoView field. unbind nulls
 * that field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

import uk.co.senab.photoview.PhotoView;

public class ImageFragment_ViewBinding<T extends ImageFragment> implements Unbinder {
    protected T target;

    public ImageFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Required lookup: the source must contain a view with id image that is a PhotoView.
        target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", PhotoView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.image = null;

        this.target = null;
    }
}
