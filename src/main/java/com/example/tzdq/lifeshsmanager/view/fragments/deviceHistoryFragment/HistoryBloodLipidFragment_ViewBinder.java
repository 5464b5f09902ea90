/*
 * Creates the binding object that fills a HistoryBloodLipidFragment's view fields from the given
 * source; the returned Unbinder clears those fields again.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryBloodLipidFragment_ViewBinder implements ViewBinder<HistoryBloodLipidFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryBloodLipidFragment target, Object source) {
    return new HistoryBloodLipidFragment_ViewBinding<>(target, finder, source);
  }
}
