/*
 * Binds an InputDialog by building an InputDialog_ViewBinding for the target and source, which is
 * returned as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputDialog_ViewBinder implements ViewBinder<InputDialog> {
  @Override public Unbinder bind(Finder finder, InputDialog target, Object source) {
    return new InputDialog_ViewBinding<>(target, finder, source);
  }
}
