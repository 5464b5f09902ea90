/*
 * Tells ButterKnife how to bind ModifyCodeActivity by creating a ModifyCodeActivity_ViewBinding
 * for each target.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyCodeActivity_ViewBinder implements ViewBinder<ModifyCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyCodeActivity target, Object source) {
    return new ModifyCodeActivity_ViewBinding<>(target, finder, source);
  }
}
