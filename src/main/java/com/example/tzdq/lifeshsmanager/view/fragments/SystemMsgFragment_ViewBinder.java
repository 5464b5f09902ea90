/*
 * Builds a SystemMsgFragment_ViewBinding that binds the fragment's annotated views from the given
 * source through the Finder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemMsgFragment_ViewBinder implements ViewBinder<SystemMsgFragment> {
    @Override
    public Unbinder bind(Finder finder, SystemMsgFragment target, Object source) {
        return new SystemMsgFragment_ViewBinding<>(target, finder, source);
    }
}
