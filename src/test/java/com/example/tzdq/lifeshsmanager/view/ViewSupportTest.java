/*
 * Exercises the helpers under the screens directly: an adapter is bound inside a bare activity and
 * laid out by hand, a dialog fragment is driven through its input checks, and static utilities are
 * called with fixed inputs. The rule takes no file here; its server is used only to see whether
 * the dialog sent a request.
 */
package com.example.tzdq.lifeshsmanager.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.model.bean.GetHistoricalMemberListDataBean;
import com.example.tzdq.lifeshsmanager.utils.DateUtil;
import com.example.tzdq.lifeshsmanager.utils.RegularVerificationUtils;
import com.example.tzdq.lifeshsmanager.utils.device_history.JudgeDataUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.GetHistoricalMemberListAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.ModifyMemberInfoDialog;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The adapters, dialogs and utils that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ViewSupportTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void historicalMembersAdapterBindsEachRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // The second record has an empty realName, a userName and no userDiseasesName, covering
        // both fallbacks the adapter must handle.
        GetHistoricalMemberListDataBean bean = new Gson().fromJson("{\"data\":["
                + "{\"userId\":\"7\",\"realName\":\"王芳\",\"mobile\":\"13800000001\",\"userDiseasesName\":\"高血压\"},"
                + "{\"userId\":\"8\",\"realName\":\"\",\"userName\":\"li01\",\"mobile\":\"13800000002\"}]}",
                GetHistoricalMemberListDataBean.class);
        list.setAdapter(new GetHistoricalMemberListAdapter(R.layout.item_historical_mem, bean.getData()));
        // Measuring and laying out at 480x800 by hand makes RecyclerView create and bind its rows;
        // without it getChildCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("王芳", ((TextView) first.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("高血压", ((TextView) first.findViewById(R.id.tv_user_disease_name)).getText().toString());
        assertEquals("13800000001", ((TextView) first.findViewById(R.id.tv_user_phone)).getText().toString());
        View second = list.getChildAt(1);
        // no real name: the user name stands in; no disease: its text keeps its place, hidden
        assertEquals("li01", ((TextView) second.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.tv_user_disease_name).getVisibility());
    }

    @Test
    public void modifyMemberInfoDialogRejectsEmptyAndUnchangedText() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ModifyMemberInfoDialog dialog = new ModifyMemberInfoDialog();
        Bundle args = new Bundle();
        // The dialog reads these arguments; toModifyInfo is the current value that new input is
        // compared against.
        args.putInt("type", 0);
        args.putInt("orderId", 5);
        args.putString("toModifyInfo", "张三");
        dialog.setArguments(args);
        dialog.show(activity.getFragmentManager(), "modify");
        // Idling the main looper lets the dialog be created, so its views exist for findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = (EditText) dialog.getDialog().findViewById(R.id.et_modify_mem_info);
        View ok = dialog.getDialog().findViewById(R.id.btn_alertOk);

        // Whitespace alone is treated as empty, so the empty-text toast is shown and nothing is
        // sent.
        input.setText("  ");
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("该备注信息不能设置为空", ShadowToast.getTextOfLatestToast());
        // Text equal to toModifyInfo is refused as unchanged, again without any request.
        input.setText("张三");
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无修改", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.received().isEmpty());

        input.setText("张小三");
        ok.performClick();
        // The request is sent asynchronously, so the test waits until the server has recorded it.
        StandInRule.await(() -> !standIn.server.received().isEmpty());
        assertEquals("member/modifyMemberInfo.do", standIn.server.received().get(0).path);
    }

    @Test
    public void measurementRangeRules() {
        // An empty range is never normal, while "-" accepts any value; bounds are inclusive, so
        // 5.5 passes and 5.6 fails.
        assertFalse(JudgeDataUtil.judgeNormal("", "5"));
        assertTrue(JudgeDataUtil.judgeNormal("-", "99"));
        assertTrue(JudgeDataUtil.judgeNormal("3.5-5.5", "5.5"));
        assertFalse(JudgeDataUtil.judgeNormal("3.5-5.5", "5.6"));
        // IsNormal takes the value first and the range second; a non-numeric value counts as
        // normal, and 3.4 below 3.5 does not.
        assertTrue(JudgeDataUtil.IsNormal("abc", "3.5-5.5"));
        assertFalse(JudgeDataUtil.IsNormal("3.4", "3.5-5.5"));
    }

    @Test
    public void dateAndInputRules() {
        // compare is true only when the first date is strictly later; equal dates give false.
        assertTrue(DateUtil.compare("2017-05-09", "2017-05-08"));
        assertFalse(DateUtil.compare("2017-05-08", "2017-05-08"));
        // changeTime converts only the 年月日 form to dashes and returns an empty string for input
        // already dashed; changeTime2 goes the other way.
        assertEquals("2017-05-08", DateUtil.changeTime("2017年05月08日"));
        assertEquals("", DateUtil.changeTime("2017-05-08"));
        assertEquals("2017年05月08日", DateUtil.changeTime2("2017-05-08"));
        // getFirstDay keeps the year and month and sets day 01; getDayFromYMD keeps the leading
        // zero.
        assertEquals("2017-05-01", DateUtil.getFirstDay("2017-05-08"));
        assertEquals("08", DateUtil.getDayFromYMD("2017-05-08"));
        assertTrue(RegularVerificationUtils.isCellphone("13812345678"));
        // Ten digits are rejected, so the check requires an eleven-digit number such as
        // 13812345678.
        assertFalse(RegularVerificationUtils.isCellphone("1381234567"));
        assertFalse(RegularVerificationUtils.pswIsEquals("123456", "123457"));
    }
}
