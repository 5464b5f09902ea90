/*
 * Creates the generated view binding for PersonInfoFragment; ButterKnife calls bind and keeps the
 * returned Unbinder so the fields can be cleared later.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonInfoFragment_ViewBinder implements ViewBinder<PersonInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, PersonInfoFragment target, Object source) {
    return new PersonInfoFragment_ViewBinding<>(target, finder, source);
  }
}
