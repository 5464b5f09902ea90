/*
 * Looks up the fragment's views by id from a root object, wires click handling, and undoes all of
 * it on unbind. The constructor fails, using the quoted field description, if a required view is
 * missing. It keeps the two clickable views so that unbind can clear their listeners. unbind works
 * only once.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class SerManagerDoneFragment_ViewBinding<T extends SerManagerDoneFragment> implements Unbinder {
    protected T target;

    private View tvServiceTypeView;
    private View edtSearchView;

    public SerManagerDoneFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType' and method 'onClick'");
        target.tvServiceType = finder.castView(view, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        tvServiceTypeView = view;
        // Clicks pass through ButterKnife's debouncing listener, which ignores clicks arriving too
        // close together, and then reach the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onClick'");
        target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'", EditText.class);
        edtSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lySearch = finder.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
        target.rcyServiceOrder = finder.findRequiredViewAsType(source, R.id.rcy_serviceOrder, "field 'rcyServiceOrder'", RecyclerView.class);
        target.swipeLayoutServiceInfo = finder.findRequiredViewAsType(source, R.id.swipeLayout_serviceInfo, "field 'swipeLayoutServiceInfo'", SwipeRefreshLayout.class);
        target.flTodealContainer = finder.findRequiredViewAsType(source, R.id.fl_todeal_container, "field 'flTodealContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call fails instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvServiceType = null;
        target.edtSearch = null;
        target.lySearch = null;
        target.rcyServiceOrder = null;
        target.swipeLayoutServiceInfo = null;
        target.flTodealContainer = null;

        // The stored views' click listeners are cleared so that they no longer reference the
        // fragment.
        tvServiceTypeView.setOnClickListener(null);
        tvServiceTypeView = null;
        edtSearchView.setOnClickListener(null);
        edtSearchView = null;

        this.target = null;
    }
}
