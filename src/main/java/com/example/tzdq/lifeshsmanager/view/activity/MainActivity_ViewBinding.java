/*
 * ButterKnife binding for MainActivity. It binds the FrameLayout, five RadioButtons and their
 * RadioGroup, and sends a click on any of the five buttons to onClick with the clicked view. The
 * activity tells the buttons apart by id. unbind nulls the fields, removes the five listeners and
 * clears the target; a second call throws IllegalStateException.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * These are the same views as rbtn1 to rbtn5, kept here because unbind nulls the activity's
   * fields before it removes the listeners.
   */
  private View viewRbtn1;

  private View viewRbtn2;

  private View viewRbtn3;

  private View viewRbtn4;

  private View viewRbtn5;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.frame = finder.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    // The description names both uses of the view and appears in the exception if rbtn_1 is
    // missing. castView then requires it to be a RadioButton.
    view = finder.findRequiredView(source, R.id.rbtn_1, "field 'rbtn1' and method 'onClick'");
    target.rbtn1 = finder.castView(view, R.id.rbtn_1, "field 'rbtn1'", RadioButton.class);
    viewRbtn1 = view;
    // Debounced: a click arriving before the listener re-enables on the next main-loop pass is
    // dropped, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_2, "field 'rbtn2' and method 'onClick'");
    target.rbtn2 = finder.castView(view, R.id.rbtn_2, "field 'rbtn2'", RadioButton.class);
    viewRbtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_3, "field 'rbtn3' and method 'onClick'");
    target.rbtn3 = finder.castView(view, R.id.rbtn_3, "field 'rbtn3'", RadioButton.class);
    viewRbtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_4, "field 'rbtn4' and method 'onClick'");
    target.rbtn4 = finder.castView(view, R.id.rbtn_4, "field 'rbtn4'", RadioButton.class);
    viewRbtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_5, "field 'rbtn5' and method 'onClick'");
    target.rbtn5 = finder.castView(view, R.id.rbtn_5, "field 'rbtn5'", RadioButton.class);
    viewRbtn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound after the buttons; the order only decides which missing id is reported first.
    target.rgBottom = finder.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frame = null;
    target.rbtn1 = null;
    target.rbtn2 = null;
    target.rbtn3 = null;
    target.rbtn4 = null;
    target.rbtn5 = null;
    target.rgBottom = null;

    // The listeners capture the activity, so they are removed here to drop that reference before
    // the target is cleared.
    viewRbtn1.setOnClickListener(null);
    viewRbtn1 = null;
    viewRbtn2.setOnClickListener(null);
    viewRbtn2 = null;
    viewRbtn3.setOnClickListener(null);
    viewRbtn3 = null;
    viewRbtn4.setOnClickListener(null);
    viewRbtn4 = null;
    viewRbtn5.setOnClickListener(null);
    viewRbtn5 = null;

    this.target = null;
  }
}
