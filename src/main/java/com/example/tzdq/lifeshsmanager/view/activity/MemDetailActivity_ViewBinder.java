/*
 * Creates the MemDetailActivity_ViewBinding that wires the activity's views and clicks, passing
 * the finder and source through.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemDetailActivity_ViewBinder implements ViewBinder<MemDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MemDetailActivity target, Object source) {
    return new MemDetailActivity_ViewBinding<>(target, finder, source);
  }
}
