/*
 * Lets the binding framework bind a DisplayBigPhotoActivity by returning a new
 * DisplayBigPhotoActivity_ViewBinding for the given target, finder and source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DisplayBigPhotoActivity_ViewBinder implements ViewBinder<DisplayBigPhotoActivity> {
  @Override public Unbinder bind(Finder finder, DisplayBigPhotoActivity target, Object source) {
    return new DisplayBigPhotoActivity_ViewBinding<>(target, finder, source);
  }
}
