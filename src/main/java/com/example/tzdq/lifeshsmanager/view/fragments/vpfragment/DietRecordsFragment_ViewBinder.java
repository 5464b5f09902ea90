/*
 * Lets ButterKnife bind DietRecordsFragment: bind creates a DietRecordsFragment_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DietRecordsFragment_ViewBinder implements ViewBinder<DietRecordsFragment> {
  @SuppressWarnings("unchecked")
  @Override public Unbinder bind(final Finder finder, final DietRecordsFragment target,Object source) {
    return new DietRecordsFragment_ViewBinding<>(target, finder, source);
  }
}
