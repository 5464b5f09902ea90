/*
 * Connects ButterKnife.bind for ServiceOrderActivity to ServiceOrderActivity_ViewBinding,
 * returning that binding as the Unbinder built from the target, finder and source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceOrderActivity_ViewBinder implements ViewBinder<ServiceOrderActivity> {
  @Override public Unbinder bind(Finder finder, ServiceOrderActivity target, Object source) {
    return new ServiceOrderActivity_ViewBinding<>(target, finder, source);
  }
}
