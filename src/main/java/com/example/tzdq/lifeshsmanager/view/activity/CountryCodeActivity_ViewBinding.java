/*
 * Looks up each annotated view of CountryCodeActivity by id, casts it to the declared type and
 * writes it into the activity's field. It also wires the cancel button to onViewClicked. The
 * target and the button are kept in fields so that unbind can null the activity's fields and
 * detach the listener. unbind can run only once.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.sortListUtil.SideBar;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class CountryCodeActivity_ViewBinding<T extends CountryCodeActivity> implements Unbinder {
  protected T target;

  private View view2131755312;

  public CountryCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing from the
    // layout or has the wrong type.
    target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout_TitleBar.class);
    target.mLvCountry = finder.findRequiredViewAsType(source, R.id.lv_country, "field 'mLvCountry'", ListView.class);
    target.mDialog = finder.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mSidebar = finder.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", SideBar.class);
    // The button is fetched as a plain View first, so the same object can be cast for the field
    // and given the click listener.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    // Kept so that unbind can remove the listener from this exact view.
    view2131755312 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before doClick runs, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mLvCountry = null;
    target.mDialog = null;
    target.mSidebar = null;
    target.mBtnCancel = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    view2131755312.setOnClickListener(null);
    view2131755312 = null;

    this.target = null;
  }
}
