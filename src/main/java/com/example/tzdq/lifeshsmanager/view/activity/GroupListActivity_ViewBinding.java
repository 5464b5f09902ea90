/*
 * Sets the group list screen's title bar and recycler view fields from the view source, and clears
 * both on unbind.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class GroupListActivity_ViewBinding<T extends GroupListActivity> implements Unbinder {
  protected T target;

  public GroupListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups throw when an id is missing or a view has another type, so the layout must keep
    // both ids.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.groupsList_titleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.rcyGroups = finder.findRequiredViewAsType(source, R.id.rcy_groups, "field 'rcyGroups'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.rcyGroups = null;

    this.target = null;
  }
}
