/*
 * Gives ButterKnife its entry point for this fragment: bind wraps target and source in a new
 * Add_Modify_EmployeeFragment_ViewBinding, which does the view lookups and is returned as the
 * Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Add_Modify_EmployeeFragment_ViewBinder implements ViewBinder<Add_Modify_EmployeeFragment> {
  @Override
  public Unbinder bind(final Finder finder, final Add_Modify_EmployeeFragment target, final Object source) {
    return new Add_Modify_EmployeeFragment_ViewBinding<>(target, finder, source);
  }
}
