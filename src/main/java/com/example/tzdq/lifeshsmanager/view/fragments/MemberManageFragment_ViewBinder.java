/*
 * Supplies the ButterKnife ViewBinder for MemberManageFragment: bind builds a
 * MemberManageFragment_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberManageFragment_ViewBinder implements ViewBinder<MemberManageFragment> {
  @Override
  public Unbinder bind(Finder finder, MemberManageFragment target, Object source) {
    return new MemberManageFragment_ViewBinding<>(target, finder, source);
  }
}
