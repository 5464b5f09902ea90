/*
 * Builds the WebViewServiceActivity_ViewBinding that fills the activity's titlebar and webViewIns
 * fields.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewServiceActivity_ViewBinder implements ViewBinder<WebViewServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewServiceActivity target, Object source) {
    return new WebViewServiceActivity_ViewBinding<>(target, finder, source);
  }
}
