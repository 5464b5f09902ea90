/*
 * Gives ButterKnife the binding for RefundProcessorActivity by building a
 * RefundProcessorActivity_ViewBinding for the given target and source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundProcessorActivity_ViewBinder implements ViewBinder<RefundProcessorActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundProcessorActivity target, Object source) {
    return new RefundProcessorActivity_ViewBinding<>(target, finder, source);
  }
}
