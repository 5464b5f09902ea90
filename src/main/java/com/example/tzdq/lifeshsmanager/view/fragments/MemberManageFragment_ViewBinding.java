/*
 * Fills MemberManageFragment's annotated view fields by looking up each id in source through the
 * Finder. It also attaches a click listener to the search view that forwards taps to the
 * fragment's onClick. unbind reverses all of this: it nulls the fields, detaches the listener and
 * drops the target, and it can succeed only once.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.CenterDrawableTextView;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class MemberManageFragment_ViewBinding<T extends MemberManageFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the search view so that unbind can remove the click listener set on it in the
   * constructor.
   */
  private View view2131755827;

  public MemberManageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titlebar = finder.findRequiredViewAsType(source, R.id.memManageTitle, "field 'titlebar'", RelativeLayout_TitleBar.class);
    // Uses the untyped lookup because the raw View is needed twice: once to cast into tvSearch and
    // once to attach the click listener.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", CenterDrawableTextView.class);
    view2131755827 = view;
    // DebouncingOnClickListener calls doClick, so a rapid repeat tap is dropped before it reaches
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tlMemType = finder.findRequiredViewAsType(source, R.id.tl_mem_type, "field 'tlMemType'", TabLayout.class);
    target.vpMemTypeFragment = finder.findRequiredViewAsType(source, R.id.vp_mem_type_fragment, "field 'vpMemTypeFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.tvSearch = null;
    target.tlMemType = null;
    target.vpMemTypeFragment = null;

    // Removing the listener drops the anonymous listener's reference to target, so the search view
    // no longer keeps the fragment reachable.
    view2131755827.setOnClickListener(null);
    view2131755827 = null;

    this.target = null;
  }
}
