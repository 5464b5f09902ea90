/*
 * Finds the three views SerManagerToReplyFragment needs inside source, assigns them to its fields,
 * and routes taps on tvServiceType to onViewClicked. unbind undoes all of this.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class SerManagerToReplyFragment_ViewBinding<T extends SerManagerToReplyFragment> implements Unbinder {
  protected T target;

  private View tvServiceTypeView;

  /**
   * Every lookup is required. findRequiredView and findRequiredViewAsType fail when the id is
   * absent from source or the view has the wrong type, and the message names the field.
   */
  public SerManagerToReplyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType' and method 'onViewClicked'");
    target.tvServiceType = finder.castView(view, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    tvServiceTypeView = view;
    // The debouncing listener collapses rapid repeat taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.mLySearch = finder.findRequiredViewAsType(source, R.id.ly_search, "field 'mLySearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target at the end marks the binding as cleared, so a second unbind throws here
    // instead of touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvServiceType = null;
    target.edtSearch = null;
    target.mLySearch = null;

    tvServiceTypeView.setOnClickListener(null);
    tvServiceTypeView = null;

    this.target = null;
  }
}
