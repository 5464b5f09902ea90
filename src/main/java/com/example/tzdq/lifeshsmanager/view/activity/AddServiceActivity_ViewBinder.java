/*
 * Used by ButterKnife to create the AddServiceActivity_ViewBinding that fills the activity's bound
 * fields, and hands it back as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddServiceActivity_ViewBinder implements ViewBinder<AddServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, AddServiceActivity target, Object source) {
    return new AddServiceActivity_ViewBinding<>(target, finder, source);
  }
}
