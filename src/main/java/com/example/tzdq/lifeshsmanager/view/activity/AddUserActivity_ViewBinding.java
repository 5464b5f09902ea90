/*
 * Connects each view field of AddUserActivity to its layout view when constructed, and sets them
 * back to null in unbind. Views are found through the Finder on the given source. The description
 * string passed with each lookup names the field it fills.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList1;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList2;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class AddUserActivity_ViewBinding<T extends AddUserActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each lookup is required and typed, so a missing view id or a view of another class makes the
   * Finder fail before the activity uses the field.
   */
  public AddUserActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.addUser_titleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.imgHeadPhoto = finder.findRequiredViewAsType(source, R.id.img_headPhoto, "field 'imgHeadPhoto'", ImageView.class);
    target.layoutHeadPhoto = finder.findRequiredViewAsType(source, R.id.layout_headPhoto, "field 'layoutHeadPhoto'", LinearLayout.class);
    target.rgSex = finder.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbtnBoy = finder.findRequiredViewAsType(source, R.id.rbtn_boy, "field 'rbtnBoy'", RadioButton.class);
    target.rbtnGirl = finder.findRequiredViewAsType(source, R.id.rbtn_girl, "field 'rbtnGirl'", RadioButton.class);
    target.itemName = finder.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", LinearLayout_ItemList1.class);
    target.itemPhone = finder.findRequiredViewAsType(source, R.id.item_phone, "field 'itemPhone'", LinearLayout_ItemList1.class);
    target.itemAccount = finder.findRequiredViewAsType(source, R.id.item_account, "field 'itemAccount'", LinearLayout_ItemList1.class);
    target.itemPwd = finder.findRequiredViewAsType(source, R.id.item_pwd, "field 'itemPwd'", LinearLayout_ItemList1.class);
    target.itemPwdConfirm = finder.findRequiredViewAsType(source, R.id.item_pwdConfirm, "field 'itemPwdConfirm'", LinearLayout_ItemList1.class);
    target.itemServiceType = finder.findRequiredViewAsType(source, R.id.item_serviceType, "field 'itemServiceType'", LinearLayout_ItemList2.class);
    target.itemChargeMode = finder.findRequiredViewAsType(source, R.id.item_chargeMode, "field 'itemChargeMode'", LinearLayout_ItemList2.class);
    target.itemNum = finder.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", LinearLayout_ItemList2.class);
    target.itemGroup = finder.findRequiredViewAsType(source, R.id.item_group, "field 'itemGroup'", LinearLayout_ItemList2.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.imgHeadPhoto = null;
    target.layoutHeadPhoto = null;
    target.rgSex = null;
    target.rbtnBoy = null;
    target.rbtnGirl = null;
    target.itemName = null;
    target.itemPhone = null;
    target.itemAccount = null;
    target.itemPwd = null;
    target.itemPwdConfirm = null;
    target.itemServiceType = null;
    target.itemChargeMode = null;
    target.itemNum = null;
    target.itemGroup = null;

    // Dropping the reference makes any later unbind call fail with the IllegalStateException
    // above.
    this.target = null;
  }
}
