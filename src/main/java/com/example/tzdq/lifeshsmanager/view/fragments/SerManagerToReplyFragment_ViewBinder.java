/*
 * Creates the SerManagerToReplyFragment_ViewBinding that wires the fragment's views from source,
 * and returns it as the Unbinder that later clears them.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SerManagerToReplyFragment_ViewBinder implements ViewBinder<SerManagerToReplyFragment> {
  @Override public Unbinder bind(Finder finder, SerManagerToReplyFragment target, Object source) {
    return new SerManagerToReplyFragment_ViewBinding<>(target, finder, source);
  }
}
