/*
 * Binds the title bar, the record list and the swipe-refresh layout of SickRecordActivity to its
 * fields by resource id, failing on a missing view or one of the wrong type, and sets them back to
 * null on unbind. unbind can run only once: the target is dropped at the end, and a second call
 * throws IllegalStateException.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class SickRecordActivity_ViewBinding<T extends SickRecordActivity> implements Unbinder {
  protected T target;

  public SickRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.sickRecord_titlebar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.rvSickRecord = finder.findRequiredViewAsType(source, R.id.rv_sickRecord, "field 'rvSickRecord'", RecyclerView.class);
    target.swipeLayoutSickRecord = finder.findRequiredViewAsType(source, R.id.swipeLayout_sickRecord, "field 'swipeLayoutSickRecord'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.rvSickRecord = null;
    target.swipeLayoutSickRecord = null;

    this.target = null;
  }
}
