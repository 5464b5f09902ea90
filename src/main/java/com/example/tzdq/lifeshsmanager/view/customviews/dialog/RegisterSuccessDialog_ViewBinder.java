/*
 * ButterKnife entry point for RegisterSuccessDialog: bind creates a
 * RegisterSuccessDialog_ViewBinding that wires the target's views from the given source and
 * returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterSuccessDialog_ViewBinder implements ViewBinder<RegisterSuccessDialog> {
  @Override
  public Unbinder bind(Finder finder, RegisterSuccessDialog target, Object source) {
    return new RegisterSuccessDialog_ViewBinding<>(target, finder, source);
  }
}
