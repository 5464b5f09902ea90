/*
 * Builds the VerifyOldPhNumActivity_ViewBinding that fills the activity's annotated view fields.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerifyOldPhNumActivity_ViewBinder implements ViewBinder<VerifyOldPhNumActivity> {
  @Override
  public Unbinder bind(Finder finder, VerifyOldPhNumActivity target, Object source) {
    return new VerifyOldPhNumActivity_ViewBinding<>(target, finder, source);
  }
}
