/*
 * Factory that ButterKnife calls to build a MoveGroupsActivity_ViewBinding binding a
 * MoveGroupsActivity's annotated views.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoveGroupsActivity_ViewBinder implements ViewBinder<MoveGroupsActivity> {
  @Override public Unbinder bind(Finder finder, MoveGroupsActivity target, Object source) {
    return new MoveGroupsActivity_ViewBinding<>(target, finder, source);
  }
}
