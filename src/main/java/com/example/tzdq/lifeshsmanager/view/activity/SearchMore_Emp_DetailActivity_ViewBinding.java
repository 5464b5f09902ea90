/*
 * Looks up each view that SearchMore_Emp_DetailActivity needs in the given source and stores it in
 * the activity's fields; the finder fails if a required view is absent. The back image also gets a
 * click listener that calls onViewClicked. That view is kept in its own field so unbind can detach
 * the listener. unbind reverses all of this once and rejects a second call.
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

public class SearchMore_Emp_DetailActivity_ViewBinding<T extends SearchMore_Emp_DetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable back image so unbind can still clear its click listener after the
   * activity's field has been nulled.
   */
  private View view2131755514;

  public SearchMore_Emp_DetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_imgLeft, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = finder.castView(view, R.id.title_imgLeft, "field 'titleImgLeft'", ImageView.class);
    view2131755514 = view;
    // The debouncing wrapper drops clicks that arrive in quick succession before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvBarright = finder.findRequiredViewAsType(source, R.id.tv_barright, "field 'tvBarright'", TextView.class);
    target.recyclerViewSearch = finder.findRequiredViewAsType(source, R.id.recyclerView_Search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.swipeLayoutSearch = finder.findRequiredViewAsType(source, R.id.swipeLayout_Search, "field 'swipeLayoutSearch'", SwipeRefreshLayout.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.etSearch = null;
    target.tvBarright = null;
    target.recyclerViewSearch = null;
    target.swipeLayoutSearch = null;
    target.container = null;

    view2131755514.setOnClickListener(null);
    view2131755514 = null;

    this.target = null;
  }
}
