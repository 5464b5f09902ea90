/*
 * Creates a ServiceClassifyActivity_ViewBinding for the activity, view source and Finder, and
 * returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceClassifyActivity_ViewBinder implements ViewBinder<ServiceClassifyActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceClassifyActivity target, Object source) {
    return new ServiceClassifyActivity_ViewBinding<>(target, finder, source);
  }
}
