/*
 * Inner ViewPager nested inside another pager, parentVP, and it decides in dispatchTouchEvent when
 * the outer pager may take a horizontal drag. On touch-down it blocks the parent from
 * intercepting. A drag past its first or last page hands the gesture to the parent, and up or
 * cancel releases the parent too. setParentVP must be called before any touch arrives, because
 * every branch dereferences parentVP.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public  class CalendarViewPager extends ViewPager {


    /**
     * True while this pager still owns the gesture; cleared once the drag is handed to the parent,
     * so the hand-off happens at most once per touch.
     */
    private boolean flag = true;
    private float mLastMotionX;
    private ViewPager parentVP;

    public CalendarViewPager(Context context) {
        super(context);
    }

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ViewPager getParentVP() {
        return parentVP;
    }

    public void setParentVP(ViewPager parentVP) {
        this.parentVP = parentVP;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float ex = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //请求父类不要拦截
                parentVP.requestDisallowInterceptTouchEvent(true);
                flag = true;
                mLastMotionX = ex;
                break;
            case MotionEvent.ACTION_MOVE:
                if (flag) {
                    // The distance is measured from the down point, since mLastMotionX is only set
                    // on ACTION_DOWN: down at x=100 and a move to x=106 gives 6 > 5, and on page 0
                    // the outer pager takes over.
                    if (ex - mLastMotionX > 5) {
                        if (getCurrentItem() == 0) {//左滑
                            flag = false;
                            //请求父类拦截触摸事件
                            parentVP.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    if (ex - mLastMotionX < -5) {
                        if (getCurrentItem() == getAdapter().getCount() - 1) {//右滑
                            flag = false;
                            //请求父类拦截触摸事件
                            parentVP.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                //父类自己处理触摸
                parentVP.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                parentVP.requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Every event still goes through the normal ViewPager handling; only the parent's
        // interception is changed.
        return super.dispatchTouchEvent(ev);
    }
}
