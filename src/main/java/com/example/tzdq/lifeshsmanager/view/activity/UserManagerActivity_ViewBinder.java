/*
 * Returns a new UserManagerActivity_ViewBinding that wires the activity's views from the given
 * finder and source.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserManagerActivity_ViewBinder implements ViewBinder<UserManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, UserManagerActivity target, Object source) {
    return new UserManagerActivity_ViewBinding<>(target, finder, source);
  }
}
