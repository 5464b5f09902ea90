/*
 * Implements ButterKnife's ViewBinder for FinishTaskFragment by returning a new
 * FinishTaskFragment_ViewBinding, which does the view lookups and later unbinding.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinishTaskFragment_ViewBinder implements ViewBinder<FinishTaskFragment> {
  @Override
  public Unbinder bind(Finder finder, FinishTaskFragment target, Object source) {
    return new FinishTaskFragment_ViewBinding<>(target, finder, source);
  }
}
