/*
 * Connects a PopupWindow_empManageBar to its layout. The all, tv_first and tv_second TextViews are
 * stored in the popup's fields of the same names, and these three plus outView send taps to one
 * onClick(View) through debounced listeners. The binding keeps its own reference to each clickable
 * view so unbind can detach the listeners after clearing the popup's fields. A second unbind
 * throws, because target is cleared at the end of the first.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class PopupWindow_empManageBar_ViewBinding<T extends PopupWindow_empManageBar> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind; the popup's own all field is cleared separately.
   */
  private View viewAll;

  private View viewTvFirst;

  private View viewTvSecond;

  private View viewOutView;

  public PopupWindow_empManageBar_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = finder.castView(view, R.id.all, "field 'all'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tv_first' and method 'onClick'");
    target.tv_first = finder.castView(view, R.id.tv_first, "field 'tv_first'", TextView.class);
    viewTvFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tv_second' and method 'onClick'");
    target.tv_second = finder.castView(view, R.id.tv_second, "field 'tv_second'", TextView.class);
    viewTvSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // outView gets a listener but no field, so onClick can recognise it only through the view
    // passed in.
    view = finder.findRequiredView(source, R.id.outView, "method 'onClick'");
    viewOutView = view;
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

    target.all = null;
    target.tv_first = null;
    target.tv_second = null;

    viewAll.setOnClickListener(null);
    viewAll = null;
    viewTvFirst.setOnClickListener(null);
    viewTvFirst = null;
    viewTvSecond.setOnClickListener(null);
    viewTvSecond = null;
    // Removing the listeners matters, because each one holds the final target and would still call
    // its onClick after unbind.
    viewOutView.setOnClickListener(null);
    viewOutView = null;

    this.target = null;
  }
}
