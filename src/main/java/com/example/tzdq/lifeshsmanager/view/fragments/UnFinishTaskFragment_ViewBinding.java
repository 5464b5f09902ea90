/*
 * Fills the four view fields of an UnFinishTaskFragment from a source view when constructed and
 * sets them back to null in unbind. The constructor looks up each field by resource id through the
 * Finder, which requires the view to exist and have the named type; the quoted field name
 * identifies the field in a failure message.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class UnFinishTaskFragment_ViewBinding<T extends UnFinishTaskFragment> implements Unbinder {
    protected T target;

    public UnFinishTaskFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mTvServiceType = finder.findRequiredViewAsType(source, R.id.tv_service_type, "field 'mTvServiceType'", TextView.class);
        target.mEdtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
        target.mRcyServiceOrder = finder.findRequiredViewAsType(source, R.id.rcy_serviceOrder, "field 'mRcyServiceOrder'", RecyclerView.class);
        target.mSwipeLayoutServiceInfo = finder.findRequiredViewAsType(source, R.id.swipeLayout_serviceInfo, "field 'mSwipeLayoutServiceInfo'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind clears target, so it may run only once; a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvServiceType = null;
        target.mEdtSearch = null;
        target.mRcyServiceOrder = null;
        target.mSwipeLayoutServiceInfo = null;

        this.target = null;
    }
}
