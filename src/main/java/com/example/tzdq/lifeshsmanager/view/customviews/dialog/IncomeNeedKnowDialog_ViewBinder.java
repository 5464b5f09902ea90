/*
 * ButterKnife view binder for IncomeNeedKnowDialog. bind returns a new
 * IncomeNeedKnowDialog_ViewBinding for the target, finder and source, which serves as the
 * Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 收入需知
 */
public final class IncomeNeedKnowDialog_ViewBinder implements ViewBinder<IncomeNeedKnowDialog> {
  @Override public Unbinder bind(Finder finder, IncomeNeedKnowDialog target, Object source) {
    return new IncomeNeedKnowDialog_ViewBinding<>(target, finder, source);
  }

}
