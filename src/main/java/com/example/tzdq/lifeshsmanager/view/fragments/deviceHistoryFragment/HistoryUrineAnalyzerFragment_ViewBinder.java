/*
 * ButterKnife binder that builds a HistoryUrineAnalyzerFragment_ViewBinding for the fragment,
 * which fills its view fields from source and returns the Unbinder that clears them.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryUrineAnalyzerFragment_ViewBinder
    implements ViewBinder<HistoryUrineAnalyzerFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryUrineAnalyzerFragment target, Object source) {
    return new HistoryUrineAnalyzerFragment_ViewBinding<>(target, finder, source);
  }
}
