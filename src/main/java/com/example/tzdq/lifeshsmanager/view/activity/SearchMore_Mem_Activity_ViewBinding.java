/*
 * Finds each view that SearchMore_Mem_Activity needs in the given source and stores it in the
 * activity's matching field. Clicks on the back image, the right-hand bar text and the clear text
 * all go to the activity's single onClick method, which tells them apart by id. The three
 * clickable views are also kept here so unbind can detach their listeners. unbind clears every
 * field it set and may run only once.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;

public class SearchMore_Mem_Activity_ViewBinding<T extends SearchMore_Mem_Activity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View view2131755514;

  private View view2131755516;

  private View view2131755521;

  public SearchMore_Mem_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_imgLeft, "field 'titleImgLeft' and method 'onClick'");
    target.titleImgLeft = finder.castView(view, R.id.title_imgLeft, "field 'titleImgLeft'", ImageView.class);
    view2131755514 = view;
    // Each listener passes the clicked view on, because onClick switches on its id. The debouncing
    // wrapper drops clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etSearch is looked up as the custom EditTextWithDel type, matching the activity's field.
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
    target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.etSearch = null;
    target.tvBarright = null;
    target.tvTip = null;
    target.recyclerView = null;
    target.tvClear = null;
    target.titlebar = null;

    view2131755514.setOnClickListener(null);
    view2131755514 = null;
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
    view2131755521.setOnClickListener(null);
    view2131755521 = null;

    this.target = null;
  }
}
