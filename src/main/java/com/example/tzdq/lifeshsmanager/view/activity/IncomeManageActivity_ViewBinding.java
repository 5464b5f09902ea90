/*
 * Connects IncomeManageActivity's views to its fields and its click handlers to three views, and
 * undoes both on unbind. Each view is looked up as required, so a missing id or a wrong type fails
 * during construction. The three clickable views are kept in private fields so that unbind can
 * remove their listeners.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class IncomeManageActivity_ViewBinding<T extends IncomeManageActivity> implements Unbinder {
    protected T target;
    private View tvBarleftView;
    private View idHistoryDateView;
    private View tvBarrightView;

    public IncomeManageActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Views that also get a click handler are found first and cast separately, so the same
        // View is both stored in the field and given a listener.
        View view = finder.findRequiredView(source, R.id.tv_barleft, "field 'mTvBarleft' and method 'onClick'");
        target.mTvBarleft = finder.castView(view, R.id.tv_barleft, "field 'mTvBarleft'", TextView.class);
        tvBarleftView = view;
        // The debouncing listener filters rapid repeat clicks and forwards the rest to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.mTitlebar = finder.findRequiredViewAsType(source, R.id.incomeDetail_TitleBar, "field 'mTitlebar'", RelativeLayout_TitleBar.class);
        target.mIdIncomeManageDay = finder.findRequiredViewAsType(source, R.id.id_income_manage_day, "field 'mIdIncomeManageDay'", TextView.class);
        target.mIdIncomeManageMonth = finder.findRequiredViewAsType(source, R.id.id_income_manage_month, "field 'mIdIncomeManageMonth'", TextView.class);
        target.mIncomeTvFromDate = finder.findRequiredViewAsType(source, R.id.income_tv_from_date, "field 'mIncomeTvFromDate'", TextView.class);

        view = finder.findRequiredView(source, R.id.id_history_date, "field 'mIdHistoryDate', method 'onClick', and method 'onViewClicked'");
        target.mIdHistoryDate = finder.castView(view, R.id.id_history_date, "field 'mIdHistoryDate'", LinearLayout.class);
        idHistoryDateView = view;
        // This view runs both handlers in order: first onClick, where its case does nothing, then
        // onViewClicked, which starts PaymentListActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
                target.onViewClicked();
            }
        });
        target.mIdIncomeManageRv = finder.findRequiredViewAsType(source, R.id.id_income_manage_rv, "field 'mIdIncomeManageRv'", RecyclerView.class);
        target.mIdIncomeManageRefresh = finder.findRequiredViewAsType(source, R.id.id_income_manage_refresh, "field 'mIdIncomeManageRefresh'", SwipeRefreshLayout.class);

        // tv_barright has no field in the activity, so only its listener is set.
        view = finder.findRequiredView(source, R.id.tv_barright, "method 'onClick'");
        tvBarrightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTvBarleft = null;
        target.mTitlebar = null;
        target.mIdIncomeManageDay = null;
        target.mIdIncomeManageMonth = null;
        target.mIncomeTvFromDate = null;
        target.mIdHistoryDate = null;
        target.mIdIncomeManageRv = null;
        target.mIdIncomeManageRefresh = null;

        // Removing the listeners drops the anonymous classes' reference to target, along with the
        // stored view references.
        tvBarleftView.setOnClickListener(null);
        tvBarleftView = null;
        idHistoryDateView.setOnClickListener(null);
        idHistoryDateView = null;
        tvBarrightView.setOnClickListener(null);
        tvBarrightView = null;
        this.target = null;
    }
}
