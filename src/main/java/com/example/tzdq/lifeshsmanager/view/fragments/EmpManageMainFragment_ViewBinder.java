/*
 * Lets ButterKnife bind an EmpManageMainFragment by creating the EmpManageMainFragment_ViewBinding
 * that does the lookups and is returned for unbinding.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmpManageMainFragment_ViewBinder implements ViewBinder<EmpManageMainFragment> {
  @Override
  public Unbinder bind(Finder finder, EmpManageMainFragment target, Object source) {
    return new EmpManageMainFragment_ViewBinding<>(target, finder, source);
  }
}
