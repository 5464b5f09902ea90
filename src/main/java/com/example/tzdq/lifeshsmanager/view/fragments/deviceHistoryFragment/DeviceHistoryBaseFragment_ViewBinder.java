/*
 * ButterKnife binder hook: bind creates a DeviceHistoryBaseFragment_ViewBinding, which fills the
 * target's views from source and is returned as its Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceHistoryBaseFragment_ViewBinder implements ViewBinder<DeviceHistoryBaseFragment> {
  @Override
  public Unbinder bind(Finder finder, DeviceHistoryBaseFragment target, Object source) {
    return new DeviceHistoryBaseFragment_ViewBinding<>(target, finder, source);
  }
}
