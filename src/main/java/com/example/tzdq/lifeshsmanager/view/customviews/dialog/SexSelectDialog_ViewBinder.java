/*
 * ButterKnife entry point for SexSelectDialog: bind creates a SexSelectDialog_ViewBinding for the
 * target over the finder and source and returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SexSelectDialog_ViewBinder implements ViewBinder<SexSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, SexSelectDialog target, Object source) {
    return new SexSelectDialog_ViewBinding<>(target, finder, source);
  }
}
