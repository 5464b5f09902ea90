/*
 * ButterKnife binding for OrganizationManagerActivity: it sets rcyChildOrg to the RecyclerView
 * found by id, or throws if there is none. unbind clears it and the target and is not repeatable.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class OrganizationManagerActivity_ViewBinding<T extends OrganizationManagerActivity> implements Unbinder {
  protected T target;

  public OrganizationManagerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rcyChildOrg = finder.findRequiredViewAsType(source, R.id.rcyChildOrg, "field 'rcyChildOrg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcyChildOrg = null;

    this.target = null;
  }
}
