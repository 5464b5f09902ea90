/*
 * Entry point ButterKnife uses for VerificationActDialog: bind returns a
 * VerificationActDialog_ViewBinding, whose constructor looks up the views and wires the clicks.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerificationActDialog_ViewBinder implements ViewBinder<com.example.tzdq.lifeshsmanager.view.customviews.dialog.VerificationActDialog> {
  @Override
  public Unbinder bind(Finder finder,
                       VerificationActDialog target, Object source) {
    return new VerificationActDialog_ViewBinding<>(target, finder, source);
  }
}
