/*
 * Creates a ServiceDetailActivity_ViewBinding for the activity, view source and Finder, and
 * returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceDetailActivity_ViewBinder implements ViewBinder<ServiceDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceDetailActivity target, Object source) {
    return new ServiceDetailActivity_ViewBinding<>(target, finder, source);
  }
}
