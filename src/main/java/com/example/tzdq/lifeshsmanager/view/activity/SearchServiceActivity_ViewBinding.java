/*
 * Binds six views from the search screen's layout into a SearchServiceActivity's fields, and sends
 * clicks on the back image, the right-hand bar text and the clear text to the activity's onClick.
 * The constructor does all the lookups at once and keeps the three clickable views so that unbind
 * can detach their listeners. unbind nulls every field and can run only once.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;

public class SearchServiceActivity_ViewBinding<T extends SearchServiceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the two View
   * fields below.
   */
  private View titleImgLeftView;

  private View tvBarrightView;

  private View tvClearView;

  public SearchServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text only names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.title_imgLeft, "field 'titleImgLeft' and method 'onClick'");
    target.titleImgLeft = finder.castView(view, R.id.title_imgLeft, "field 'titleImgLeft'", ImageView.class);
    titleImgLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextWithDel.class);
    view = finder.findRequiredView(source, R.id.tv_barright, "field 'tvBarright' and method 'onClick'");
    target.tvBarright = finder.castView(view, R.id.tv_barright, "field 'tvBarright'", TextView.class);
    tvBarrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.etSearch = null;
    target.tvBarright = null;
    target.tvTip = null;
    target.recyclerView = null;
    target.tvClear = null;

    // Removing the listeners lets go of the anonymous classes, which capture target.
    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;
    tvBarrightView.setOnClickListener(null);
    tvBarrightView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;

    // Cleared last, so the null check above marks this binding as spent.
    this.target = null;
  }
}
