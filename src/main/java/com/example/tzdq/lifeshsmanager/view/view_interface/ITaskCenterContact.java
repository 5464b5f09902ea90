/*
 * Groups a presenter contract, which requests a badge count by badge type and order status, with
 * the view contract that receives the result.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.utils.customannotate.LimitBadgeType;
import com.example.tzdq.lifeshsmanager.utils.customannotate.LimitOrderStatus;

public interface ITaskCenterContact {


    public interface ITaskCenterPresenter {

        public void requestBadgeNumber(LimitBadgeType.BadgeType badgeType, LimitOrderStatus.OrderStatus orderStatus);

    }

    public interface ITaskCenterActivity {

        public void setQBadgeViewNumber(int number, LimitBadgeType.BadgeType badgeType);

        /**
         * Carries the badge type so the view can tell which badge's request failed.
         */
        public void requestError(String msg, LimitBadgeType.BadgeType badgeType);
    }
}
