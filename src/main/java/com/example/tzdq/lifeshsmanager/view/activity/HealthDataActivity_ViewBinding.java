/*
 * Looks up four views of a HealthDataActivity in the given source and stores them in its fields,
 * then nulls them again on unbind. Every lookup is required, so a missing id or a view of another
 * type fails while the binding is being constructed.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class HealthDataActivity_ViewBinding<T extends HealthDataActivity> implements Unbinder {
    protected T target;

    public HealthDataActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.llCalendar = finder.findRequiredViewAsType(source, R.id.ll_Calendar, "field 'llCalendar'", LinearLayout.class);
        target.mainTime = finder.findRequiredViewAsType(source, R.id.main_time, "field 'mainTime'", TextView.class);
        target.scollViewData = finder.findRequiredViewAsType(source, R.id.scollViewData, "field 'scollViewData'", ScrollView.class);
        target.llNoData = finder.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call throws here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.llCalendar = null;
        target.mainTime = null;
        target.scollViewData = null;
        target.llNoData = null;

        this.target = null;
    }
}
