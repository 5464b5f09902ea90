/*
 * Fills SearchServiceDetailActivity's six @BindView fields from its layout and wires the back
 * image's clicks to onViewClicked. That is the only view with a listener, so it is the only one
 * kept for unbind. unbind nulls every field, detaches the listener and refuses a second call.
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

public class SearchServiceDetailActivity_ViewBinding<T extends SearchServiceDetailActivity> implements Unbinder {
  protected T target;

  private View titleImgLeftView;

  public SearchServiceDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text appears only in the error thrown when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.title_imgLeft, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = finder.castView(view, R.id.title_imgLeft, "field 'titleImgLeft'", ImageView.class);
    titleImgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining view must exist in the layout and be of the named class, or binding throws
    // before onCreate continues.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvBarright = finder.findRequiredViewAsType(source, R.id.tv_barright, "field 'tvBarright'", TextView.class);
    target.recyclerViewSearch = finder.findRequiredViewAsType(source, R.id.recyclerView_Search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.swipeLayoutSearch = finder.findRequiredViewAsType(source, R.id.swipeLayout_Search, "field 'swipeLayoutSearch'", SwipeRefreshLayout.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.etSearch = null;
    target.tvBarright = null;
    target.recyclerViewSearch = null;
    target.swipeLayoutSearch = null;
    target.container = null;

    // Removing the listener releases the anonymous class that holds target.
    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;

    this.target = null;
  }
}
