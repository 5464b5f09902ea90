/*
 * Returns a ShowImageActivity_ViewBinding for the activity, which Butter Knife keeps as the
 * Unbinder for its bound views.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowImageActivity_ViewBinder implements ViewBinder<ShowImageActivity> {
  @Override
  public Unbinder bind(Finder finder, final ShowImageActivity target, Object source) {
    return new ShowImageActivity_ViewBinding<>(target, finder, source);
  }
}
