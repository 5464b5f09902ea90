/*
 * Fills the fragment's bound view fields from the inflated layout and sends clicks on the type
 * label and the search field to the fragment's onClick. unbind reverses this: it nulls those
 * fields and removes both click listeners.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class SerManagerToDealFragment_ViewBinding<T extends SerManagerToDealFragment> implements Unbinder {
  protected T target;

  private View serviceTypeView;

  private View searchView;

  public SerManagerToDealFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks this id, so every bound view must exist
    // in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType' and method 'onClick'");
    target.tvServiceType = finder.castView(view, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    // The view is kept so that unbind can later remove its listener.
    serviceTypeView = view;
    // A debouncing listener ignores further clicks until the main thread re-enables it, so a fast
    // double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onClick'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'", EditText.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lySearch = finder.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
    target.swipeLayoutServiceInfo = finder.findRequiredViewAsType(source, R.id.swipeLayout_serviceInfo, "field 'swipeLayoutServiceInfo'", SwipeRefreshLayout.class);
    target.flTodealContainer = finder.findRequiredViewAsType(source, R.id.fl_todeal_container, "field 'flTodealContainer'", FrameLayout.class);
    target.rcyServiceOrder = finder.findRequiredViewAsType(source, R.id.rcy_serviceOrder, "field 'rcyServiceOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvServiceType = null;
    target.edtSearch = null;
    target.lySearch = null;
    target.swipeLayoutServiceInfo = null;
    target.flTodealContainer = null;
    target.rcyServiceOrder = null;

    // Removing the listeners means the views no longer reference the fragment through them.
    serviceTypeView.setOnClickListener(null);
    serviceTypeView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
