/*
 * Robolectric tests that log in with a given account, open the money-related screens by taps, and
 * check both what those screens show and the getOrderList.do and payment requests they send. The
 * orders and fromMine helpers open a screen and leave the main screen in the field main. Tests
 * then wait, through StandInRule.await, on the count of recorded requests and on rendered rows,
 * because replies arrive after the tap has returned. Request indexes follow send order, so a test
 * that counts requests must include those sent by earlier screens, such as the today request from
 * Mine. Dates are compared with day(n), n days from today, so the tests hold whatever day they
 * run.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.ReachSupport.day;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.main;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.open;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.pickDate;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.sent;
import static com.example.tzdq.lifeshsmanager.start.ReachSupport.tap;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rowText;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.rows;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.activity.IncomeManageActivity;
import com.example.tzdq.lifeshsmanager.view.activity.OrderActivity;
import com.example.tzdq.lifeshsmanager.view.activity.PaymentListActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ServiceOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** From the start: orders from the home tile, my service orders and income from Mine, payments. */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {

    /**
     * A new rule for each test instance answers the app's requests from start-income.json and
     * records what was sent, so the request counts the tests wait on cover only that test.
     */
    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/start-income.json"));

    /**
     * Set by orders and fromMine and kept as a field, so a test can still reach the main screen
     * after a helper has opened another one, for example to check which Mine rows are hidden.
     */
    private Activity main;

    /**
     * Finds a list by id on the given screen and casts it to RecyclerView, the type that rows and
     * rowText read.
     */
    private static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    /**
     * Calendar.add rolls the month and year as needed, so -30 early in a month lands in the
     * previous month; the result goes to pickDate and is compared against day(n) with the same
     * offset.
     */
    private static Calendar daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    /** the order screen from the home tab's order tile */
    private OrderActivity orders(String account) throws Exception {
        main = main(account);
        OrderActivity orders = (OrderActivity) open(main.findViewById(R.id.ll_home_order));
        // The order screen sends two getOrderList.do requests, one for today's list and one for
        // the range behind the sum list, so the wait needs both requests and both sum rows before
        // anything is read.
        StandInRule.await(() -> sent(standIn, "order/getOrderList.do").size() == 2 && rows(list(orders, R.id.rcy_order_sum)) == 2);
        StandInRule.awaitNetworkIdle(); // today's list too
        return orders;
    }

    /** a Mine row of the logged-in account's main screen, tapped */
    private Activity fromMine(String account, int row) throws Exception {
        main = main(account);
        tap(main.findViewById(R.id.rbtn_5));
        return open(main.findViewById(row));
    }

    @Test
    public void ordersOfTodayAndOfAPickedRange() throws Exception {
        OrderActivity orders = orders("admin");
        // The title counts of both lists read 2, the number of orders the rule returns.
        assertEquals("2", rowText(list(orders, R.id.rcy_order_today), 0, R.id.tv_rcy_title_order_count));
        assertEquals("2", text(orders.findViewById(R.id.SumOrderList_title), R.id.tv_rcy_title_order_count));
        assertEquals("张伟", rowText(list(orders, R.id.rcy_order_sum), 0, R.id.tv_order_item_name));
        // anyMatch finds today's request among the first two without depending on which of them
        // was sent first.
        assertTrue(sent(standIn, "order/getOrderList.do").stream().anyMatch(d -> d.get("startDate").getAsString().equals(day(0))));
        // The start of the range defaults to seven days back.
        assertEquals(day(-7), text(orders, R.id.tv_show_time_from));

        // Picking a new start date sends a third request whose start is the pick and whose end
        // stays today, so index 2 below is that request.
        pickDate(orders, R.id.ll_time_from, daysFromToday(-30));
        StandInRule.await(() -> sent(standIn, "order/getOrderList.do").size() == 3);
        assertEquals(day(-30), sent(standIn, "order/getOrderList.do").get(2).get("startDate").getAsString());
        assertEquals(day(0), sent(standIn, "order/getOrderList.do").get(2).get("endDate").getAsString());
        assertEquals(day(-30), text(orders, R.id.tv_show_time_from));
    }

    @Test
    public void anEndDateAfterTodayIsRefused() throws Exception {
        OrderActivity orders = orders("store01");
        // An end date one day past today is refused before any request is made: the count stays at
        // the two initial requests and the end label keeps today.
        pickDate(orders, R.id.ll_time_to, daysFromToday(1));
        assertEquals("截止日期不能超过当天", ShadowToast.getTextOfLatestToast());
        assertEquals(2, sent(standIn, "order/getOrderList.do").size());
        assertEquals(day(0), text(orders, R.id.tv_show_time_to));
    }

    @Test
    public void todaysIncomeOnMine() throws Exception {
        main = main("servant01");
        tap(main.findViewById(R.id.rbtn_5));
        // Opening the Mine tab sends a getOrderList.do request limited to today, and the tab shows
        // its total; the wait is on that text because the reply comes after the tap.
        StandInRule.await(() -> text(main, R.id.tv_mine_income_money).equals("150.5"));
        assertEquals(View.GONE, main.findViewById(R.id.ll_mine_income_manager).getVisibility()); // M2/M4 only
        assertEquals(day(0), sent(standIn, "order/getOrderList.do").get(0).get("startDate").getAsString());
        assertEquals(day(0), sent(standIn, "order/getOrderList.do").get(0).get("endDate").getAsString());
    }

    @Test
    public void myServiceOrdersOfAPickedRange() throws Exception {
        ServiceOrderActivity orders = (ServiceOrderActivity) fromMine("servant01", R.id.ll_mine_service_infor);
        int before = 3; // today's income on Mine, then the screen's two lists
        // The screen adds its two requests to the one Mine already sent, so the wait is for three
        // in all, plus the two sum rows.
        StandInRule.await(() -> sent(standIn, "order/getOrderList.do").size() == before && rows(list(orders, R.id.rcy_order_sum)) == 2);
        StandInRule.awaitNetworkIdle(); // today's list too
        assertEquals("150.5", rowText(list(orders, R.id.rcy_order_today), 0, R.id.tv_rcy_title_order_count));
        assertEquals("150.5", text(orders.findViewById(R.id.SumOrderList_title), R.id.tv_rcy_title_order_count));
        // Moving the end date back one day sends a fourth request, at index before (3), carrying
        // the new end date.
        pickDate(orders, R.id.ll_time_to, daysFromToday(-1));
        StandInRule.await(() -> sent(standIn, "order/getOrderList.do").size() == before + 1);
        assertEquals(day(-1), sent(standIn, "order/getOrderList.do").get(before).get("endDate").getAsString());
        assertEquals(day(-1), text(orders, R.id.tv_show_time_to));
    }

    @Test
    public void incomeOfTodayAndThisMonthWithItsOrders() throws Exception {
        IncomeManageActivity income = (IncomeManageActivity) fromMine("admin", R.id.ll_mine_income_manager);
        // Waits for both the two income rows and the day's total before reading either of them.
        StandInRule.await(() -> rows(list(income, R.id.id_income_manage_rv)) == 2
                && text(income, R.id.id_income_manage_day).contains("12.34"));
        assertEquals("今日收益\n12.34元", text(income, R.id.id_income_manage_day));
        assertEquals("本月结款\n567.0元", text(income, R.id.id_income_manage_month));
        assertEquals("+100.00", rowText(list(income, R.id.id_income_manage_rv), 0, R.id.tv_income_mana_money));
        // The month's income request runs from the first of this month to today: day(0) has the
        // form yyyy-MM-dd, so its first eight characters keep the year, the month and a dash, and
        // adding 01 names the first day.
        assertEquals(day(0).substring(0, 8) + "01", sent(standIn, "order/getOrderList.do").get(0).get("startDate").getAsString());
        assertEquals(day(0), sent(standIn, "order/getOrderList.do").get(0).get("endDate").getAsString());
    }

    @Test
    public void incomeNotes() throws Exception {
        IncomeManageActivity income = (IncomeManageActivity) fromMine("store01", R.id.ll_mine_income_manager);
        assertEquals(View.GONE, main.findViewById(R.id.ll_mine_service_infor).getVisibility()); // M3 only
        tap(income.findViewById(R.id.tv_barright));
        // The notes dialog is looked up by the tag needKnow, under which the income screen adds
        // it.
        DialogFragment notes = (DialogFragment) income.getFragmentManager().findFragmentByTag("needKnow");
        assertTrue(((TextView) notes.getDialog().findViewById(R.id.need_know_text)).getText().toString().startsWith("结算方式"));
    }

    @Test
    public void monthlyPaymentsAndAnotherMonth() throws Exception {
        Activity income = fromMine("admin", R.id.ll_mine_income_manager);
        // The payments list opens on last month, sending getPaymentListByMonth.do for it.
        PaymentListActivity payments = (PaymentListActivity) open(income.findViewById(R.id.id_history_date));
        StandInRule.await(() -> rows(list(payments, R.id.payment_list_rv)) == 1
                && text(payments, R.id.payment_list_earing_tv).contains("820.50"));
        // Calendar computes last month, so in January it rolls back to December of the year
        // before; it is formatted the way the screen and the request show months.
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        String last = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        assertEquals(last, text(payments, R.id.tv_history_date));
        assertEquals(last, sent(standIn, "order/profit/getPaymentListByMonth.do").get(0).get("month").getAsString());
        assertTrue(text(payments, R.id.payment_list_tv).endsWith("月结款\n738.45元"));
        assertEquals("实收:270.00", rowText(list(payments, R.id.payment_list_rv), 0, R.id.tv_income_mana_real_income));

        tap(payments.findViewById(R.id.tv_history_date));
        // The month picker is a popup whose content is a ListView; item 0 is the month already
        // shown and item 1 is the month before it.
        ListView months = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        months.performItemClick(null, 0, 0); // the month shown: a toast, nothing sent
        assertEquals("当前已显示该月结算记录", ShadowToast.getTextOfLatestToast());
        months.performItemClick(null, 1, 1);
        // The calendar moves back once more, to two months before this one, to match the month
        // picked at item 1.
        month.add(Calendar.MONTH, -1);
        String before = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        // One getPaymentByMonth.do request was sent before the pick, because item 0 sent nothing,
        // so the pick's own request is the second and is read at index 1.
        StandInRule.await(() -> sent(standIn, "order/profit/getPaymentByMonth.do").size() == 2);
        assertEquals(before, sent(standIn, "order/profit/getPaymentByMonth.do").get(1).get("month").getAsString());
        assertEquals(before, text(payments, R.id.tv_history_date));
    }
}
