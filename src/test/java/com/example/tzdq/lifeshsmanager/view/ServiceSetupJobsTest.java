package com.example.tzdq.lifeshsmanager.view;

import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.host;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.logIn;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.settle;
import static com.example.tzdq.lifeshsmanager.view.ManagementTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.view.activity.GroupListActivity;
import com.example.tzdq.lifeshsmanager.view.activity.GroupsDetailActivity;
import com.example.tzdq.lifeshsmanager.view.fragments.ServiceFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Area L: a merchant's services, their groups and records (ServiceFragment and what it opens). */
@RunWith(RobolectricTestRunner.class)
public class ServiceSetupJobsTest {

    @Rule
    public StandInRule standIn = new StandInRule(new File("src/test/resources/standin/service-setup.json"));

    @Before
    public void logInAsMerchant() {
        logIn("1", "0");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        settle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void openedServicesAreListedAndLeadToTheirGroups() throws Exception {
        ServiceFragment fragment = new ServiceFragment();
        ManagementTestSupport.Host host = host(fragment);
        RecyclerView list = host.findViewById(R.id.recyclerViewService);
        StandInRule.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("居家护理", rowText(list, 0, R.id.tv_user_name));
        assertEquals("3", rowText(list, 0, R.id.tv_userNumber));
        assertEquals("serve/getServesByUser.do", standIn.server.received().get(0).path);

        tapRow(list, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("orgServeId"));
    }

    @Test
    public void groupsOfAServiceAreListed() throws Exception {
        Intent intent = new Intent().putExtra("orgServeId", "31").putExtra("orgServeName", "居家护理");
        GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_groups);
        StandInRule.await(() -> list.getAdapter().getItemCount() == 3); // two groups and the "add group" footer
        assertEquals("一班", rowText(list, 0, R.id.group_name));
        assertEquals("0人", rowText(list, 1, R.id.userNum));
        assertEquals("31", standIn.server.received().get(0).json.getAsJsonObject("data").get("orgServeId").getAsString());

        tapRow(list, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("二班", ((com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean.DataBean)
                next.getSerializableExtra("groupData")).getServeGroupName());
    }
}
