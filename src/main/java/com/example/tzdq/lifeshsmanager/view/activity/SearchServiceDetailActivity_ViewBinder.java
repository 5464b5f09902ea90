/*
 * Hands ButterKnife the binding for SearchServiceDetailActivity. bind builds a
 * SearchServiceDetailActivity_ViewBinding, which looks up the views at once and is returned as the
 * Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchServiceDetailActivity_ViewBinder implements ViewBinder<SearchServiceDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchServiceDetailActivity target, Object source) {
    return new SearchServiceDetailActivity_ViewBinding<>(target, finder, source);
  }
}
