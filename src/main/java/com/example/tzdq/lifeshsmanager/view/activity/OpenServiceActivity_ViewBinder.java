/*
 * Adapts OpenServiceActivity to ButterKnife's ViewBinder interface: bind creates the
 * OpenServiceActivity_ViewBinding that fills the activity's annotated fields from source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OpenServiceActivity_ViewBinder implements ViewBinder<OpenServiceActivity> {
  @Override public Unbinder bind(Finder finder, OpenServiceActivity target,
      Object source) {
    return new OpenServiceActivity_ViewBinding<>(target, finder, source);
  }
}
