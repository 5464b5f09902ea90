/*
 * Butterknife binder that builds a HealthDataActivity_ViewBinding from the finder and source,
 * attaching the activity's annotated views.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthDataActivity_ViewBinder implements ViewBinder<HealthDataActivity> {
  @Override
  public Unbinder bind(Finder finder, HealthDataActivity target, Object source) {
    return new HealthDataActivity_ViewBinding<>(target, finder, source);
  }
}
