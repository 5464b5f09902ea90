/*
 * Entry point ButterKnife uses for PersonCenterActivity: it builds a binding that fills the
 * activity's views and returns it as the Unbinder that clears them.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonCenterActivity_ViewBinder implements ViewBinder<PersonCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonCenterActivity target, Object source) {
    return new PersonCenterActivity_ViewBinding<>(target, finder, source);
  }
}
