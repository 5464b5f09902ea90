/*
 * Fills FinishTaskFragment's four @BindView fields by looking up their ids in the given source,
 * and sets them back to null on unbind. The lookups all happen in the constructor, and unbind may
 * run only once per binding.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class FinishTaskFragment_ViewBinding<T extends FinishTaskFragment> implements Unbinder {
  protected T target;

  public FinishTaskFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or holds a view of another type; the
    // quoted field name is used in that error message.
    target.mTvServiceType = finder.findRequiredViewAsType(source, R.id.tv_service_type, "field 'mTvServiceType'", TextView.class);
    target.mEdtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mRcyServiceOrder = finder.findRequiredViewAsType(source, R.id.rcy_serviceOrder, "field 'mRcyServiceOrder'", RecyclerView.class);
    target.mSwipeLayoutServiceInfo = finder.findRequiredViewAsType(source, R.id.swipeLayout_serviceInfo, "field 'mSwipeLayoutServiceInfo'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvServiceType = null;
    target.mEdtSearch = null;
    target.mRcyServiceOrder = null;
    target.mSwipeLayoutServiceInfo = null;

    this.target = null;
  }
}
