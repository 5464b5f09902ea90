/*
 * ButterKnife binding for MoveGroupsActivity: it assigns rcyMove, throwing if the id is missing or
 * not a RecyclerView. unbind nulls the field and target, and a second unbind throws.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class MoveGroupsActivity_ViewBinding<T extends MoveGroupsActivity> implements Unbinder {
  protected T target;

  public MoveGroupsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rcyMove = finder.findRequiredViewAsType(source, R.id.rcyMove, "field 'rcyMove'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcyMove = null;

    this.target = null;
  }
}
