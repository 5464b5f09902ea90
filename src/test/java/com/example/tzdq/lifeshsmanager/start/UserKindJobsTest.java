/*
 * Logs in as each user kind (admin, servant01, store01) through AppRun.logIn, using answers from
 * home.json. Each test checks which tabs, home tiles and lists are visible, then switches to the
 * mine tab with mine and checks the card and menu rows. shown returns a view's visibility
 * constant, so the checks compare against View.GONE, VISIBLE or INVISIBLE. The last test calls the
 * share method on the MineFragment by reflection and settles the looper before it reads the toast
 * the share leaves.
 */
package com.example.tzdq.lifeshsmanager.start;

import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.badge;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.click;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.settle;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.tab;
import static com.example.tzdq.lifeshsmanager.start.AccountHomeSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.example.tzdq.lifeshsmanager.AppRun;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.fragments.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * What each user kind sees from the start: the tabs, the home tiles and lists, and on the mine tab
 * the card (name, kind, mobile, unread badge) and the menu (area J); and the mine tab's share of
 * the download link.
 */
@RunWith(RobolectricTestRunner.class)
public class UserKindJobsTest {

    /**
     * The names, counts, badge and income asserted below all come from home.json.
     */
    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/home.json"));

    private static int shown(Activity activity, int id) {
        // Throws a NullPointerException if the id is not in the activity's views, so a check on a
        // missing view fails instead of passing.
        return activity.findViewById(id).getVisibility();
    }

    /** the mine tab opened */
    private static void mine(Activity main) {
        click(main, R.id.rbtn_5);
    }

    @Test
    public void merchantSeesEmployeesTasksAndTheOrgCard() throws Exception {
        Activity main = AppRun.logIn("admin");
        // For a merchant, rbtn_2 is hidden and rbtn_3 is shown; the servant and store tests expect
        // the reverse.
        assertEquals(View.GONE, shown(main, R.id.rbtn_2));
        assertEquals(View.VISIBLE, shown(main, R.id.rbtn_3));
        assertEquals("员工数量", text(main, R.id.tv_taskOrmember));
        // A merchant's home shows the task list and hides the service message list; the other two
        // kinds show the opposite.
        assertEquals(View.VISIBLE, shown(main, R.id.recy_taskMessageList));
        assertEquals(View.GONE, shown(main, R.id.list_serviceMessageList));

        mine(main);
        assertEquals("康乐健康服务中心", text(main, R.id.tv_userName));
        assertEquals("企业认证", text(main, R.id.iv_org));
        assertEquals("13800138000", text(main, R.id.tv_phoneNum));
        // badge reads the unread count on the mine card's message view, here 1.
        assertEquals(1, badge(main.findViewById(R.id.tv_msgCount)));
        assertEquals(View.VISIBLE, shown(main, R.id.ll_mine_store_infor));
        assertEquals(View.VISIBLE, shown(main, R.id.layout_feedBack));
        assertEquals(View.GONE, shown(main, R.id.ll_mine_personal_infor));
        assertEquals(View.GONE, shown(main, R.id.ll_mine_service_infor));
    }

    @Test
    public void servantSeesServicesChatsAndTheirOwnCard() throws Exception {
        Activity main = AppRun.logIn("servant01");
        assertEquals(View.VISIBLE, shown(main, R.id.rbtn_2));
        assertEquals(View.GONE, shown(main, R.id.rbtn_3));
        assertEquals("服务师", text(main, R.id.tv_storeId));
        assertEquals("5", text(main, R.id.ll_home_unTaskCount));
        assertEquals(View.VISIBLE, shown(main, R.id.list_serviceMessageList));
        assertEquals(View.GONE, shown(main, R.id.recy_taskMessageList));

        mine(main);
        assertEquals("李华", text(main, R.id.tv_userName));
        assertEquals("服务师", text(main, R.id.iv_org));
        // The income arrives from a request made after the tab opens, so it is polled rather than
        // read at once.
        StandInRule.await(() -> text(main, R.id.tv_mine_income_money).equals("120.5"));
        assertEquals(View.VISIBLE, shown(main, R.id.ll_mine_service_infor));
        assertEquals(View.GONE, shown(main, R.id.ll_mine_store_infor));
        assertEquals(View.GONE, shown(main, R.id.ll_mine_income_manager));
        assertEquals(View.GONE, shown(main, R.id.layout_feedBack));
    }

    @Test
    public void storeSeesServicesChatsAndTheStoreCard() throws Exception {
        Activity main = AppRun.logIn("store01");
        assertEquals(View.VISIBLE, shown(main, R.id.rbtn_2));
        assertEquals(View.GONE, shown(main, R.id.rbtn_3));
        assertEquals("康乐天河门店", text(main, R.id.tv_storeName));
        // INVISIBLE rather than GONE: for a store, the id view keeps its place in the layout but
        // shows nothing.
        assertEquals(View.INVISIBLE, shown(main, R.id.tv_storeId));
        assertEquals(View.VISIBLE, shown(main, R.id.list_serviceMessageList));

        mine(main);
        assertEquals("赵敏", text(main, R.id.tv_userName));
        assertEquals("已实名认证", text(main, R.id.iv_org));
        assertEquals(View.VISIBLE, shown(main, R.id.ll_mine_store_infor));
        assertEquals(View.VISIBLE, shown(main, R.id.ll_mine_personal_infor));
        // A store sees the personal info row, but not the service part of it.
        assertEquals(View.GONE, shown(main, R.id.ll_mine_personal_infor_service));
        assertEquals(View.GONE, shown(main, R.id.layout_feedBack));
    }

    /** share_InviteDown has no caller; the mine tab, its only possible one, calls it */
    @Test
    public void sharingTheDownloadLinkFindsNoApp() throws Exception {
        Activity main = AppRun.logIn("admin");
        mine(main);
        // callInstanceMethod runs share_InviteDown on the MineFragment that tab finds in the
        // activity, whatever the method's access.
        ReflectionHelpers.callInstanceMethod(tab(main, MineFragment.class), "share_InviteDown");
        // Runs the share attempt's posted work on the main looper, so its toast exists before it
        // is read.
        settle();
        assertEquals("SINA 分享失败", ShadowToast.getTextOfLatestToast());
    }
}
