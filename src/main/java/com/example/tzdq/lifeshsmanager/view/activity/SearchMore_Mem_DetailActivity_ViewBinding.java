/*
 * Connects SearchMore_Mem_DetailActivity's annotated fields to views found by resource id in the
 * given source. It also routes clicks on the back image to the activity's onViewClicked. The
 * constructor does every lookup at once, and unbind reverses them in one call, which may be made
 * only once.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class SearchMore_Mem_DetailActivity_ViewBinding<T extends SearchMore_Mem_DetailActivity>
        implements Unbinder {
  /**
   * Holds the activity until unbind; unbind clears it last, and that null is what makes a second
   * unbind throw.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener it set on this view.
   */
  private View titleImgLeftView;

  public SearchMore_Mem_DetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the layout lacks the id,
    // so a missing view shows up at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.title_imgLeft, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = finder.castView(view, R.id.title_imgLeft, "field 'titleImgLeft'", ImageView.class);
    titleImgLeftView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap on
    // the back image calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The typed lookups check the view's class as well as its presence, so a layout view of
    // another type fails here.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvBarright = finder.findRequiredViewAsType(source, R.id.tv_barright, "field 'tvBarright'", TextView.class);
    target.recyclerViewSearch = finder.findRequiredViewAsType(source, R.id.recyclerView_Search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.swipeLayoutSearch = finder.findRequiredViewAsType(source, R.id.swipeLayout_Search, "field 'swipeLayoutSearch'", SwipeRefreshLayout.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.etSearch = null;
    target.tvBarright = null;
    target.recyclerViewSearch = null;
    target.swipeLayoutSearch = null;
    target.container = null;

    // Removing the listener stops the anonymous DebouncingOnClickListener, which holds target,
    // from keeping the activity reachable through the view.
    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;

    this.target = null;
  }
}
