/*
 * Hosts two pages in one container: a member's info page and a chat page with that member. Intent
 * extras supply the user id, the chat id (hxId) and the real name, and these go to the info page
 * as arguments. The info page calls clickAsk to open the chat and sendDataToActivity to return a
 * result. The chat page calls closeChatFragment to switch back. setIndexSelected swaps pages by
 * hiding the current one and adding or showing the other, with mIndex recording which page is
 * visible.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ImUserInfoBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.PersonInfoPresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IPersonInfoPresent;
import com.example.tzdq.lifeshsmanager.view.fragments.MyChatFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.PersonInfoFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMemberInfoActivity;

/**
 * 成员信息与聊天界面
 */
public class PersonInfoActivity extends BaseActivity implements PersonInfoFragment.IPersonInfoListener,
        MyChatFragment.IChatFragmentListener,
        IMemberInfoActivity {
    private final String TAG = this.getClass().getSimpleName();
    private FragmentManager fragmentManager;
    //fragment的切换
    private int mIndex = 1;
    private PersonInfoFragment personInfoFragment;
    private MyChatFragment chatFragment;
    private Fragment[] fragments;

    private IPersonInfoPresent present;
    //从上个页面传递过来的数据
    private Bundle bundle;
    private long userId;
    private String mHxId;
    private String mRealName;
    private String serveGroupId = "";
    private String orgServeName = "";
    private String isShowGroups = "";
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo);
        addActivity(this);
        getIntentData();
        initFragment();
        setIndexSelected(0);
        personInfoFragment.setArguments(bundle);
    }

    private void initFragment() {
        fragmentManager = getFragmentManager();
        // Pages restored after re-creation are removed; the new ones below take their place.
        for (int i = 0; i < 2; i++) {
            Fragment restored = fragmentManager.findFragmentByTag("tab" + i);
            if (restored != null) {
                fragmentManager.beginTransaction().remove(restored).commit();
            }
        }
        personInfoFragment = new PersonInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("realName", mRealName);
        bundle.putLong("userId", userId);
        if (!TextUtils.isEmpty(mHxId)) {
            bundle.putString("hxId", mHxId);
        }
        personInfoFragment.setArguments(bundle);
        chatFragment = new MyChatFragment();
        fragments = new Fragment[]{personInfoFragment, chatFragment};
        fragmentManager.beginTransaction();
        setIndexSelected(0);
    }

    /**
     * FragmentTransaction事务将fragmentManager中的fragment显示出来
     * @param index 显示current控件的下标
     */
    private void setIndexSelected(int index) {
        // Selecting the page already shown does nothing. A page is added under tag "tab" plus its
        // index only the first time it is shown, which is the tag initFragment looks for on
        // re-creation.
        if (mIndex != index) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(fragments[mIndex]);
            if (!fragments[index].isAdded()) {
                transaction.add(R.id.container, fragments[index], "tab" + index)
                        .show(fragments[index]);
            } else {
                transaction.show(fragments[index]);
            }
            transaction.commit();
            mIndex = index;
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        bundle = intent.getExtras();
        // getExtras is dereferenced directly, so the activity must be started with extras.
        userId = bundle.getLong("userId");
        mHxId = bundle.getString("hxId");
        mRealName = bundle.getString("realName");
    }

    /**
     * 点击返回键，退回上一个界面或结束
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. On the info page it returns the page's position and flag to the
        // caller and finishes; on the chat page it only switches back to the info page. Keys other
        // than back return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mIndex == 0) {
                sendDataToActivity(personInfoFragment.getPosition(), personInfoFragment.isFromNextPage());
            } else if (mIndex == 1) {
                setIndexSelected(0);
            }
            return true;
        }
        return false;
    }

    /**
     * 打开聊天窗口
     * @param entity 成员信息
     */
    @Override
    public void clickAsk(ImUserInfoBean entity) {
        // Arguments are set only while the chat page has not been added, so a later clickAsk
        // reuses the arguments from the first one.
        if (!chatFragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("userId", entity.getUserName());
            bundle.putString("orgServeId", this.bundle.getString("orgServeId"));
            chatFragment.setArguments(bundle);
        }

        if (present == null) {
            present = new PersonInfoPresentImpl();
        }
        // The stored chat user comes from this activity's intent extras, not from the entity
        // passed in.
        present.saveImUserToDB(this.bundle.getString("hxId"), this.bundle.getString("nick"),
                this.bundle.getString("avatar"));
        setIndexSelected(1);
    }

    /**
     * 回传数据到上一个Activity
     */
    @Override
    public void sendDataToActivity(int position, boolean isFromNextPage) {
        // The result carries the position and the isFromNextPage flag under result code 300; the
        // caller reads them in its result handler.
        Intent intent = new Intent(this, GroupsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("isFromNextPage", isFromNextPage);
        intent.putExtras(bundle);
        setResult(300, intent);
        finish();
    }

    /**
     * 关闭聊天窗口，切回成员信息
     */
    @Override
    public void closeChatFragment() {
        setIndexSelected(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
        chatFragment = null;
        personInfoFragment = null;
    }

    @Override
    public void showLoading() {
        showLoading(this, null);
    }

}
