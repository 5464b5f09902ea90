package com.example.tzdq.lifeshsmanager.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.ManagementTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** Area G: orders by date range, my service orders, income, income notes, monthly payments. */
@RunWith(RobolectricTestRunner.class)
public class OrderIncomeJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/orders.json"));

    @Before
    public void logIn() {
        LogInState.merchant();
    }

    private List<JsonObject> sent(String path) {
        return ManagementTestSupport.sentAll(standIn, path);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int shown(Activity activity, int id) {
        return ((BaseQuickAdapter) ((RecyclerView) activity.findViewById(id)).getAdapter()).getData().size();
    }

    private static View row(Activity activity, int list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(list)).getLayoutManager().findViewByPosition(position);
    }

    /** opens a date picker by its row and confirms the given date */
    private static void pickDate(Activity activity, int row, Calendar date) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SublimePicker picker = (SublimePicker) ((DialogFragment) activity.getFragmentManager()
                .findFragmentByTag("SUBLIME_PICKER")).getView();
        ((DatePicker) picker.getChildAt(0)).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        ((ViewGroup) picker.getChildAt(1)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Calendar daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    private static String format(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void ordersOfTodayAndOfAPickedRange() throws Exception {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        StandInRule.await(() -> shown(activity, R.id.rcy_order_sum) == 2
                && text(row(activity, R.id.rcy_order_today, 0), R.id.tv_rcy_title_order_count).equals("2"));
        assertEquals("2", text(activity.findViewById(R.id.SumOrderList_title), R.id.tv_rcy_title_order_count));
        assertEquals("张伟", text(row(activity, R.id.rcy_order_sum, 0), R.id.tv_order_item_name));
        String now = format(Calendar.getInstance());
        assertTrue(sent("order/getOrderList.do").stream().anyMatch(d -> d.get("startDate").getAsString().equals(now)));
        assertEquals(format(daysFromToday(-7)), text(activity, R.id.tv_show_time_from));

        pickDate(activity, R.id.ll_time_from, daysFromToday(-30));
        StandInRule.await(() -> sent("order/getOrderList.do").size() == 3);
        JsonObject range = sent("order/getOrderList.do").get(2);
        assertEquals(format(daysFromToday(-30)), range.get("startDate").getAsString());
        assertEquals(now, range.get("endDate").getAsString());
        assertEquals(format(daysFromToday(-30)), text(activity, R.id.tv_show_time_from));
    }

    @Test
    public void myServiceOrdersOfAPickedRange() throws Exception {
        ServiceOrderActivity activity = Robolectric.buildActivity(ServiceOrderActivity.class).setup().get();
        StandInRule.await(() -> shown(activity, R.id.rcy_order_sum) == 2
                && text(row(activity, R.id.rcy_order_today, 0), R.id.tv_rcy_title_order_count).equals("150.5"));
        assertEquals("150.5", text(activity.findViewById(R.id.SumOrderList_title), R.id.tv_rcy_title_order_count));

        pickDate(activity, R.id.ll_time_to, daysFromToday(-1));
        StandInRule.await(() -> sent("order/getOrderList.do").size() == 3);
        assertEquals(format(daysFromToday(-1)), sent("order/getOrderList.do").get(2).get("endDate").getAsString());
        assertEquals(format(daysFromToday(-1)), text(activity, R.id.tv_show_time_to));
    }

    @Test
    public void datesInTheWrongOrderAreRefused() throws Exception {
        ServiceOrderActivity activity = Robolectric.buildActivity(ServiceOrderActivity.class).setup().get();
        StandInRule.await(() -> sent("order/getOrderList.do").size() == 2);
        pickDate(activity, R.id.ll_time_to, daysFromToday(1));
        assertEquals("截止日期不能超过当天", ShadowToast.getTextOfLatestToast());
        pickDate(activity, R.id.ll_time_from, daysFromToday(1));
        assertEquals("开始日期不能超过截止日期", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, sent("order/getOrderList.do").size());
        assertEquals(format(Calendar.getInstance()), text(activity, R.id.tv_show_time_to));
    }

    @Test
    public void incomeOfTodayAndThisMonthWithItsOrders() throws Exception {
        IncomeManageActivity activity = Robolectric.buildActivity(IncomeManageActivity.class).setup().get();
        StandInRule.await(() -> shown(activity, R.id.id_income_manage_rv) == 2
                && text(activity, R.id.id_income_manage_day).contains("12.34"));
        assertEquals("今日收益\n12.34元", text(activity, R.id.id_income_manage_day));
        assertEquals("本月结款\n567.0元", text(activity, R.id.id_income_manage_month));
        assertEquals("+100.00", text(row(activity, R.id.id_income_manage_rv, 0), R.id.tv_income_mana_money));
        String now = format(Calendar.getInstance());
        assertEquals(now.substring(0, 8) + "01", sent("order/getOrderList.do").get(0).get("startDate").getAsString());
        assertEquals(now, sent("order/getOrderList.do").get(0).get("endDate").getAsString());
    }

    @Test
    public void incomeNotes() throws Exception {
        IncomeManageActivity activity = Robolectric.buildActivity(IncomeManageActivity.class).setup().get();
        activity.findViewById(R.id.tv_barright).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment notes = (DialogFragment) activity.getFragmentManager().findFragmentByTag("needKnow");
        assertTrue(((TextView) notes.getDialog().findViewById(R.id.need_know_text)).getText().toString().startsWith("结算方式"));
    }

    @Test
    public void monthlyPaymentsAndAnotherMonth() throws Exception {
        IncomeManageActivity income = Robolectric.buildActivity(IncomeManageActivity.class).setup().get();
        income.findViewById(R.id.id_history_date).performClick();
        Intent started = shadowOf(income).getNextStartedActivity();
        PaymentListActivity activity = Robolectric.buildActivity(PaymentListActivity.class, started).setup().get();
        StandInRule.await(() -> shown(activity, R.id.payment_list_rv) == 1
                && text(activity, R.id.payment_list_earing_tv).contains("820.50"));
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        String last = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        assertEquals(last, text(activity, R.id.tv_history_date));
        assertEquals(last, sent("order/profit/getPaymentListByMonth.do").get(0).get("month").getAsString());
        assertTrue(text(activity, R.id.payment_list_tv).endsWith("月结款\n738.45元"));
        assertEquals("实收:270.00", text(row(activity, R.id.payment_list_rv, 0), R.id.tv_income_mana_real_income));

        activity.findViewById(R.id.tv_history_date).performClick();
        ListView months = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        months.performItemClick(null, 0, 0);
        assertEquals("当前已显示该月结算记录", ShadowToast.getTextOfLatestToast());
        months.performItemClick(null, 1, 1);
        month.add(Calendar.MONTH, -1);
        String before = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        StandInRule.await(() -> sent("order/profit/getPaymentByMonth.do").size() == 2);
        assertEquals(before, sent("order/profit/getPaymentByMonth.do").get(1).get("month").getAsString());
        assertEquals(before, text(activity, R.id.tv_history_date));
    }
}
