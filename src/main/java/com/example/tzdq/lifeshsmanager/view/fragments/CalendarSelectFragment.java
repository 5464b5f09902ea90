/*
 * Dialog showing a month calendar in which days with recorded data are marked, for the user and
 * query type passed in the arguments. onCreateDialog builds the calendar and reads the arguments,
 * and onStart makes a presenter and asks it for the month derived from selectedDate. The presenter
 * answers through showDatesOnCalendar, which sorts the days into healthy and exception lists for
 * two background decorators. Turning the month sends a new query, and picking a day posts an
 * EventBus message chosen by queryType and closes the dialog. onResume places the window just
 * below the parent view.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ClickDietRecordDateMsg;
import com.example.tzdq.lifeshsmanager.model.bean.ClickHealthDataDateMsg;
import com.example.tzdq.lifeshsmanager.model.bean.QueryDatesWithDataDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.QueryDatesWithDataPresenter;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IQueryDatesWithDataPresenter;
import com.example.tzdq.lifeshsmanager.utils.DateUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.MemDetailActivity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IShowDatesOnCalendar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarUtils;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 *
 * 健康准备数据显示日历的对话框类
 *
 * ================================================
 */

public class CalendarSelectFragment extends DialogFragment implements OnDateSelectedListener, IShowDatesOnCalendar, OnMonthChangedListener {

