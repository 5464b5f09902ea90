/*
 * Lets ButterKnife bind HistoryUserFragment by creating a HistoryUserFragment_ViewBinding for the
 * target and source and returning it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryUserFragment_ViewBinder implements ViewBinder<HistoryUserFragment> {
  @SuppressWarnings("unchecked")
  @Override public Unbinder bind(final Finder finder, final HistoryUserFragment target,Object source) {
    return new HistoryUserFragment_ViewBinding<>(target, finder, source);
  }
}
