/*
 * ButterKnife binding for AddServiceActivity: the constructor looks up rcyAddService as a
 * RecyclerView and throws if it is missing. unbind nulls that field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class AddServiceActivity_ViewBinding<T extends AddServiceActivity> implements Unbinder {
  protected T target;

  public AddServiceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rcyAddService = finder.findRequiredViewAsType(source, R.id.rcyAddService, "field 'rcyAddService'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcyAddService = null;

    this.target = null;
  }
}
