/*
 * Looks up the title bar, RecyclerView and SwipeRefreshLayout in the source by id and assigns them
 * to the fragment's fields. Each lookup fails if its view is missing or of the wrong type. unbind
 * nulls all three fields and then the stored target, so the fragment must not touch these views
 * afterwards.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class MedicalRecordsFragment_ViewBinding<T extends MedicalRecordsFragment> implements Unbinder {
    protected T target;

    public MedicalRecordsFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.titlebar = finder.findRequiredViewAsType(source, R.id.sickRecord_titlebar, "field 'titlebar'", RelativeLayout_TitleBar.class);
        target.rvSickRecord = finder.findRequiredViewAsType(source, R.id.rv_sickRecord, "field 'rvSickRecord'", RecyclerView.class);
        target.swipeLayoutSickRecord = finder.findRequiredViewAsType(source, R.id.swipeLayout_sickRecord, "field 'swipeLayoutSickRecord'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a repeated call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titlebar = null;
        target.rvSickRecord = null;
        target.swipeLayoutSickRecord = null;

        this.target = null;
    }
}
