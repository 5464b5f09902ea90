/*
 * Hands Butter Knife a ServiceRecordActivity_ViewBinding for the activity, which binds its views
 * and later serves as their Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceRecordActivity_ViewBinder implements ViewBinder<ServiceRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, final ServiceRecordActivity target, Object source) {
    return new ServiceRecordActivity_ViewBinding<>(target, finder, source);
  }
}
