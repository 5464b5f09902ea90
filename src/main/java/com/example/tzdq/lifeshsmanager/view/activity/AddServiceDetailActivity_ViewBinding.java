/*
 * Connects the @BindView fields of AddServiceDetailActivity to their views and later releases
 * them. The constructor looks up each id under source through the Finder, checks the view against
 * the field's type and stores it straight into the target's field. unbind reverses this by setting
 * every field to null and then dropping the target.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class AddServiceDetailActivity_ViewBinding<T extends AddServiceDetailActivity> implements Unbinder {
  protected T target;

  public AddServiceDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view has another type, so a layout change breaks binding right away.
    target.ivUserHeader = finder.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserOpen = finder.findRequiredViewAsType(source, R.id.tv_user_open, "field 'tvUserOpen'", TextView.class);
    target.tvUserNumber = finder.findRequiredViewAsType(source, R.id.tv_userNumber, "field 'tvUserNumber'", TextView.class);
    target.tvUserAbout = finder.findRequiredViewAsType(source, R.id.tv_user_about, "field 'tvUserAbout'", TextView.class);
    target.itemService2 = finder.findRequiredViewAsType(source, R.id.item_service2, "field 'itemService2'", LinearLayout.class);
    target.itemService3 = finder.findRequiredViewAsType(source, R.id.item_service3, "field 'itemService3'", LinearLayout.class);
    target.itemService4 = finder.findRequiredViewAsType(source, R.id.item_service4, "field 'itemService4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserHeader = null;
    target.tvUserName = null;
    target.tvUserOpen = null;
    target.tvUserNumber = null;
    target.tvUserAbout = null;
    target.itemService2 = null;
    target.itemService3 = null;
    target.itemService4 = null;

    this.target = null;
  }
}
