/*
 * Gives ButterKnife the binder for GroupsDetailActivity: bind builds a
 * GroupsDetailActivity_ViewBinding that fills the activity's view fields.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupsDetailActivity_ViewBinder implements ViewBinder<GroupsDetailActivity> {
  @Override public Unbinder bind(Finder finder, GroupsDetailActivity target, Object source) {
    return new GroupsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
