/*
 * Creates an AddUserActivity_ViewBinding that fills the annotated view fields of an
 * AddUserActivity.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddUserActivity_ViewBinder implements ViewBinder<AddUserActivity> {
  @Override
  public Unbinder bind(Finder finder, AddUserActivity target, Object source) {
    return new AddUserActivity_ViewBinding<>(target, finder, source);
  }
}
