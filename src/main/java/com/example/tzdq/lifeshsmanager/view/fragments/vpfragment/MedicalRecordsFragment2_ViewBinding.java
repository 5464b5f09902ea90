/*
 * Looks up the title bar and RecyclerView in the source by id and assigns them to the fragment's
 * fields. Each lookup fails if its view is missing or of the wrong type. unbind nulls both fields
 * and the stored target, so a second unbind throws IllegalStateException.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class MedicalRecordsFragment2_ViewBinding<T extends MedicalRecordsFragment2> implements Unbinder {
    protected T target;

    public MedicalRecordsFragment2_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.titlebar = finder.findRequiredViewAsType(source, R.id.sickRecord_titlebar, "field 'titlebar'", RelativeLayout_TitleBar.class);
        target.rvSickRecord = finder.findRequiredViewAsType(source, R.id.rv_sickRecord, "field 'rvSickRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titlebar = null;
        target.rvSickRecord = null;

        this.target = null;
    }
}
