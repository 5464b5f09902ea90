/*
 * ButterKnife binder for EmpDetailFragment: bind passes the target, finder and source to a new
 * EmpDetailFragment_ViewBinding and returns it as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ================================================
 *  EmpDetailFragment 的绑定器
 *
 * ================================================
 */

public final class EmpDetailFragment_ViewBinder implements ViewBinder<EmpDetailFragment> {
    /**
     * Each call creates a fresh binding object.
     */
    @Override
    public Unbinder bind(Finder finder, EmpDetailFragment target, Object source) {
        return new EmpDetailFragment_ViewBinding<>(target, finder, source);
    }
}
