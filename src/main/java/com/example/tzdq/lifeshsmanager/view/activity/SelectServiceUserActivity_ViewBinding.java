/*
 * Fills SelectServiceUserActivity's title bar and list fields from its layout. Neither has a click
 * handler here, so unbind only nulls them and then blocks a second call by clearing target.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class SelectServiceUserActivity_ViewBinding<T extends SelectServiceUserActivity> implements Unbinder {
  protected T target;

  public SelectServiceUserActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.select_SU_rcy = finder.findRequiredViewAsType(source, R.id.select_SU_rcy, "field 'select_SU_rcy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.select_SU_rcy = null;

    this.target = null;
  }
}
