/*
 * ButterKnife binding for ServiceClassifyActivity: it fills rcyClassify with the RecyclerView of
 * that id, throwing if absent. unbind nulls it and the target; calling it twice throws.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class ServiceClassifyActivity_ViewBinding<T extends ServiceClassifyActivity> implements Unbinder {
  protected T target;

  public ServiceClassifyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rcyClassify = finder.findRequiredViewAsType(source, R.id.rcyClassify, "field 'rcyClassify'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcyClassify = null;

    this.target = null;
  }
}
