/*
 * Assigns the two view fields of GroupsDetailActivity by id from source, and sets them back to
 * null on unbind. findRequiredViewAsType finds and casts each view. The quoted field description
 * is used in its error when a view is missing.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class GroupsDetailActivity_ViewBinding<T extends GroupsDetailActivity> implements Unbinder {
  protected T target;

  public GroupsDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rcy_GroupsDetail = finder.findRequiredViewAsType(source, R.id.rcy_GroupsDetail, "field 'rcy_GroupsDetail'", RecyclerView.class);
    target.titlebar = finder.findRequiredViewAsType(source, R.id.groupsDetail, "field 'titlebar'", RelativeLayout_TitleBar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcy_GroupsDetail = null;
    target.titlebar = null;

    this.target = null;
  }
}
