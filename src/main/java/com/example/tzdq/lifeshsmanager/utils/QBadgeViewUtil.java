/*
 * Creates the QBadgeView on the first call and keeps it. Later calls reuse it, so the first
 * context passed in stays in use.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.content.Context;
import android.view.View;

import q.rorbin.badgeview.QBadgeView;

/**
 * Keeps one red badge on a target view and updates its number. A number of 0 hides the badge;
 * a negative number shows a plain dot.
 */
public class QBadgeViewUtil {
    private QBadgeView badgeView;
    private View target;

    public void setQBadgeView(Context context, View target, int gravity, int number) {
        if (badgeView == null) {
            badgeView = new QBadgeView(context);
        }
        // A new target (e.g. the view was rebuilt) moves the badge onto it.
        if (this.target != target) {
            this.target = target;
            // Gravity is applied only here, so a new gravity for the same target is ignored.
            badgeView.bindTarget(target).setBadgeGravity(gravity);
        }
        badgeView.setBadgeNumber(number);
    }
}
