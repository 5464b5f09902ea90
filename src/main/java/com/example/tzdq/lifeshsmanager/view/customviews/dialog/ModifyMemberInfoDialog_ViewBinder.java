/*
 * Binds a ModifyMemberInfoDialog by building a ModifyMemberInfoDialog_ViewBinding for the target
 * and source and returning it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyMemberInfoDialog_ViewBinder implements ViewBinder<ModifyMemberInfoDialog> {
  @Override public Unbinder bind(Finder finder, ModifyMemberInfoDialog target, Object source) {
    return new ModifyMemberInfoDialog_ViewBinding<>(target, finder, source);
  }
}
