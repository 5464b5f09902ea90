/*
 * Connects the view-binding step to SearchMore_Mem_Activity_ViewBinding by building one for the
 * given activity and returning it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMore_Mem_Activity_ViewBinder implements ViewBinder<SearchMore_Mem_Activity> {
  @Override public Unbinder bind(Finder finder, SearchMore_Mem_Activity target, Object source) {
    return new SearchMore_Mem_Activity_ViewBinding<>(target, finder, source);
  }
}
