package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class HealthDataFragmemt_ViewBinding<T extends HealthDataFragmemt> implements Unbinder {
  protected T target;

  private View viewLlHealthDataDate;

  private View viewCardHealth1;

  private View viewCardHealth3;

  private View viewCardHealth2;

  private View viewCardHealth4;

  private View viewCardHealth5;

  private View viewCardHealth6;

  private View viewCardHealth7;

  private View viewCardHealth8;

  private View viewCardHealth9;

  private View viewCardHealth10;

  public HealthDataFragmemt_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ll_health_data_date, "field 'llHealthDataDate' and method 'onViewClicked'");
    target.llHealthDataDate = finder.castView(view, R.id.ll_health_data_date, "field 'llHealthDataDate'", LinearLayout.class);
    viewLlHealthDataDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvHealthDataDate = finder.findRequiredViewAsType(source, R.id.tv_health_data_date, "field 'tvHealthDataDate'", TextView.class);
    target.scollViewData = finder.findRequiredViewAsType(source, R.id.scollViewData, "field 'scollViewData'", NestedScrollView.class);
    target.llNoData = finder.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.card_health1, "method 'onViewClicked'");
    viewCardHealth1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_health3, "method 'onViewClicked'");
    viewCardHealth3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_health2, "method 'onViewClicked'");
    viewCardHealth2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_health4, "method 'onViewClicked'");
    viewCardHealth4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_health5, "method 'onViewClicked'");
    viewCardHealth5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_health6, "method 'onViewClicked'");
    viewCardHealth6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_health7, "method 'onViewClicked'");
    viewCardHealth7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_health8, "method 'onViewClicked'");
    viewCardHealth8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_health9, "method 'onViewClicked'");
    viewCardHealth9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_health10, "method 'onViewClicked'");
    viewCardHealth10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHealthDataDate = null;
    target.tvHealthDataDate = null;
    target.scollViewData = null;
    target.llNoData = null;

    viewLlHealthDataDate.setOnClickListener(null);
    viewLlHealthDataDate = null;
    viewCardHealth1.setOnClickListener(null);
    viewCardHealth1 = null;
    viewCardHealth3.setOnClickListener(null);
    viewCardHealth3 = null;
    viewCardHealth2.setOnClickListener(null);
    viewCardHealth2 = null;
    viewCardHealth4.setOnClickListener(null);
    viewCardHealth4 = null;
    viewCardHealth5.setOnClickListener(null);
    viewCardHealth5 = null;
    viewCardHealth6.setOnClickListener(null);
    viewCardHealth6 = null;
    viewCardHealth7.setOnClickListener(null);
    viewCardHealth7 = null;
    viewCardHealth8.setOnClickListener(null);
    viewCardHealth8 = null;
    viewCardHealth9.setOnClickListener(null);
    viewCardHealth9 = null;
    viewCardHealth10.setOnClickListener(null);
    viewCardHealth10 = null;

    this.target = null;
  }
}
