/*
 * Fills InputInfoActivity's seven @BindView fields and clears them again. The constructor looks up
 * each view id in source through the finder and casts the view to the field's type. unbind later
 * sets the same fields to null and drops the target, so a binding can be cleared only once.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList1;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList2;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class InputInfoActivity_ViewBinding<T extends InputInfoActivity> implements Unbinder {
  protected T target;

  public InputInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is passed to the finder for its error message if a required view is
    // missing or has the wrong type.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.inputInfo_titleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.explain = finder.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.imgCertificate = finder.findRequiredViewAsType(source, R.id.img_certificate, "field 'imgCertificate'", ImageView.class);
    target.legalPerson = finder.findRequiredViewAsType(source, R.id.info_legalPerson, "field 'legalPerson'", LinearLayout_ItemList1.class);
    target.contact = finder.findRequiredViewAsType(source, R.id.info_contact, "field 'contact'", LinearLayout_ItemList1.class);
    target.city = finder.findRequiredViewAsType(source, R.id.info_city, "field 'city'", LinearLayout_ItemList2.class);
    target.address = finder.findRequiredViewAsType(source, R.id.info_address, "field 'address'", LinearLayout_ItemList1.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.explain = null;
    target.imgCertificate = null;
    target.legalPerson = null;
    target.contact = null;
    target.city = null;
    target.address = null;

    this.target = null;
  }
}
