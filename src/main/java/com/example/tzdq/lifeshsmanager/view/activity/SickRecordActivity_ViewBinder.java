/*
 * Supplies the view binding for SickRecordActivity by creating a SickRecordActivity_ViewBinding
 * that finds the views in source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SickRecordActivity_ViewBinder implements ViewBinder<SickRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, SickRecordActivity target, Object source) {
    return new SickRecordActivity_ViewBinding<>(target, finder, source);
  }
}
