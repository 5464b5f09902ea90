/*
 * Fills SearchMore_Emp_Activity's six view fields with views found in a source. Clicks on the back
 * icon, the right-hand bar text and the clear text are sent to the activity's onClick(View). Each
 * clickable view is kept in its own field so unbind can remove its listener. unbind then nulls
 * every field and target, and a second call throws IllegalStateException.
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

public class SearchMore_Emp_Activity_ViewBinding<T extends SearchMore_Emp_Activity> implements Unbinder {
  protected T target;

  private View view2131755514;

  private View view2131755516;

  private View view2131755521;

  public SearchMore_Emp_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One local variable is reused for the three clickable views; each is copied into its own
    // field right after lookup, before the variable is overwritten.
    view = finder.findRequiredView(source, R.id.title_imgLeft, "field 'titleImgLeft' and method 'onClick'");
    target.titleImgLeft = finder.castView(view, R.id.title_imgLeft, "field 'titleImgLeft'", ImageView.class);
    view2131755514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Views with no click handler are bound directly with a type check and get no listener.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextWithDel.class);
    view = finder.findRequiredView(source, R.id.tv_barright, "field 'tvBarright' and method 'onClick'");
    target.tvBarright = finder.castView(view, R.id.tv_barright, "field 'tvBarright'", TextView.class);
    view2131755516 = view;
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
    view2131755521 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.etSearch = null;
    target.tvBarright = null;
    target.tvTip = null;
    target.recyclerView = null;
    target.tvClear = null;

    // Each stored view has its listener removed so that none keeps a reference to the activity
    // after unbind.
    view2131755514.setOnClickListener(null);
    view2131755514 = null;
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
    view2131755521.setOnClickListener(null);
    view2131755521 = null;

    this.target = null;
  }
}
