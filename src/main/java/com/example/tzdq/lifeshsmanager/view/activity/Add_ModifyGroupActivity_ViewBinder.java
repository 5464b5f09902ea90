/*
 * Factory that ButterKnife's Finder-based bind calls for Add_ModifyGroupActivity, returning the
 * binding that later clears its views.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Add_ModifyGroupActivity_ViewBinder implements ViewBinder<Add_ModifyGroupActivity> {
  @Override public Unbinder bind(Finder finder, Add_ModifyGroupActivity target, Object source) {
    return new Add_ModifyGroupActivity_ViewBinding<>(target, finder, source);
  }
}
