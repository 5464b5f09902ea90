/*
 * Lets ButterKnife bind an IncomeManageActivity by creating the IncomeManageActivity_ViewBinding,
 * which does the lookups and listener setup and is returned as the Unbinder.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeManageActivity_ViewBinder implements ViewBinder<IncomeManageActivity> {

    @Override
    public Unbinder bind(Finder finder, IncomeManageActivity target, Object source) {
        return new IncomeManageActivity_ViewBinding<>(target, finder, source);
    }
}
