/*
 * Passes ButterKnife's bind call for an OrgMessageActivity to a new
 * OrgMessageActivity_ViewBinding, and returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrgMessageActivity_ViewBinder implements ViewBinder<OrgMessageActivity> {
  @Override public Unbinder bind(Finder finder, OrgMessageActivity target, Object source) {
    return new OrgMessageActivity_ViewBinding<>(target, finder, source);
  }
}
