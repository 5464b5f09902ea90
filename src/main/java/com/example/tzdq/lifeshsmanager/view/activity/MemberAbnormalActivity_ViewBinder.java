/*
 * Tells ButterKnife how to bind MemberAbnormalActivity by returning a new
 * MemberAbnormalActivity_ViewBinding for each target.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberAbnormalActivity_ViewBinder implements ViewBinder<MemberAbnormalActivity> {
  @Override
  public Unbinder bind(Finder finder, MemberAbnormalActivity target, Object source) {
    return new MemberAbnormalActivity_ViewBinding<>(target, finder, source);
  }
}
