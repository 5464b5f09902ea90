/*
 * Binds a MyAlertDialogFragment by building a MyAlertDialogFragment_ViewBinding for the target and
 * source and returning it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAlertDialogFragment_ViewBinder implements ViewBinder<MyAlertDialogFragment> {
  @Override public Unbinder bind(Finder finder, MyAlertDialogFragment target, Object source) {
    return new MyAlertDialogFragment_ViewBinding<>(target, finder, source);
  }
}
