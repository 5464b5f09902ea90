/*
 * Supplies the view binding for SickDetailActivity by creating a SickDetailActivity_ViewBinding
 * that finds the views in source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SickDetailActivity_ViewBinder implements ViewBinder<SickDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SickDetailActivity target, Object source) {
    return new SickDetailActivity_ViewBinding<>(target, finder, source);
  }
}
