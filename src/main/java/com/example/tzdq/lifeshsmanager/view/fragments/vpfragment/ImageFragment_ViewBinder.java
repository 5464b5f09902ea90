/*
 * Lets ButterKnife bind ImageFragment by creating an ImageFragment_ViewBinding for the target and
 * source and returning it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageFragment_ViewBinder implements ViewBinder<ImageFragment> {
  @SuppressWarnings("unchecked")
  @Override public Unbinder bind(final Finder finder, final ImageFragment target,Object source) {
    return new ImageFragment_ViewBinding<>(target, finder, source);
  }
}
