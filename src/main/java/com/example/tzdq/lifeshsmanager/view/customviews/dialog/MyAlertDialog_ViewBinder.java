/*
 * Binds a MyAlertDialog by building a MyAlertDialog_ViewBinding for the target and source and
 * returning it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAlertDialog_ViewBinder implements ViewBinder<MyAlertDialog> {
  @Override public Unbinder bind(Finder finder, MyAlertDialog target, Object source) {
    return new MyAlertDialog_ViewBinding<>(target, finder, source);
  }
}
