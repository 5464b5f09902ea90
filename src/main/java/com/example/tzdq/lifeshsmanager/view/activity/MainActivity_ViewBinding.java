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

  private View[] rbtnViews = new View[5];

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };

    target.frame = finder.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    rbtnViews[0] = finder.findRequiredView(source, R.id.rbtn_1, "field 'rbtn1' and method 'onClick'");
    target.rbtn1 = finder.castView(rbtnViews[0], R.id.rbtn_1, "field 'rbtn1'", RadioButton.class);
    rbtnViews[0].setOnClickListener(onClick);
    rbtnViews[1] = finder.findRequiredView(source, R.id.rbtn_2, "field 'rbtn2' and method 'onClick'");
    target.rbtn2 = finder.castView(rbtnViews[1], R.id.rbtn_2, "field 'rbtn2'", RadioButton.class);
    rbtnViews[1].setOnClickListener(onClick);
    rbtnViews[2] = finder.findRequiredView(source, R.id.rbtn_3, "field 'rbtn3' and method 'onClick'");
    target.rbtn3 = finder.castView(rbtnViews[2], R.id.rbtn_3, "field 'rbtn3'", RadioButton.class);
    rbtnViews[2].setOnClickListener(onClick);
    rbtnViews[3] = finder.findRequiredView(source, R.id.rbtn_4, "field 'rbtn4' and method 'onClick'");
    target.rbtn4 = finder.castView(rbtnViews[3], R.id.rbtn_4, "field 'rbtn4'", RadioButton.class);
    rbtnViews[3].setOnClickListener(onClick);
    rbtnViews[4] = finder.findRequiredView(source, R.id.rbtn_5, "field 'rbtn5' and method 'onClick'");
    target.rbtn5 = finder.castView(rbtnViews[4], R.id.rbtn_5, "field 'rbtn5'", RadioButton.class);
    rbtnViews[4].setOnClickListener(onClick);
    target.rgBottom = finder.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    for (View view : new View[]{target.rbtn1, target.rbtn2, target.rbtn3, target.rbtn4, target.rbtn5}) {
      view.setOnClickListener(click);
    }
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

    for (View view : rbtnViews) {
      view.setOnClickListener(null);
    }

    this.target = null;
  }
}
