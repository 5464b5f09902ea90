/*
 * Opens DeviceHistoryActivity the way a health-data card does, with a Bundle holding a member id,
 * a fragment class name and a title. It then checks each device's history fragment: the listed
 * readings, the range requests from the week, one-month and three-month buttons, the chart points,
 * tab switching, and the report dialog of a tapped reading. The search helpers look only at views
 * currently shown, so views of hidden tabs are skipped. Range checks read the StandInRule server
 * log. open(...) must come first in each test, because it sets the activity field every other
 * helper reads.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.standin.StandInServer;
import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.ManagementTestSupport;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryBloodLipidFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryBloodOxygenMeterFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryBloodPressureMeterFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryBodyFatBalanceFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryEcgFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryGlucometerFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryLungInstrumentFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryTemperatureFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryUricAcidFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryUrineAnalyzerFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryWristBandFragment;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A member's device histories, each opened as its health-data card opens it; the list, the
 * week / month / three-month chart, the tabs and the measurement report of a tapped reading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class DeviceHistoryJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/device_history.json"));

    /**
     * Set by open(...); the view helpers and texts() read it.
     */
    private DeviceHistoryActivity activity;

    @Before
    public void logIn() throws Exception {
        ManagementTestSupport.startAs("1", "0");
    }

    /** opens the history as HealthDataFragmemt's device cards do */
    private void open(Class<?> fragment, String title) {
        // Member 101 has readings; temperatureOfAMemberWithoutReadings uses 102.
        open(fragment, title, "101");
    }

    private void open(Class<?> fragment, String title, String member) {
        Bundle bundle = new Bundle();
        bundle.putString("id", member);
        // The activity picks its fragment by this class name. Without the key it closes, as
        // historyWithoutDeviceKeyCloses shows.
        bundle.putString("fragmentKey", fragment.getName());
        bundle.putString("titleName", title);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceHistoryActivity.class).putExtras(bundle);
        activity = Robolectric.buildActivity(DeviceHistoryActivity.class, intent).setup().get();
    }

    /** the ranges (withDate) asked of a path for member 101, sorted */
    private List<String> ranges(String path) {
        List<String> out = new ArrayList<>();
        for (StandInServer.Received r : standIn.server.received()) {
            if (r.path.equals(path)) {
                // Every request to the path must be for member 101, or the test fails here.
                assertEquals("101", r.json.getAsJsonObject("data").get("userId").getAsString());
                // withDate comes from the first msg entry of the request data. Sorting makes the
                // order in which asynchronous requests arrived irrelevant.
                out.add(r.json.getAsJsonObject("data").getAsJsonArray("msg").get(0).getAsJsonObject().get("withDate").getAsString());
            }
        }
        Collections.sort(out);
        return out;
    }

    /** the view of a type (and id, unless 0) in the shown tab */
    private static <T extends View> T shown(View v, Class<T> type, int id) {
        // A hidden view hides its whole subtree, so the search stops there.
        if (!v.isShown()) {
            return null;
        }
        // An id of 0 matches any id, which is how the single shown chart is found.
        if (type.isInstance(v) && (id == 0 || v.getId() == id)) {
            return type.cast(v);
        }
        // Depth-first through children in order; the first match is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = shown(((ViewGroup) v).getChildAt(i), type, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private <T extends View> T shown(Class<T> type, int id) {
        return shown(activity.getWindow().getDecorView(), type, id);
    }

    private List<String> texts() {
        return AppRun.shownTexts(activity);
    }

    /** the points of the chart of the shown tab, once it has some */
    private List<Float> chart() throws Exception {
        // getData stays null until the shown chart is filled, so polling waits for that.
        StandInRule.await(() -> shown(BarLineChartBase.class, 0).getData() != null);
        List<Float> points = new ArrayList<>();
        // Only the first data set is read. Its entries come back untyped and are cast to Entry for
        // their values.
        for (Object e : ((DataSet<?>) shown(BarLineChartBase.class, 0).getData().getDataSetByIndex(0)).getYVals()) {
            points.add(((Entry) e).getVal());
        }
        return points;
    }

    /** waits until the shown tab lists the texts, asks for one and three months too, and gives the chart */
    private List<Float> showsWithRanges(String path, String... listed) throws Exception {
        StandInRule.await(() -> texts().containsAll(Arrays.asList(listed)));
        // Each button asks for one more range, on top of the requests sent on opening.
        shown(View.class, R.id.button_oneMonth).performClick();
        shown(View.class, R.id.button_threeMonth).performClick();
        // Waits for at least four requests. Waiting for the network to go idle then keeps a late
        // one from changing the exact list compared next.
        StandInRule.await(() -> ranges(path).size() >= 4);
        StandInRule.awaitNetworkIdle();
        // Exactly four requests with these sorted withDate values; a repeated or missing range
        // fails the comparison.
        assertEquals(Arrays.asList("0", "2", "3", "4"), ranges(path));
        return chart();
    }

    /** taps the first reading (below the header and its day) and gives the texts of the report it opens */
    private List<String> report() throws Exception {
        StandInRule.awaitNetworkIdle();
        ManagementTestSupport.tapRow(shown(RecyclerView.class, R.id.history_base_rcy), 2);
        List<String> texts = new ArrayList<>();
        // The latest dialog is read, so the row tap must have opened the report.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // Only shown TextViews are collected, in tree order, which the blood pressure
        // indexOfSubList check depends on.
        if (v instanceof TextView && v.isShown()) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    /**
     * Clicks every segment whose text equals the name; an unknown name clicks nothing and leaves
     * the tab unchanged.
     */
    private void tab(String name) {
        ViewGroup segments = shown(ViewGroup.class, R.id.segment_control);
        for (int i = 0; i < segments.getChildCount(); i++) {
            if (((TextView) segments.getChildAt(i)).getText().toString().equals(name)) {
                segments.getChildAt(i).performClick();
            }
        }
        // settle lets the tab switch run before views are searched again.
        ManagementTestSupport.settle();
    }

    @Test
    public void bloodPressureTabsRangesAndReport() throws Exception {
        open(HistoryBloodPressureMeterFragment.class, "血压计");
        // Two readings, newer first: 150 and then 120 as chart points.
        assertEquals(Arrays.asList(150f, 120f), showsWithRanges("health/getBloodPressure.do",
                "2017-05-08", "08:30", "150", "85", "72", "异常", "2017-05-07", "120", "正常"));
        assertTrue(texts().containsAll(Arrays.asList("血压计", "收缩压：", "mmHg")));
        List<String> report = report();
        assertTrue(report.containsAll(Arrays.asList("测量报告", "舒张压", "85", "心率", "72")));
        // The systolic row must read value, unit, range and unit in exactly this order.
        assertTrue(Collections.indexOfSubList(report, Arrays.asList("收缩压", "150", "mmHg", "90-140", "mmHg")) >= 0);
        tab("心率");
        assertTrue(texts().contains("心率："));
        // The heart-rate tab fills its chart anew, so the chart is polled rather than read once.
        StandInRule.await(() -> chart().equals(Arrays.asList(72f, 70f)));
    }

    @Test
    public void lungFunction() throws Exception {
        open(HistoryLungInstrumentFragment.class, "肺活仪");
        assertEquals(Arrays.asList(3200f), showsWithRanges("health/getLunginstrument.do", "09:00", "3200", "450", "4.5分"));
    }

    @Test
    public void wristbandStepsAndSleep() throws Exception {
        open(HistoryWristBandFragment.class, "手环");
        assertEquals(Arrays.asList(2219f), showsWithRanges("health/getBand.do", "2017-05", "08日", "2219", "1253", "1.69"));
        tab("睡眠");
        // The sleep time shows as separate hour and minute fields, and the chart holds it as one
        // value.
        StandInRule.await(() -> texts().containsAll(Arrays.asList("07", "30", "03", "00", "20", "01", "10")));
        assertEquals(Arrays.asList(7.5f), chart());
    }

    @Test
    public void wristbandHeartRate() throws Exception {
        open(HistoryWristBandFragment.class, "手环");
        tab("心率");
        // Opened on the heart-rate tab before the range buttons, so the ranges are counted on the
        // heart rate path.
        assertEquals(Arrays.asList(76f), showsWithRanges("health/getHeartRate.do", "10:00", "76", "正常"));
        assertTrue(report().containsAll(Arrays.asList("测量报告", "心率", "76", "60-100")));
    }

    @Test
    public void bloodOxygen() throws Exception {
        open(HistoryBloodOxygenMeterFragment.class, "血氧仪");
        assertEquals(Arrays.asList(97f), showsWithRanges("health/getOxygen.do", "10:05", "97", "81"));
        assertTrue(report().containsAll(Arrays.asList("血氧饱和度", "97", "94-100", "心率", "81")));
        tab("心率");
        StandInRule.await(() -> chart().equals(Arrays.asList(81f)));
    }

    @Test
    public void glucoseByMealPeriod() throws Exception {
        open(HistoryGlucometerFragment.class, "血糖仪");
        assertEquals(Arrays.asList(5.2f), showsWithRanges("health/getGlucometer.do", "07:00", "5.2", "早餐前"));
        assertTrue(report().containsAll(Arrays.asList("血糖", "5.2", "3.9-6.1")));
        assertTrue(texts().containsAll(Arrays.asList("早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后")));
        // The meal-period button sends a new request with measureType "2" and redraws two points
        // under a single day label.
        activity.findViewById(R.id.btn_behind_zao).performClick();
        StandInRule.await(() -> chart().equals(Arrays.asList(8.4f, 7.6f)));
        assertEquals(Arrays.asList("05-08"), shown(BarLineChartBase.class, 0).getData().getXVals()); // one label a day
        StandInServer.Received last = standIn.server.received().get(standIn.server.received().size() - 1);
        assertEquals("2", last.json.getAsJsonObject("data").getAsJsonArray("msg").get(0).getAsJsonObject().get("measureType").getAsString());
    }

    @Test
    public void bodyFat() throws Exception {
        open(HistoryBodyFatBalanceFragment.class, "体脂秤");
        assertEquals(Arrays.asList(62.5f), showsWithRanges("health/getBodyfatscale.do", "62.5 kg", "22.1 %", "1450 Kcal"));
        assertTrue(report().containsAll(Arrays.asList("62.5", "50-70", "22.1", "10-25")));
    }

    @Test
    public void temperature() throws Exception {
        open(HistoryTemperatureFragment.class, "体温计");
        assertEquals(Arrays.asList(37.8f), showsWithRanges("health/getTemperature.do", "11:00", "37.8", "异常"));
        assertTrue(report().containsAll(Arrays.asList("体温", "37.8", "36-37.3")));
    }

    @Test
    public void temperatureOfAMemberWithoutReadings() throws Exception {
        open(HistoryTemperatureFragment.class, "体温计", "102");
        StandInRule.awaitNetworkIdle();
        // A member without readings leaves the chart data null and shows the no-data text.
        assertNull(shown(BarLineChartBase.class, 0).getData());
        assertEquals("暂未有数据", shown(BarLineChartBase.class, 0).getNoDataText());
    }

    @Test
    public void bloodLipidTabs() throws Exception {
        open(HistoryBloodLipidFragment.class, "血脂仪");
        assertEquals(Arrays.asList(3.7f), showsWithRanges("health/getBloodLipid.do", "08:00", "3.7", "4.8", "1.2"));
        tab("甘油三酯");
        StandInRule.await(() -> chart().equals(Arrays.asList(1.2f)));
        assertTrue(report().containsAll(Arrays.asList("血脂比值", "3.7", "总胆固醇", "4.8", "甘油三酯", "1.2", "0.56-1.7")));
        tab("总胆固醇");
        StandInRule.await(() -> chart().equals(Arrays.asList(4.8f)));
    }

    @Test
    public void urineAnalysisTabs() throws Exception {
        open(HistoryUrineAnalyzerFragment.class, "尿液分析仪");
        assertEquals(Arrays.asList(1.015f), showsWithRanges("health/getUran.do", "08:15", "1.015", "6.5", "+"));
        assertTrue(report().containsAll(Arrays.asList("比重", "1.015", "1.030-1.005", "酸碱度", "6.5")));
        tab("PH");
        StandInRule.await(() -> chart().equals(Arrays.asList(6.5f)));
    }

    @Test
    public void uricAcid() throws Exception {
        open(HistoryUricAcidFragment.class, "尿酸分析仪");
        assertEquals(Arrays.asList(420f), showsWithRanges("health/getUa.do", "08:20", "420", "异常"));
        assertTrue(report().containsAll(Arrays.asList("尿酸", "420", "150-416")));
    }

    /** no card opens it: started with the key a card would pass */
    @Test
    public void ecg() throws Exception {
        open(HistoryEcgFragment.class, "心电");
        assertEquals(Arrays.asList(3f), showsWithRanges("health/getEcg.do", "2017-05-08", "08日", "3", "1"));
    }

    @Test
    public void historyWithoutDeviceKeyCloses() {
        // Without fragmentKey the activity finishes during setup and sends no request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceHistoryActivity.class).putExtra("id", "101");
        assertTrue(Robolectric.buildActivity(DeviceHistoryActivity.class, intent).setup().get().isFinishing());
        assertTrue(standIn.server.received().isEmpty());
    }
}
