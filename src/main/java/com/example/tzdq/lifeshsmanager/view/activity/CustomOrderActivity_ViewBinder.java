/*
 * Creates the ButterKnife binding for CustomOrderActivity by handing finder, target and source to
 * CustomOrderActivity_ViewBinding.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomOrderActivity_ViewBinder implements ViewBinder<CustomOrderActivity> {
  @Override public Unbinder bind(Finder finder, CustomOrderActivity target, Object source) {
    return new CustomOrderActivity_ViewBinding<>(target, finder, source);
  }
}
