/*
 * Wires the nine @BindView fields of ServiceRecordActivity to their views and clears them again.
 * The constructor finds each view by id in the source through the Finder, checks its type and
 * assigns it to the target's field; a missing or mistyped view raises an error naming the quoted
 * field. unbind nulls the same fields and drops the target, after which a second call fails.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class ServiceRecordActivity_ViewBinding<T extends ServiceRecordActivity> implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  protected T target;

  public ServiceRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The activity's titlebar field is not bound here; initTititle looks it up itself.
    target.rcyRecord = finder.findRequiredViewAsType(source, R.id.rcyRecord, "field 'rcyRecord'"
      , RecyclerView.class);
    target.swipeLayoutRecord = finder.findRequiredViewAsType(source, R.id.swipeLayoutRecord
      , "field 'swipeLayoutRecord'", SwipeRefreshLayout.class);
    target.tvGroups = finder.findRequiredViewAsType(source, R.id.tvGroups, "field 'tvGroups'"
      , TextView.class);
    target.imageGroups = finder.findRequiredViewAsType(source, R.id.imageGroups, "field " +
        "'imageGroups'"
      , ImageView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'"
      , TextView.class);
    target.imageStatus = finder.findRequiredViewAsType(source, R.id.imageStatus, "field " +
        "'imageStatus'"
      , ImageView.class);
    target.llGroups = finder.findRequiredViewAsType(source, R.id.llGroups, "field 'llGroups'"
      , LinearLayout.class);
    target.llStatus = finder.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'"
      , LinearLayout.class);
    target.llSelectSR = finder.findRequiredViewAsType(source, R.id.llSelectSR, "field 'llSelectSR'"
      , LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target was set to null by the first call.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcyRecord = null;
    target.swipeLayoutRecord = null;
    target.tvGroups = null;
    target.imageGroups = null;
    target.tvStatus = null;
    target.imageStatus = null;
    target.llGroups = null;
    target.llStatus = null;
    target.llSelectSR = null;

    this.target = null;
  }
}
