/*
 * Fills the activity's titlebar and webViewIns fields with views looked up by id under the given
 * source, and clears them on unbind. findRequiredViewAsType fails when a view is missing or has
 * another type.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class WebViewServiceActivity_ViewBinding<T extends WebViewServiceActivity> implements Unbinder {
  protected T target;

  public WebViewServiceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titlebar = finder.findRequiredViewAsType(source, R.id.titleAgreement, "field 'titlebar'", RelativeLayout_TitleBar.class);
    target.webViewIns = finder.findRequiredViewAsType(source, R.id.webViewIns, "field 'webViewIns'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled by the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.webViewIns = null;

    this.target = null;
  }
}
