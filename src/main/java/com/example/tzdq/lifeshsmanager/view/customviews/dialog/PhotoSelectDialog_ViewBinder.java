/*
 * ButterKnife entry point for PhotoSelectDialog: bind creates a PhotoSelectDialog_ViewBinding over
 * the given finder and source and returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoSelectDialog_ViewBinder implements ViewBinder<PhotoSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, PhotoSelectDialog target, Object source) {
    return new PhotoSelectDialog_ViewBinding<>(target, finder, source);
  }
}
