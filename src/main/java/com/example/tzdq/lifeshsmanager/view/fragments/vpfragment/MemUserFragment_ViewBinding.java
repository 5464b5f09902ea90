/*
 * Finds the fragment's expandable list and refresh layout by id and assigns them to its fields;
 * unbind sets both back to null. The finder throws if either required view is missing or has the
 * wrong type. A second unbind throws IllegalStateException, because the first one cleared target.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.floatgrouplistview.FloatingGroupExpandableListView;

public class MemUserFragment_ViewBinding<T extends MemUserFragment> implements Unbinder {
  protected T target;

  public MemUserFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sglMemUser = finder.findRequiredViewAsType(source, R.id.rv_user_mem_list, "field 'sglMemUser'", FloatingGroupExpandableListView.class);
    target.srUserMemList = finder.findRequiredViewAsType(source, R.id.sr_user_mem_list, "field 'srUserMemList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sglMemUser = null;
    target.srUserMemList = null;

    this.target = null;
  }
}
