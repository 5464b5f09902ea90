/*
 * Used by ButterKnife to create the AddServiceDetailActivity_ViewBinding that fills the detail
 * activity's bound fields, and returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddServiceDetailActivity_ViewBinder implements ViewBinder<AddServiceDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, AddServiceDetailActivity target, Object source) {
    return new AddServiceDetailActivity_ViewBinding<>(target, finder, source);
  }
}
