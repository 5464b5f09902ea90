/*
 * Creates the ButterKnife binding for DeviceHistoryActivity by handing finder, target and source
 * to DeviceHistoryActivity_ViewBinding.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceHistoryActivity_ViewBinder implements ViewBinder<DeviceHistoryActivity> {
  @Override public Unbinder bind(Finder finder, DeviceHistoryActivity target, Object source) {
    return new DeviceHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
