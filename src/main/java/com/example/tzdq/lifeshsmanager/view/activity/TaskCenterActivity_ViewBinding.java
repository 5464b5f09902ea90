/*
 * ButterKnife binding for TaskCenterActivity: it binds the ViewPager, the TabLayout and the custom
 * title bar by id. Each lookup throws if the id is absent or the view has another type, so the
 * layout must contain all three. Linking the tabs to the pager is left to the activity. unbind
 * nulls the three fields and the target.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class TaskCenterActivity_ViewBinding<T extends TaskCenterActivity> implements Unbinder {
  protected T target;

  public TaskCenterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mViewPage = finder.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTitlebar = finder.findRequiredViewAsType(source, R.id.title_taskCenter, "field 'mTitlebar'", RelativeLayout_TitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target last makes any later unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPage = null;
    target.mTabLayout = null;
    target.mTitlebar = null;

    this.target = null;
  }
}