    private Handler handler;
    private IQueryDatesWithDataPresenter presenter;
    private HealthDecorator healthDecorator;
    private ExceptionDecorator exceptionDecorator;
    private UnSelectedDecorator unSelectedDecorator;
    private MemDetailActivity activity;
    private TextView textView;
    private MaterialCalendarView widget;
    private String selectedDate;
    private String userId;
    /**
     * Decides which EventBus message a day tap sends: "1" sends health data and "4" sends diet
     * record. The same value is passed to every presenter query.
     */
    private String queryType;
    /**
     * Screen position and height of the view the dialog appears under, read from the arguments and
     * used in onResume.
     */
    int parentY;
    float parentHeight;
    int parentX;
    SimpleDateFormat simpleDateFormat;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_calendar_select, null);
        // The dialog must be shown as a child of a fragment hosted by MemDetailActivity. Otherwise
        // getParentFragment() returns null or the cast throws.
        activity = (MemDetailActivity) getParentFragment().getActivity();
        widget = (MaterialCalendarView) view.findViewById(R.id.calendarView);
        widget.setTileSizeDp(45);
        widget.setTileHeightDp(28);
        exceptionDecorator = new ExceptionDecorator();
        healthDecorator = new HealthDecorator();
        unSelectedDecorator = new UnSelectedDecorator();
        // Single selection at first; showDatesOnCalendar switches to multiple selection when
        // results arrive.
        widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        widget.setOnDateChangedListener(this);
        widget.setOnMonthChangedListener(this);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Expected keys are userId, queryType, selectedDate, parentY and parentHeight, and the
        // arguments Bundle must be present.
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        queryType = bundle.getString("queryType");
        selectedDate = bundle.getString("selectedDate");
        parentY = bundle.getInt("parentY");
        parentHeight = bundle.getFloat("parentHeight");
        // With an empty or missing selectedDate the widget keeps its own starting month.
        if (!TextUtils.isEmpty(selectedDate)) {
            widget.setCurrentDate(CalendarUtils.getInstance(DateUtil.parseDate(selectedDate)));
        }
        widget.getChildAt(0).setBackgroundColor(Color.parseColor("#00A1D8"));//顶栏背景
        // 创建一个AlertDialog构造器
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        // 生成Dialog实例并返回
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        windowParams.dimAmount = 0.0f; // 去背景遮盖
        window.setAttributes(windowParams);
        // A new presenter and a new handler are made on every start, and showDatesOnCalendar posts
        // through that handler.
        presenter = new QueryDatesWithDataPresenter(this);
        // The first query uses the value DateUtil.getFirstDay derives from selectedDate.
        presenter.queryDatesWithData(userId, DateUtil.getFirstDay(selectedDate), queryType);
        handler = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP|Gravity.LEFT);
        // With TOP|LEFT gravity, y counts down from the top. Example: parentY 300 and parentHeight
        // 120.5 give 120 + 300 - 100 = 320, because the float height is truncated first.
        lp.y = ((int) parentHeight) + parentY - 100; // 新位置Y坐标
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // For any other queryType the tap is ignored and the dialog stays open. queryType must not
        // be null, or equals throws.
        if (queryType.equals("1")) { // 会员健康数据点击日历
            // The chosen day is sent as a yyyy-MM-dd string.
            ClickHealthDataDateMsg msg = new ClickHealthDataDateMsg(simpleDateFormat.format(date.getDate()));
            EventBus.getDefault().post(msg);
            dismiss();
        } else if (queryType.equals("4")) {
            ClickDietRecordDateMsg msg = new ClickDietRecordDateMsg(simpleDateFormat.format(date.getDate()));
            EventBus.getDefault().post(msg);
            dismiss();
        }
    }

    @Override
    public void showErrMsg(String msg, String method) {
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showDatesOnCalendar(final List<QueryDatesWithDataDataBean.DataBean> dateList) throws ParseException {
        // Runs 50 ms later on the thread whose looper backs the handler made in onStart.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
                List<String> healthDateList = new ArrayList<String>();
                List<String> exceptionDateList = new ArrayList<String>();
                for (QueryDatesWithDataDataBean.DataBean data : dateList) {
                    // Status 0 counts as healthy, and every other status goes to the exception
                    // list.
                    if (data.getStatus() == 0) {
                        healthDateList.add(data.getDay());
                    } else {
                        exceptionDateList.add(data.getDay());
                    }
                }
                healthDecorator.setDatas(healthDateList);
                exceptionDecorator.setDatas(exceptionDateList);
                // The same decorator objects are added on every result, and their day lists only
                // grow because setDatas appends.
                widget.addDecorators(
                        exceptionDecorator,
                        healthDecorator,
                        unSelectedDecorator
                );
            }
        },50);
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // Created here if onStart has not yet made one.
        if (presenter == null)
            presenter = new QueryDatesWithDataPresenter(this);
        int selectedMonth = date.getMonth();
        // Moves the displayed month to its first day, then queries with the reported date
        // formatted as yyyy-MM-dd.
        widget.setCurrentDate(CalendarDay.from(date.getYear(), selectedMonth, 1));
        String dateTime = simpleDateFormat.format(date.getDate());
        presenter.queryDatesWithData(userId, dateTime, queryType);
    }

    /**
     * shouldDecorate returns false for every day, so its disabling decoration is applied to no
     * day.
     */
    private class UnSelectedDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return false;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setDaysDisabled(true);
        }
    }


    /**
     * 高亮显示有异常的日期
     */
    private class ExceptionDecorator implements DayViewDecorator {

        private final CalendarDay today;
        private final Drawable backgroundDrawable;
        int i = 0;
        /**
         * Days that get the exception background, filled by setDatas.
         */
        private List<CalendarDay> calendarDayList;
        private List<String> dateList;

        public ExceptionDecorator() {
            today = CalendarDay.today();
            backgroundDrawable = getResources().getDrawable(R.drawable.bg_calendar_exception);
            calendarDayList = new ArrayList<CalendarDay>();
        }

        /**
         * Parses each yyyy-MM-dd string into a CalendarDay and appends it. Nothing clears the
         * list, so days from earlier results stay marked. A parse failure ends the loop, and days
         * added before it are kept.
         */
        public void setDatas(List<String> dateList) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date;
            try {
                for (int i = 0; i < dateList.size(); i++) {
                    date = formatter.parse(dateList.get(i));
                    Calendar c = CalendarUtils.getInstance(date);
                    CalendarDay cd = CalendarDay.from(c);
                    calendarDayList.add(cd);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Returns true when day equals any listed day, and false for an empty list. Example:
            // with list {A, B} and day B, A sets flag to false, then B sets it to true and breaks.
            boolean flag = true;
            if (calendarDayList.size() != 0) {
                for (CalendarDay d : calendarDayList) {
                    if (d.equals(day)) {
                        flag = true;
                        break;
                    } else {
                        flag = false;
                    }
                }
            } else {
                flag = false;
            }

            return flag;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(backgroundDrawable);
        }

        /**
         * Same membership test as shouldDecorate; an empty list also gives false.
         */
        public boolean compare(CalendarDay calendarDay) {
            boolean flag = false;
            for (CalendarDay d : calendarDayList) {
                if (d.equals(calendarDay)) {
                    flag = true;
                    break;
                }
            }
            return flag;
        }
    }

    private class HealthDecorator implements DayViewDecorator {
        private final CalendarDay today;
        private final Drawable backgroundDrawable;
        int i = 0;
        /**
         * Days that get the health background, drawn from status-0 entries.
         */
        private List<CalendarDay> calendarDayList;
        private List<String> dateList;


        public HealthDecorator() {
            today = CalendarDay.today();
            backgroundDrawable = getResources().getDrawable(R.drawable.bg_calendar_health);
            calendarDayList = new ArrayList<CalendarDay>();
        }

        /**
         * Same parsing and appending as ExceptionDecorator.setDatas, so the list also keeps days
         * from earlier results.
         */
        public void setDatas(List<String> dateList) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date;
            try {
                for (int i = 0; i < dateList.size(); i++) {
                    date = formatter.parse(dateList.get(i));
                    Calendar c = CalendarUtils.getInstance(date);
                    CalendarDay cd = CalendarDay.from(c);
                    calendarDayList.add(cd);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /**
         * Same matching as ExceptionDecorator: true only if day equals a listed day.
         */
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            boolean flag = true;
            if (calendarDayList.size() != 0) {
                for (CalendarDay d : calendarDayList) {
                    if (d.equals(day)) {
                        flag = true;
                        break;
                    } else {
                        flag = false;
                    }
                }
            } else {
                flag = false;
            }

            return flag;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(backgroundDrawable);
        }
    }
}
