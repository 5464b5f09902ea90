/*
 * Entry point ButterKnife uses for VerificationDialog: bind returns a
 * VerificationDialog_ViewBinding, whose constructor does the lookups and click wiring.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerificationDialog_ViewBinder implements ViewBinder<com.example.tzdq.lifeshsmanager.view.customviews.dialog.VerificationDialog> {
  @Override
  public Unbinder bind(Finder finder,
                       VerificationDialog target, Object source) {
    return new VerificationDialog_ViewBinding<>(target, finder, source);
  }
}
