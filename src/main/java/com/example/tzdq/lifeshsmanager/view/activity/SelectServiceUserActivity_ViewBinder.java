/*
 * Hands ButterKnife the binding for SelectServiceUserActivity. bind constructs a
 * SelectServiceUserActivity_ViewBinding, which fills the fields at once and is returned as the
 * Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectServiceUserActivity_ViewBinder implements ViewBinder<SelectServiceUserActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectServiceUserActivity target, Object source) {
    return new SelectServiceUserActivity_ViewBinding<>(target, finder, source);
  }
}
