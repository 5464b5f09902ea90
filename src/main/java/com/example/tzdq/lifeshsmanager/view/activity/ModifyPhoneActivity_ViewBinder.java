/*
 * Factory that ButterKnife calls to create a ModifyPhoneActivity_ViewBinding for a
 * ModifyPhoneActivity and its view source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPhoneActivity_ViewBinder implements ViewBinder<ModifyPhoneActivity> {
  @Override public Unbinder bind(Finder finder, ModifyPhoneActivity target, Object source) {
    return new ModifyPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
