/*
 * Binds the employee list layout's views into an EmpManageMainFragment and routes clicks on the
 * search text to its onClick. The constructor fills each field by a required lookup and keeps the
 * search view, so unbind can detach its listener later. unbind nulls the fields, clears that
 * listener and then drops its own target, after which a second call throws.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class EmpManageMainFragment_ViewBinding<T extends EmpManageMainFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View tvSearchView;

  public EmpManageMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTitlebar = finder.findRequiredViewAsType(source, R.id.empManageTitle, "field 'mTitlebar'", RelativeLayout_TitleBar.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llType = finder.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = finder.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.textEmptyView = finder.findRequiredViewAsType(source, R.id.textEmptyView, "field 'textEmptyView'", TextView.class);
    target.typeStatusBar = finder.findRequiredViewAsType(source, R.id.type_status_bar, "field 'typeStatusBar'", LinearLayout.class);
    // Looked up as a plain View first, so the same instance serves both the field cast and the
    // click listener. The description names both uses in any missing-view error.
    View view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the search
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyEmpInfo = finder.findRequiredViewAsType(source, R.id.rcy_empInfo, "field 'rcyEmpInfo'", RecyclerView.class);
    target.swipeLayoutEmpInfo = finder.findRequiredViewAsType(source, R.id.swipeLayout_empInfo, "field 'swipeLayoutEmpInfo'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlebar = null;
    target.tvType = null;
    target.llType = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.textEmptyView = null;
    target.typeStatusBar = null;
    target.tvSearch = null;
    target.rcyEmpInfo = null;
    target.swipeLayoutEmpInfo = null;

    // The listener's closure holds the fragment, so it is removed before the view reference is
    // dropped.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
