/*
 * Connects the binder lookup to MemUserFragment_ViewBinding: each bind call creates a binding that
 * fills the fragment's view fields.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemUserFragment_ViewBinder implements ViewBinder<MemUserFragment> {
  @Override
  public Unbinder bind(final Finder finder, final MemUserFragment target, Object source) {
    return new MemUserFragment_ViewBinding<>(target, finder, source);
  }
}
