/*
 * Connects GroupChatDetailView to its layout. The constructor finds each view by resource id,
 * casts it to the field's type and assigns the field, then gives the two clickable rows debouncing
 * listeners that call the fragment's click methods. unbind undoes all of this: it nulls the
 * fields, removes the listeners and drops the target.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.SwitchView;

public class GroupChatDetailView_ViewBinding<T extends GroupChatDetailView> implements Unbinder {
  protected T target;

  /**
   * These two fields hold the clickable rows so that unbind can detach their listeners.
   */
  private View view2131755831;

  private View view2131755837;

  public GroupChatDetailView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rcyUser = finder.findRequiredViewAsType(source, R.id.rcy_user, "field 'rcyUser'", RecyclerView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a LinearLayout.
    view = finder.findRequiredView(source, R.id.layout_showMoreUser, "field 'layoutShowMoreUser' and method 'onLayoutShowMoreUserClicked'");
    target.layoutShowMoreUser = finder.castView(view, R.id.layout_showMoreUser, "field 'layoutShowMoreUser'", LinearLayout.class);
    view2131755831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutShowMoreUserClicked();
      }
    });
    target.className = finder.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.classDetail = finder.findRequiredViewAsType(source, R.id.class_Detail, "field 'classDetail'", TextView.class);
    target.startTime = finder.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.switchView = finder.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
    view = finder.findRequiredView(source, R.id.layout_clean_record, "field 'layoutCleanRecord' and method 'onLayoutCleanRecordClicked'");
    target.layoutCleanRecord = finder.castView(view, R.id.layout_clean_record, "field 'layoutCleanRecord'", TextView.class);
    view2131755837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutCleanRecordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcyUser = null;
    target.layoutShowMoreUser = null;
    target.className = null;
    target.classDetail = null;
    target.startTime = null;
    target.switchView = null;
    target.layoutCleanRecord = null;

    // The listeners are cleared before the views are dropped, so the rows no longer call into the
    // fragment.
    view2131755831.setOnClickListener(null);
    view2131755831 = null;
    view2131755837.setOnClickListener(null);
    view2131755837 = null;

    this.target = null;
  }
}
