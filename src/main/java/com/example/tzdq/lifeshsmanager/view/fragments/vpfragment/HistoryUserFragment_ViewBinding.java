/*
 * Finds HistoryUserFragment's recycler and swipe-refresh layout in the source and assigns them to
 * its fields, failing if either is missing or of the wrong type. unbind nulls both fields and the
 * target, and it throws if called a second time. No click listeners are attached, so unbinding
 * only clears references.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class HistoryUserFragment_ViewBinding<T extends HistoryUserFragment>implements Unbinder {
  protected T target;

  public HistoryUserFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvHistroyUser = finder.findRequiredViewAsType(source, R.id.rv_histroy_user, "field 'rvHistroyUser'", RecyclerView.class);
    target.srHistroyUser = finder.findRequiredViewAsType(source, R.id.sr_histroy_user, "field 'srHistroyUser'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvHistroyUser = null;
    target.srHistroyUser = null;

    this.target = null;
  }
}
