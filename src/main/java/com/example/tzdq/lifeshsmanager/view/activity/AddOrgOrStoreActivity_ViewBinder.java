/*
 * Implements the ViewBinder contract for AddOrgOrStoreActivity by creating an
 * AddOrgOrStoreActivity_ViewBinding, which finds and assigns the views.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddOrgOrStoreActivity_ViewBinder implements ViewBinder<AddOrgOrStoreActivity> {
  @Override
  public Unbinder bind(Finder finder, AddOrgOrStoreActivity target, Object source) {
    return new AddOrgOrStoreActivity_ViewBinding<>(target, finder, source);
  }
}
