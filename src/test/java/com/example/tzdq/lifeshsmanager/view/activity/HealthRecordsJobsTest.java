/*
 * Robolectric tests drive three record screens and the photo viewer they open, each launched with
 * the same extras for user 101. A StandInRule loads canned responses from health_records.json and
 * records every request, and sent(path) reads those request bodies back. Each test logs in first,
 * opens a screen, waits with StandInRule.await until the expected text appears, and then checks
 * both the request fields and the shown texts. Every date change follows the same order: click the
 * calendar control, then call pickDate, which works on the latest DatePickerDialog.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.ManagementTestSupport;
import com.example.tzdq.lifeshsmanager.view.customviews.HackyViewPager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The health data of a chosen day, medical records with a record's detail and photos, and
 * diet log of a service user, each started with the extras PersonInfoFragment gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class HealthRecordsJobsTest {

    /**
     * Its server counts received requests, and the future-day test relies on that count.
     */
    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/health_records.json"));

    /**
     * Formatted once, when the test instance is built, in the default time zone. It must match the
     * withDate and recordDate that each screen sends on its first load.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so each screen opens in a logged-in state.
        ManagementTestSupport.startAs("1", "0");
    }

    /** a record screen, started with the extras PersonInfoFragment gives it */
    private static <T extends Activity> T open(Class<T> screen) {
        // A userId of "101" is what the request assertions later expect, so changing it here
        // breaks them.
        Bundle bundle = new Bundle();
        bundle.putString("nick", "张伟");
        bundle.putString("avatar", "");
        bundle.putString("sex", "1");
        bundle.putString("userId", "101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
        // setup() drives create, start and resume, so the first data request is already under way
        // when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The month is 1-based and is lowered by one for DatePickerDialog, which uses Calendar's
     * 0-based months, so May (5) becomes 4. Settling first lets the dialog appear, and settling
     * afterwards lets the confirm listener's work run.
     */
    private static void pickDate(int year, int month, int day) {
        ManagementTestSupport.settle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ManagementTestSupport.settle();
    }

    private JsonObject sent(String path) {
        // Returns null before any request to the path, and the body of the newest request to it
        // afterwards, which is why later asserts see the newly picked date.
        return ManagementTestSupport.sent(standIn, path);
    }

    private HealthDataActivity healthDataOfToday() throws Exception {
        HealthDataActivity screen = open(HealthDataActivity.class);
        // Today has no readings in the JSON, so the no-data view is the sign that loading
        // finished.
        StandInRule.await(() -> screen.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        assertEquals("101", sent("serve/getHealthData.do").get("userId").getAsString());
        assertEquals(today, sent("serve/getHealthData.do").get("withDate").getAsString());
        // Leaves the date dialog open, so callers must call pickDate next.
        screen.findViewById(R.id.ll_Calendar).performClick();
        return screen;
    }

    @Test
    public void healthDataOfAChosenDay() throws Exception {
        HealthDataActivity screen = healthDataOfToday();
        pickDate(2017, 5, 8);
        // On 2017-05-08, 37.8 and 72 are expected to be drawn red. On 2017-05-03 both must lose
        // the red colour, so the colour is reset on each reload and is not only ever set.
        StandInRule.await(() -> AppRun.shownTexts(screen).contains("37.8"));
        assertEquals("2017-05-08", sent("serve/getHealthData.do").get("withDate").getAsString());
        List<String> texts = AppRun.shownTexts(screen);
        assertTrue(texts.containsAll(Arrays.asList("2017年05月08日", "血压计", "2017-05-08 08:30:00", "150", "85", "72",
                "体温计", "2017-05-08 11:00:00", "37.8", "℃", "2219", "1253", "1.69", "76")));
        // The JSON has no lung-function reading for that day, so its label must not show.
        assertFalse(texts.contains("肺活仪"));
        TextView temperature = screen.findViewById(R.id.card_health_7).findViewById(R.id.tv_shuju);
        TextView heartRate = screen.findViewById(R.id.tv_xinlv_Num);
        assertEquals(Color.RED, temperature.getCurrentTextColor());
        assertEquals(Color.RED, heartRate.getCurrentTextColor());

        screen.findViewById(R.id.ll_Calendar).performClick(); // a day whose readings are normal
        pickDate(2017, 5, 3);
        StandInRule.await(() -> AppRun.shownTexts(screen).contains("36.6"));
        assertNotEquals(Color.RED, temperature.getCurrentTextColor());
        assertNotEquals(Color.RED, heartRate.getCurrentTextColor());
    }

    @Test
    public void healthDataRefusesAFutureDay() throws Exception {
        HealthDataActivity screen = healthDataOfToday();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Adding a day through Calendar rolls over month and year ends, and the month is raised
        // back to the 1-based form that pickDate expects.
        pickDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        assertEquals("选择日期不能大于当前日期，请重试", ShadowToast.getTextOfLatestToast());
        // A count of one means only the first load reached the server, so the refused day sent
        // nothing. The title still shows today.
        assertEquals(1, standIn.server.received().size());
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), ManagementTestSupport.text(screen, R.id.main_time));
    }

    @Test
    public void medicalRecordsWithDetailAndPhotos() throws Exception {
        SickRecordActivity records = open(SickRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_sickRecord);
        // Rows are counted only after the list has bound the two records.
        StandInRule.await(() -> ManagementTestSupport.rows(list) == 2);
        assertEquals("101", sent("serve/getMedicalList.do").get("userId").getAsString());
        assertTrue(AppRun.shownTexts(records).containsAll(Arrays.asList("高血压复诊", "头晕两天", "2017-05-02", "感冒", "咳嗽")));

        ManagementTestSupport.tapRow(list, 0);
        // The screen opened by tapping row 0. Its record id "201" must appear in the detail
        // request.
        Activity detail = AppRun.next();
        assertTrue(detail instanceof SickDetailActivity);
        StandInRule.await(() -> AppRun.shownTexts(detail).contains("心内科"));
        assertEquals("201", sent("serve/getMedical.do").get("id").getAsString());
        assertTrue(AppRun.shownTexts(detail).containsAll(Arrays.asList("张伟", "男", "58岁", "2017-05-02", "原发性高血压",
                "头晕两天", "市第一人民医院", "门诊", "备注：按时服药")));

        // Tapping the second image of the first course row makes the viewer open at index 1 of the
        // two photos.
        ManagementTestSupport.tapChild(detail.findViewById(R.id.rcy_sick_course), 0, R.id.img_sick2);
        Intent photos = AppRun.nextStarted();
        assertEquals(Arrays.asList("photos/medical/201-1.jpg",
                "photos/medical/201-2.jpg"), photos.getStringArrayListExtra("imageList"));
        HackyViewPager pager = AppRun.start(photos).findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void dietLogOfAChosenDayAndItsPhotos() throws Exception {
        DietRecordActivity diet = open(DietRecordActivity.class);
        // The null check covers the time before the first request is sent.
        StandInRule.await(() -> sent("serve/getDietList.do") != null && AppRun.shownTexts(diet).contains("暂无数据"));
        assertEquals(today, sent("serve/getDietList.do").get("recordDate").getAsString());

        diet.findViewById(R.id.tv_barright).performClick();
        pickDate(2017, 5, 8);
        StandInRule.await(() -> AppRun.shownTexts(diet).contains("鸡蛋50"));
        assertEquals("2017-05-08", sent("serve/getDietList.do").get("recordDate").getAsString());
        List<String> texts = AppRun.shownTexts(diet);
        // Checking the slice from "2" through the last calorie line covers both the order of the
        // meals and the texts of each meal.
        assertEquals(Arrays.asList("2", "2017年05月08日", "早餐", "07:30", "鸡蛋50", "72.0 kcal", "午餐", "12:10", "米饭150、青菜200", "220.0 kcal"),
                texts.subList(texts.indexOf("2"), texts.indexOf("220.0 kcal") + 1));

        // Row index 2 is taken as lunch. Its nested list holds that meal's photos, and tapping
        // index 1 must pass position 1 with the full list.
        RecyclerView lunchPhotos = ManagementTestSupport.row(diet.findViewById(R.id.recyclerDiet), 2).findViewById(R.id.rcyImage);
        ManagementTestSupport.row(lunchPhotos, 1).findViewById(R.id.imageDiet).performClick();
        Intent photos = AppRun.nextStarted();
        assertEquals(ShowImageActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(Arrays.asList("photos/diet/rice.jpg",
                "photos/diet/greens.jpg"), photos.getStringArrayListExtra("imageList"));
        assertEquals(1, photos.getIntExtra("position", 0));

        diet.findViewById(R.id.tv_barright).performClick();
        pickDate(2017, 5, 9); // a day without meals
        StandInRule.await(() -> AppRun.shownTexts(diet).contains("暂无数据"));
        // The earlier day's meals must be cleared, not kept next to the empty notice.
        assertFalse(AppRun.shownTexts(diet).contains("鸡蛋50"));
    }
}
