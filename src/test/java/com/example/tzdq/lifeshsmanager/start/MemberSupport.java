/*
 * Takes the app from login to the admin's members tab and on to one member's detail screen, and
 * gives the taps that the member screens need. members() logs in and waits until the grouped list
 * has loaded. memberDetail(main) then uses flat list positions to expand a group and open its
 * member, so it needs a freshly loaded list that has not been scrolled. click and tab run the main
 * looper after each tap. day and marked use reflection to reach the calendar dialog's day cells.
 */
package com.example.tzdq.lifeshsmanager.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.ManagementTestSupport;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/** From the start to the members tab and a member's detail, and the taps that the member screens take. */
public class MemberSupport {

    /** logged in as admin, the members tab open with its grouped list loaded */
    public static Activity members() throws Exception {
        Activity main = AppRun.logIn("admin");
        click(main.findViewById(R.id.rbtn_4));
        // Waiting on the group header's text makes sure the server's answer has filled the list
        // before any row is tapped.
        StandInRule.await(() -> AppRun.shownTexts(main).contains("健康咨询 ( 1人 )"));
        return main;
    }

    public static Activity memberDetail() throws Exception {
        return memberDetail(members());
    }

    /** the detail of 张伟, opened from his row in the group 健康咨询 of the members tab, with his profile and health cards loaded */
    public static Activity memberDetail(Activity main) throws Exception {
        ExpandableListView list = main.findViewById(R.id.rv_user_mem_list);
        // Flat position 1 is the header of 健康咨询. Once it has expanded, its single member sits just
        // below it at position 2, so these two taps only work in this order.
        tapListRow(list, 1);
        tapListRow(list, 2);
        // The detail screen is the activity that the member tap started. Its phone line and a
        // health card confirm that both of its requests were answered.
        Activity detail = AppRun.next();
        StandInRule.await(() -> AppRun.shownTexts(detail).containsAll(Arrays.asList("电话：13700137000", "尿酸分析仪")));
        return detail;
    }

    /** a tap on the list row at a flat position (a group header expands, a member opens) */
    public static void tapListRow(ExpandableListView list, int position) {
        // getChildAt takes an index among the rows that are attached now, so the flat position is
        // shifted by the first visible one. A row that has scrolled out of view gives a null view.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        ManagementTestSupport.settle();
    }

    /** a click, then the main looper runs (ButterKnife allows the next click only then) */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tab(TabLayout tabs, String title) {
        // Tabs are matched by the text they show. The tab strip is the TabLayout's first child,
        // and its i-th child is the clickable view of tab i. Every tab with the title is clicked,
        // none if nothing matches, and settle runs either way.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
            }
        }
        ManagementTestSupport.settle();
    }

    /** the day's cell of the open calendar dialog, or null */
    public static View day(int year, int month, int day) throws Exception {
        // Callers give a one-based month, and the subtraction turns it into CalendarDay's
        // zero-based month: day(2017, 5, 8) searches for month index 4 of 2017.
        return find(ShadowDialog.getLatestDialog().findViewById(R.id.calendarView), CalendarDay.from(year, month - 1, day));
    }

    private static View find(View v, CalendarDay date) throws Exception {
        // The search goes depth first. A shown DayView is compared through its non-public getDate,
        // and a non-matching day returns null so that its siblings are tried next. A hidden
        // DayView falls through to the child loop instead.
        if (v.getClass().getSimpleName().equals("DayView") && v.isShown()) {
            Method getDate = v.getClass().getDeclaredMethod("getDate");
            getDate.setAccessible(true);
            return date.equals(getDate.invoke(v)) ? v : null;
        }
        // Because the instanceof check sits in the loop condition, a plain view ends the search at
        // once with null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), date);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** whether a decorator gave the day's cell a background (the calendar's mark of a day with data) */
    public static boolean marked(View day) throws Exception {
        // The non-public customBackground field is read, and any non-null value counts as a marked
        // day.
        Field background = day.getClass().getDeclaredField("customBackground");
        background.setAccessible(true);
        return background.get(day) != null;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
