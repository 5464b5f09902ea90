/*
 * Binds the avatar, the seven info-row containers and the detail EditText of an OrgMessageActivity
 * by id, then nulls them all on unbind. The constructor fills the fields that OrgMessageActivity's
 * initView later searches within. unbind clears them and drops the target, so a second unbind
 * throws.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class OrgMessageActivity_ViewBinding<T extends OrgMessageActivity> implements Unbinder {
  /**
   * Null once unbind has run; it serves as the already-cleared marker.
   */
  protected T target;

  /**
   * @param target 目标activity
   * @param source 源view
   */
  public OrgMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required typed lookups: a missing id or a wrong view class makes the Finder fail, naming the
    // quoted field.
    target.ivUserHead = finder.findRequiredViewAsType(source, R.id.iv_userHead, "field 'ivUserHead'", ImageView.class);
    target.mLlName = finder.findRequiredViewAsType(source, R.id.ll_Name, "field 'mLlName'", LinearLayout.class);
    target.mLlCorporation = finder.findRequiredViewAsType(source, R.id.ll_Corporation, "field 'mLlCorporation'", LinearLayout.class);
    target.mLlContactsWay = finder.findRequiredViewAsType(source, R.id.ll_contacts_way, "field 'mLlContactsWay'", LinearLayout.class);
    target.mLlContacts = finder.findRequiredViewAsType(source, R.id.ll_contacts, "field 'mLlContacts'", LinearLayout.class);
    target.mLlClassify = finder.findRequiredViewAsType(source, R.id.ll_classify, "field 'mLlClassify'", LinearLayout.class);
    target.mLlStoreAddress = finder.findRequiredViewAsType(source, R.id.ll_store_address, "field 'mLlStoreAddress'", LinearLayout.class);
    // The row containers must be bound before OrgMessageActivity's initView runs, since it calls
    // findViewById on them.
    target.mLlDetailAddress = finder.findRequiredViewAsType(source, R.id.ll_detail_address, "field 'mLlDetailAddress'", LinearLayout.class);
    target.mEtDetail = finder.findRequiredViewAsType(source, R.id.et_detail, "field 'mEtDetail'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeated unbinding is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserHead = null;
    target.mLlName = null;
    target.mLlCorporation = null;
    target.mLlContactsWay = null;
    target.mLlContacts = null;
    target.mLlClassify = null;
    target.mLlStoreAddress = null;
    target.mLlDetailAddress = null;
    target.mEtDetail = null;

    // Releases the activity reference after its fields are cleared.
    this.target = null;
  }
}
