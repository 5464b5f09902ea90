/*
 * Stores a user through UserInfoEntityManager, then checks that updateByUserIdForBaseInfo writes
 * only the fields set on the change object. Rows are keyed by the user id held in MyApplication.
 * findUserByUserId reads by that same id, so switching to an id with no row yields null.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.tzdq.lifeshsmanager.StandInRule;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UserInfoEntityManagerTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void storesFindsAndUpdatesOnlyGivenFields() {
        // Set before add because the stored row must carry this id (checked below), though the
        // entity itself never sets it.
        MyApplication.getInstance().setUserId("42");
        UserInfoEntityManager manager = UserInfoEntityManager.getInstance();
        UserInfoEntity user = new UserInfoEntity();
        user.setName("Wang");
        user.setMobile("13800000000");
        user.setType("1");
        manager.add(user);

        UserInfoEntity change = new UserInfoEntity();
        change.setMobile("13900000000");
        // change has only the mobile set; its null name and type must leave the stored values
        // alone, and the call reports true.
        assertTrue(manager.updateByUserIdForBaseInfo(change));

        manager.getSession().clear(); // read the row back, not the cached object
        UserInfoEntity found = manager.findUserByUserId();
        assertEquals("42", found.getUserId());
        assertEquals("13900000000", found.getMobile());
        assertEquals("Wang", found.getName());
        assertEquals("1", found.getType());

        MyApplication.getInstance().setUserId("7");
        // The lookup follows MyApplication's current id, so id "7", which has no row, gives null.
        assertNull(manager.findUserByUserId());
    }
}
