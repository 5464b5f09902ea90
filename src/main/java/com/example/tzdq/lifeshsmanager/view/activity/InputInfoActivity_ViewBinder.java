/*
 * ButterKnife's entry point for InputInfoActivity: bind hands target and finder to
 * InputInfoActivity_ViewBinding, whose constructor performs every lookup.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputInfoActivity_ViewBinder implements ViewBinder<InputInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, InputInfoActivity target, Object source) {
    return new InputInfoActivity_ViewBinding<>(target, finder, source);
  }
}
