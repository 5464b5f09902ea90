/*
 * Finds the title bar and the RecyclerView in source, assigns them to ServiceFragment's fields,
 * and nulls them again on unbind.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  protected T target;

  /**
   * Both lookups are required and fail when the id is missing or the view has another type.
   */
  public ServiceFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleService = finder.findRequiredViewAsType(source, R.id.titleService, "field 'titleService'", RelativeLayout_TitleBar.class);
    target.recyclerViewService = finder.findRequiredViewAsType(source, R.id.recyclerViewService, "field 'recyclerViewService'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleService = null;
    target.recyclerViewService = null;

    this.target = null;
  }
}
