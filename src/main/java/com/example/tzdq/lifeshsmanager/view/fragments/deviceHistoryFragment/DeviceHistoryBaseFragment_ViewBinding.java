/*
 * Sets the fragment's RecyclerView and SwipeRefreshLayout fields by id when constructed, using
 * findRequiredViewAsType, which fails if a view is missing or has another type. unbind nulls both
 * fields and drops the target, so calling it a second time throws IllegalStateException.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class DeviceHistoryBaseFragment_ViewBinding<T extends DeviceHistoryBaseFragment> implements Unbinder {
  protected T target;

  public DeviceHistoryBaseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.historyBaseRcy = finder.findRequiredViewAsType(source, R.id.history_base_rcy, "field 'historyBaseRcy'", RecyclerView.class);
    target.historyBaseSwipeLayout = finder.findRequiredViewAsType(source, R.id.history_base_swipeLayout, "field 'historyBaseSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.historyBaseRcy = null;
    target.historyBaseSwipeLayout = null;

    this.target = null;
  }
}
