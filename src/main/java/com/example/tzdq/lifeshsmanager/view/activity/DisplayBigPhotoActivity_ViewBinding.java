/*
 * Looks up the title bar and the big image view by id and stores them in the activity's titlebar
 * and ivBigPhoto fields. unbind sets both fields to null and drops the target, so the activity no
 * longer holds those views.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

/**
 * 图片大图显示
 */

public class DisplayBigPhotoActivity_ViewBinding<T extends DisplayBigPhotoActivity> implements Unbinder {
  protected T target;

  public DisplayBigPhotoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.displayPhoto_titleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.ivBigPhoto = finder.findRequiredViewAsType(source, R.id.iv_bigPhoto, "field 'ivBigPhoto'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.ivBigPhoto = null;

    this.target = null;
  }
}
