/*
 * Entry point that ButterKnife calls for SearchServiceActivity; it returns a
 * SearchServiceActivity_ViewBinding, which does the view lookups and click wiring.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchServiceActivity_ViewBinder implements ViewBinder<SearchServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchServiceActivity target, Object source) {
    return new SearchServiceActivity_ViewBinding<>(target, finder, source);
  }
}
