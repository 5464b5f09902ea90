/*
 * Robolectric tests of a member's detail screen, each reaching it from admin's members tab through
 * MemberSupport.memberDetail or the member list. The detail's ViewPager tabs request their data
 * from the rule's server. Each test waits on rendered texts or rows, then checks both what is
 * shown and the request body that fed it. The health-data tab and the diet tab share a pattern:
 * the tab opens a calendar of days with data, and picking a day sends a new request for that day.
 * Child screens such as device histories, record details and the image viewer are reached through
 * AppRun.next or by starting the captured intent.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.MemberSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.ManagementTestSupport;
import com.example.tzdq.lifeshsmanager.view.activity.DeviceHistoryActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ShowImageActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SickDetailActivity;
import com.example.tzdq.lifeshsmanager.view.customviews.HackyViewPager;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * From the start (admin, members tab → 张伟): the tabs of a member's detail — one day's health data,
 * the calendar of days with data, marking a reading read, the device histories of the health
 * cards with a reading's report, physical-exam reports, medical records and the diet log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class MemberRecordsJobsTest {

    /**
     * A new rule for each test answers from members.json and records every request the app makes.
     */
    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/members.json"));

    private JsonObject sent(String path) {
        return ManagementTestSupport.sent(standIn, path);
    }

    /**
     * Lists every path the rule has received, in order, as a snapshot to compare before and after
     * a tap that should send nothing.
     */
    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        standIn.server.received().forEach(r -> paths.add(r.path));
        return paths;
    }

    @Test
    public void healthDataOfOneDay() throws Exception {
        Activity detail = MemberSupport.memberDetail();
        // The detail opens on page 0, the health data.
        assertEquals(0, ((ViewPager) detail.findViewById(R.id.vp_mem_detail_fragment)).getCurrentItem());
        JsonObject sent = sent("serve/getHealthData.do");
        // The first health-data request names member 101 with an empty withDate and terminalType
        // 1, and the date label then shows the day of the data that was returned.
        assertEquals(Arrays.asList("101", "", "1"), Arrays.asList(sent.get("userId").getAsString(),
                sent.get("withDate").getAsString(), sent.get("terminalType").getAsString()));
        assertEquals("2017年05月08日", ManagementTestSupport.text(detail, R.id.tv_health_data_date));
        // Each device's name and one of its readings appear on its card; 2219 is the reading on
        // card_health3, the band card in the table below.
        assertTrue(AppRun.shownTexts(detail).containsAll(Arrays.asList("血压计", "150", "收缩压", "肺活仪", "3200", "血氧仪", "97",
                "血糖仪", "5.2", "体脂秤", "62.5", "体温计", "37.8", "血脂仪", "4.8", "尿液分析仪", "1.015", "尿酸分析仪", "420", "2219")));
        // While readings are present, the no-data panel stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.llNoData).getVisibility());
    }

    @Test
    public void pickADayOnTheCalendarOfDaysWithData() throws Exception {
        Activity detail = MemberSupport.memberDetail();
        // Tapping the date opens a calendar dialog and asks queryDatesWithData.do for the shown
        // month.
        click(detail.findViewById(R.id.ll_health_data_date));
        // Each poll settles the main looper first, because the calendar's day cells are built and
        // marked only after the reply is handled; day returns null until then.
        StandInRule.await(() -> {
            ManagementTestSupport.settle();
            return MemberSupport.day(2017, 5, 3) != null && MemberSupport.marked(MemberSupport.day(2017, 5, 3));
        });
        JsonObject sent = sent("serve/queryDatesWithData.do");
        // The query names the member and starts at the first of the shown month, with queryType 1
        // for health data; days with data are marked and the other days are not.
        assertEquals(Arrays.asList("101", "2017-05-01", "1"), Arrays.asList(sent.get("userId").getAsString(),
                sent.get("queryDate").getAsString(), sent.get("queryType").getAsString()));
        assertTrue(MemberSupport.marked(MemberSupport.day(2017, 5, 8)));
        assertFalse(MemberSupport.marked(MemberSupport.day(2017, 5, 6)));

        // Picking a day sends getHealthData.do with that day as withDate, updates the label and
        // closes the calendar; 36.6 is the reading that is awaited from that day's data.
        click(MemberSupport.day(2017, 5, 3));
        StandInRule.await(() -> AppRun.shownTexts(detail).contains("36.6"));
        assertEquals("2017-05-03", sent("serve/getHealthData.do").get("withDate").getAsString());
        assertEquals("2017年05月03日", ManagementTestSupport.text(detail, R.id.tv_health_data_date));
        assertFalse(MemberSupport.dialog().isShowing());
    }

    @Test
    public void calendarOpensOnceOnAQuickSecondTap() throws Exception {
        Activity detail = MemberSupport.memberDetail();
        click(detail.findViewById(R.id.ll_health_data_date));
        // asked is taken only after the first calendar has loaded its month, so it includes that
        // request.
        StandInRule.await(() -> sent("serve/queryDatesWithData.do") != null);
        List<String> asked = paths();
        // A second tap with no time passing opens no second calendar and sends no request.
        click(detail.findViewById(R.id.ll_health_data_date));
        ManagementTestSupport.settle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.calendarView) != null).count());
        assertEquals(asked, paths());
    }

    @Test
    public void markAnAbnormalReadingRead() throws Exception {
        Activity detail = MemberSupport.memberDetail();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_unRead).getVisibility());
        // Tapping the visible unread marker sends readUserInfo.do with the member and the measure
        // day of the shown data, then hides the marker and shows the toast 记录已读.
        click(detail.findViewById(R.id.tv_unRead));
        StandInRule.await(() -> detail.findViewById(R.id.fl_unRead).getVisibility() == View.GONE);
        assertEquals("记录已读", ShadowToast.getTextOfLatestToast());
        assertEquals("101", sent("member/readUserInfo.do").get("userId").getAsString());
        assertEquals("2017-05-08", sent("member/readUserInfo.do").get("measureDate").getAsString());
    }

    /** 李娜 has no readings: nothing to mark yet */
    @Test
    public void markReadWithoutReadingsOnlyWarns() throws Exception {
        Activity main = MemberSupport.members();
        ExpandableListView list = main.findViewById(R.id.rv_user_mem_list);
        // Expanding group 0 puts its header at row 0 and its two members at rows 1 and 2, so row 2
        // is the second member.
        MemberSupport.tapListRow(list, 0);
        MemberSupport.tapListRow(list, 2);
        Activity detail = AppRun.next();
        // The waits need both the profile, whose phone is unset, and the health-data request
        // before the no-data panel can be checked.
        StandInRule.await(() -> AppRun.shownTexts(detail).contains("电话：未设置") && sent("serve/getHealthData.do") != null);
        StandInRule.await(() -> detail.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        // With no readings, the tap only shows a warning and readUserInfo.do is never sent.
        click(detail.findViewById(R.id.tv_unRead));
        assertEquals("后台小哥正在抓取数据", ShadowToast.getTextOfLatestToast());
        assertNull(sent("member/readUserInfo.do"));
    }

    /** a tap on each health card opens its device's history; the first card's first reading opens its report */
    @Test
    public void deviceHistoriesFromTheHealthCards() throws Exception {
        Activity detail = MemberSupport.memberDetail();
        // Each row holds the card's id, the device title on its history screen, the request path,
        // and a reading the history shows; a history value can differ from its card, as 体脂秤 adds
        // kg and 血脂仪 shows 3.7 where the card shows 4.8.
        Object[][] cards = {
                {R.id.card_health1, "血压计", "health/getBloodPressure.do", "150"},
                {R.id.card_health2, "肺活仪", "health/getLunginstrument.do", "3200"},
                {R.id.card_health3, "手环", "health/getBand.do", "2219"},
                {R.id.card_health4, "血氧仪", "health/getOxygen.do", "97"},
                {R.id.card_health5, "血糖仪", "health/getGlucometer.do", "5.2"},
                {R.id.card_health6, "体脂秤", "health/getBodyfatscale.do", "62.5 kg"},
                {R.id.card_health7, "体温计", "health/getTemperature.do", "37.8"},
                {R.id.card_health8, "血脂仪", "health/getBloodLipid.do", "3.7"},
                {R.id.card_health9, "尿液分析仪", "health/getUran.do", "1.015"},
                {R.id.card_health10, "尿酸分析仪", "health/getUa.do", "420"}};
        for (Object[] card : cards) {
            ManagementTestSupport.tap(detail.findViewById(R.id.scollViewData), detail.findViewById((Integer) card[0]));
            // AppRun.next returns the history screen the tap started; it is finished at the end of
            // each pass, so the next card is tapped from the detail.
            Activity history = AppRun.next();
            assertTrue(history instanceof DeviceHistoryActivity);
            StandInRule.await(() -> AppRun.shownTexts(history).containsAll(Arrays.asList((String) card[1], (String) card[3])));
            assertEquals("101", ManagementTestSupport.sent(standIn, (String) card[2]).get("userId").getAsString());
            if (card[1].equals("血压计")) {
                // Only the blood-pressure history is probed further: its row 2 opens a report
                // dialog, and the texts gathered from it include the reading, its name and the
                // range 90-140.
                ManagementTestSupport.tapRow(history.findViewById(R.id.history_base_rcy), 2);
                List<String> report = new ArrayList<>();
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), report);
                assertTrue(report.containsAll(Arrays.asList("测量报告", "收缩压", "150", "90-140")));
            }
            history.finish();
        }
    }

    /**
     * Walks the view tree depth first and adds the text of each shown TextView in child order; the
     * loop descends only into ViewGroups, so a plain TextView ends the walk on its branch.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void physicalExamReportsAndPhotos() throws Exception {
        Activity detail = MemberSupport.memberDetail();
        // Choosing the 体检报告 tab moves the pager to page 1 and loads the member's first page of
        // reports.
        MemberSupport.tab(detail.findViewById(R.id.tl_mem_detail_tablayout), "体检报告");
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.vp_mem_detail_fragment)).getCurrentItem());
        RecyclerView list = detail.findViewById(R.id.recyclerPhy);
        StandInRule.await(() -> ManagementTestSupport.rows(list) == 1);
        JsonObject sent = sent("serve/getPhysicalsList.do");
        assertEquals(Arrays.asList("101", "1"), Arrays.asList(sent.get("userId").getAsString(), sent.get("pageIndex").getAsString()));
        assertTrue(AppRun.shownTexts(detail).containsAll(Arrays.asList("2017年度体检", "血脂偏高", "市体检中心")));

        // Each report row holds its own photo list; tapping photo 1 starts the viewer with all of
        // that report's photo paths at position 1, so of two photos it opens on the second.
        RecyclerView photos = ManagementTestSupport.row(list, 0).findViewById(R.id.recyclerItemPhy);
        click(ManagementTestSupport.row(photos, 1).findViewById(R.id.imagePhy));
        Intent started = AppRun.nextStarted();
        assertEquals(Arrays.asList("photos/physical/1.jpg", "photos/physical/2.jpg"), started.getStringArrayListExtra("imageList"));
        assertEquals(1, started.getIntExtra("position", 0));
        Activity shown = AppRun.start(started);
        assertTrue(shown instanceof ShowImageActivity);
        HackyViewPager pager = shown.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void medicalRecordsAndARecordsDetail() throws Exception {
        Activity detail = MemberSupport.memberDetail();
        // The 病历记录 tab lists the member's records; tapping the one row opens its detail, which
        // getMedical.do fetches by record id 201.
        MemberSupport.tab(detail.findViewById(R.id.tl_mem_detail_tablayout), "病历记录");
        RecyclerView list = detail.findViewById(R.id.rv_sickRecord);
        StandInRule.await(() -> ManagementTestSupport.rows(list) == 1);
        assertEquals("101", sent("serve/getMedicalList.do").get("userId").getAsString());
        assertTrue(AppRun.shownTexts(detail).containsAll(Arrays.asList("高血压复诊", "头晕两天", "2017-05-02")));

        ManagementTestSupport.tapRow(list, 0);
        Activity record = AppRun.next();
        assertTrue(record instanceof SickDetailActivity);
        StandInRule.await(() -> AppRun.shownTexts(record).contains("心内科"));
        assertEquals("201", sent("serve/getMedical.do").get("id").getAsString());
        assertTrue(AppRun.shownTexts(record).containsAll(Arrays.asList("张伟", "男", "58岁", "原发性高血压", "市第一人民医院", "门诊")));
        // tapChild taps the img_sick1 view inside course row 0; that course has one photo, so the
        // viewer gets a single page.
        ManagementTestSupport.tapChild(record.findViewById(R.id.rcy_sick_course), 0, R.id.img_sick1);
        Intent photos = AppRun.nextStarted();
        assertEquals(Arrays.asList("photos/medical/201-1.jpg"), photos.getStringArrayListExtra("imageList"));
        assertEquals(1, ((HackyViewPager) AppRun.start(photos).findViewById(R.id.pager)).getAdapter().getCount());
    }

    /** the diet log of the last day with data, its photos; then another day picked on the calendar */
    @Test
    public void dietLogOfADayAndItsPhotos() throws Exception {
        Activity detail = MemberSupport.memberDetail();
        // The diet tab asks getDietList.do with an empty recordDate, then shows the day and meals
        // of the data that was returned.
        MemberSupport.tab(detail.findViewById(R.id.tl_mem_detail_tablayout), "饮食记录");
        StandInRule.await(() -> AppRun.shownTexts(detail).contains("鸡蛋50、牛奶250"));
        assertEquals("", sent("serve/getDietList.do").get("recordDate").getAsString());
        assertTrue(AppRun.shownTexts(detail).containsAll(Arrays.asList("2017年05月06日", "早餐", "07:30", "207.0 kcal")));
        // Row 1 of the diet list holds that meal's photos; tapping photo 1 starts the viewer with
        // both paths at position 1.
        RecyclerView photos = ManagementTestSupport.row(detail.findViewById(R.id.recyclerDiet), 1).findViewById(R.id.rcyImage);
        click(ManagementTestSupport.row(photos, 1).findViewById(R.id.imageDiet));
        Intent shown = AppRun.nextStarted();
        assertEquals(ShowImageActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(Arrays.asList("photos/diet/egg.jpg", "photos/diet/milk.jpg"),
                shown.getStringArrayListExtra("imageList"));
        assertEquals(1, shown.getIntExtra("position", 0));

        // The pick runs twice, to show that the calendar opens again after a pick and still marks
        // the days with data.
        for (int pick = 0; pick < 2; pick++) {
            // Advancing the main looper by a second keeps the tap from counting as a quick repeat,
            // which calendarOpensOnceOnAQuickSecondTap shows is ignored.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            click(detail.findViewById(R.id.ll_diet_record_date));
            StandInRule.await(() -> {
                ManagementTestSupport.settle();
                return MemberSupport.day(2017, 5, 6) != null && MemberSupport.marked(MemberSupport.day(2017, 5, 6));
            });
            // The diet calendar asks from the same month start as the health one, but with
            // queryType 4 where the health calendar used 1.
            assertEquals(Arrays.asList("2017-05-01", "4"), Arrays.asList(sent("serve/queryDatesWithData.do").get("queryDate").getAsString(),
                    sent("serve/queryDatesWithData.do").get("queryType").getAsString()));
            // A day without diet data shows 暂无数据, while the request and the label still carry the
            // picked day.
            click(MemberSupport.day(2017, 5, 3));
            StandInRule.await(() -> AppRun.shownTexts(detail).contains("暂无数据"));
            assertEquals("2017-05-03", sent("serve/getDietList.do").get("recordDate").getAsString());
            assertEquals("2017年05月03日", ManagementTestSupport.text(detail, R.id.tv_diet_record_date));
        }
    }
}
