/*
 * Factory that ButterKnife calls through a Finder to bind AloneActivity's five annotated views,
 * returning the binding that releases them.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AloneActivity_ViewBinder implements ViewBinder<AloneActivity> {
  @Override public Unbinder bind(Finder finder, AloneActivity target, Object source) {
    return new AloneActivity_ViewBinding<>(target, finder, source);
  }
}
