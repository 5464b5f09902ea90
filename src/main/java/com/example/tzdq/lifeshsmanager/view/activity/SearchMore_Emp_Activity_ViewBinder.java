/*
 * Gives ButterKnife the binding for SearchMore_Emp_Activity by building a
 * SearchMore_Emp_Activity_ViewBinding for the given target and source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMore_Emp_Activity_ViewBinder implements ViewBinder<SearchMore_Emp_Activity> {
  @Override
  public Unbinder bind(Finder finder, SearchMore_Emp_Activity target, Object source) {
    return new SearchMore_Emp_Activity_ViewBinding<>(target, finder, source);
  }
}
