/*
 * Lets ButterKnife bind the container fragment's views: each bind call creates a new binding
 * object, which looks the views up from the given source.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryBloodPressureMeterFragment_ViewBinder implements ViewBinder<HistoryBloodPressureMeterFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryBloodPressureMeterFragment target, Object source) {
    return new HistoryBloodPressureMeterFragment_ViewBinding<>(target, finder, source);
  }
}
