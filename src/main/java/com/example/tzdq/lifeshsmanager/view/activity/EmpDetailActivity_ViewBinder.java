/*
 * Lets the binding framework bind an EmpDetailActivity by returning a new
 * EmpDetailActivity_ViewBinding built from the given target, finder and source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmpDetailActivity_ViewBinder implements ViewBinder<EmpDetailActivity> {
  @Override public Unbinder bind(Finder finder, EmpDetailActivity target, Object source) {
    return new EmpDetailActivity_ViewBinding<>(target, finder, source);
  }
}
