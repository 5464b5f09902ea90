/*
 * Lets the binding framework bind a DietRecordActivity by returning a new
 * DietRecordActivity_ViewBinding built from the given target, finder and source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DietRecordActivity_ViewBinder implements ViewBinder<DietRecordActivity> {
  @Override public Unbinder bind(Finder finder, DietRecordActivity target, Object source) {
    return new DietRecordActivity_ViewBinding<>(target, finder, source);
  }
}
