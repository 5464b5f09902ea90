/*
 * Butter Knife binder: bind creates the TaskCenterActivity_ViewBinding that fills
 * TaskCenterActivity's bound view fields.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskCenterActivity_ViewBinder implements ViewBinder<TaskCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, TaskCenterActivity target, Object source) {
    return new TaskCenterActivity_ViewBinding<>(target, finder, source);
  }
}
