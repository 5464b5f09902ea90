/*
 * Connects the view-binding step to SearchMore_Emp_DetailActivity_ViewBinding by building one for
 * the given activity and returning it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMore_Emp_DetailActivity_ViewBinder implements ViewBinder<SearchMore_Emp_DetailActivity> {
  @Override public Unbinder bind(Finder finder, SearchMore_Emp_DetailActivity target, Object source) {
    return new SearchMore_Emp_DetailActivity_ViewBinding<>(target, finder, source);
  }
}
