/*
 * Builds the binding object that attaches GroupChatDetailView's annotated views and click
 * handlers, and returns it as an Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupChatDetailView_ViewBinder implements ViewBinder<GroupChatDetailView> {
  @Override
  public Unbinder bind(Finder finder, GroupChatDetailView target, Object source) {
    return new GroupChatDetailView_ViewBinding<>(target, finder, source);
  }
}
