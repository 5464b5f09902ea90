/*
 * Butter Knife entry point: creates an AvatarSelectDialog_ViewBinding for the target and source
 * and returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AvatarSelectDialog_ViewBinder implements ViewBinder<AvatarSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, AvatarSelectDialog target, Object source) {
    return new AvatarSelectDialog_ViewBinding<>(target, finder, source);
  }
}
