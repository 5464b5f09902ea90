package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes ButterKnife's bind call for an OrganizationManagerActivity to a new
 * OrganizationManagerActivity_ViewBinding, and returns it as the Unbinder.
 */
public final class OrganizationManagerActivity_ViewBinder implements ViewBinder<OrganizationManagerActivity> {
  @Override public Unbinder bind(Finder finder, OrganizationManagerActivity target, Object source) {
    return new OrganizationManagerActivity_ViewBinding<>(target, finder, source);
  }
}
