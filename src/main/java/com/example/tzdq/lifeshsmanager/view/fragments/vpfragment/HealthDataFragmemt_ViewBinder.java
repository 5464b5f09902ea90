/*
 * Lets ButterKnife bind HealthDataFragmemt by creating a HealthDataFragmemt_ViewBinding for the
 * target and source and returning it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthDataFragmemt_ViewBinder implements ViewBinder<HealthDataFragmemt> {
  @SuppressWarnings("unchecked")
  @Override public Unbinder bind(final Finder finder, final HealthDataFragmemt target,Object source) {
    return new HealthDataFragmemt_ViewBinding<>(target, finder, source);
  }
}
