/*
 * Looks up each view of UserManagerActivity by id in the source, casts it and stores it in the
 * matching activity field. It also attaches click listeners to the cancel and service type views
 * that forward to the activity's onClick. The views with listeners are kept so unbind can detach
 * them. unbind then clears every field and the target.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class UserManagerActivity_ViewBinding<T extends UserManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the next field.
   */
  private View view2131755586;

  private View view2131755587;

  public UserManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the layout lacks the id, so every one of these
    // views must exist in the layout.
    view = finder.findRequiredView(source, R.id.userManager_titleBar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.userManager_titleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
    target.tvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    view2131755586 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before passing one to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_box, "field 'searchBox'");
    target.searchBox = finder.castView(view, R.id.search_box, "field 'searchBox'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType' and method 'onClick'");
    target.tvServiceType = finder.castView(view, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    view2131755587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rcy_userList, "field 'rcyUserList'");
    target.rcyUserList = finder.castView(view, R.id.rcy_userList, "field 'rcyUserList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.edtSearch = null;
    target.tvSearchCancel = null;
    target.searchBox = null;
    target.tvServiceType = null;
    target.rcyUserList = null;

    // Detaching the listeners drops their references to the activity held by these views.
    view2131755586.setOnClickListener(null);
    view2131755586 = null;
    view2131755587.setOnClickListener(null);
    view2131755587 = null;

    this.target = null;
  }
}
