/*
 * Entry point that ButterKnife calls for SearchMore_Mem_DetailActivity; it hands the finder and
 * view source to SearchMore_Mem_DetailActivity_ViewBinding, whose constructor does the binding.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMore_Mem_DetailActivity_ViewBinder
        implements ViewBinder<SearchMore_Mem_DetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchMore_Mem_DetailActivity target, Object source) {
    // The binding object that is returned is also the Unbinder, which later clears these views.
    return new SearchMore_Mem_DetailActivity_ViewBinding<>(target, finder, source);
  }
}
