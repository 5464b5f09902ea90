/*
 * Gives ButterKnife a binder for PopupWindow_empManageBar: each bind call returns a new
 * PopupWindow_empManageBar_ViewBinding, which serves as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_empManageBar_ViewBinder implements ViewBinder<PopupWindow_empManageBar> {
  @Override
  public Unbinder bind(Finder finder, PopupWindow_empManageBar target, Object source) {
    return new PopupWindow_empManageBar_ViewBinding<>(target, finder, source);
  }
}
