/*
 * Butter Knife entry point: creates an AddressSelectorDialog_ViewBinding for the target and source
 * and returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressSelectorDialog_ViewBinder implements ViewBinder<AddressSelectorDialog> {
  @Override
  public Unbinder bind(Finder finder, AddressSelectorDialog target, Object source) {
    return new AddressSelectorDialog_ViewBinding<>(target, finder, source);
  }
}
