/*
 * Lets ButterKnife bind a ManageFragment by passing the finder, fragment and source to a new
 * ManageFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageFragment_ViewBinder implements ViewBinder<ManageFragment> {
  @Override
  public Unbinder bind(Finder finder, ManageFragment target, Object source) {
    return new ManageFragment_ViewBinding<>(target, finder, source);
  }
}
