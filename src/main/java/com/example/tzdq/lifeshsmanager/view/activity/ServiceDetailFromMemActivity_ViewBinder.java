/*
 * ButterKnife entry point for ServiceDetailFromMemActivity: bind returns a new
 * ServiceDetailFromMemActivity_ViewBinding, which fills the activity's view fields and later
 * serves as its Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceDetailFromMemActivity_ViewBinder implements ViewBinder<com.example.tzdq.lifeshsmanager.view.activity.ServiceDetailFromMemActivity> {
  @Override
  public Unbinder bind(Finder finder,
      com.example.tzdq.lifeshsmanager.view.activity.ServiceDetailFromMemActivity target,
      Object source) {
    return new ServiceDetailFromMemActivity_ViewBinding<>(target, finder, source);
  }
}
