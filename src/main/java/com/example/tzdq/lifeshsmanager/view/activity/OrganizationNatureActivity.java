/*
 * Lets the user pick one of five organization natures and returns the pick to the calling screen.
 * A click on an item goes to onClick, which calls setItemSelected. That method leaves only the
 * clicked item marked and copies its title into nature. setActivityResult then puts nature under
 * the "NATURE" extra with result code 888 and finishes the activity.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList2;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

import java.util.ArrayList;
import java.util.List;

public class OrganizationNatureActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.jigouXZ_titlebar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.orgNature_mangbing)
    LinearLayout_ItemList2 manbing;
    @BindView(R.id.orgNature_jiankang)
    LinearLayout_ItemList2 jiankang;
    @BindView(R.id.orgNature_jianfei)
    LinearLayout_ItemList2 jianfei;
    @BindView(R.id.orgNature_jujia)
    LinearLayout_ItemList2 jujia;
    @BindView(R.id.orgNature_aizheng)
    LinearLayout_ItemList2 aizheng;

    String nature = "";

    /**
     * Holds the five items in a fixed order so setItemSelected can clear them all in one loop;
     * filled at the end of initView.
     */
    List<LinearLayout_ItemList2> itemList;

    private final String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_nature);
        ButterKnife.bind(this);
        // Registers with the BaseActivity list; onDestroy removes the same entry by TAG.
        addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG,"onDestroy...");
        // Also sets the result here, so leaving by the back control still reports nature, which is
        // the empty string if nothing was picked.
        setActivityResult();
        removeActivity(TAG);
    }

    private void setActivityResult() {
        Bundle bundle =new Bundle();
        bundle.putString("NATURE", nature);
        Intent mIntent =new Intent();
        mIntent.putExtras(bundle);
        setResult(888,mIntent);
        finish();
    }

    private void initView() {
        initTitleBar();
        manbing.setTitle(R.string.manbing);
        manbing.setOnClickListener(this);
        // A right image of 0 starts every item unmarked; only setItemSelected later sets the
        // select drawable.
        manbing.setContentRightImg(0);
        jiankang.setTitle(R.string.jiankang);
        jiankang.setOnClickListener(this);
        jiankang.setContentRightImg(0);
        jianfei.setTitle(R.string.jianfei);
        jianfei.setOnClickListener(this);
        jianfei.setContentRightImg(0);
        jujia.setTitle(R.string.jujia);
        jujia.setOnClickListener(this);
        jujia.setContentRightImg(0);
        aizheng.setTitle(R.string.aizheng);
        aizheng.setOnClickListener(this);
        aizheng.setContentRightImg(0);
        itemList = new ArrayList<>();
        itemList.add(manbing);
        itemList.add(jiankang);
        itemList.add(jianfei);
        itemList.add(jujia);
        itemList.add(aizheng);
    }

    private void setItemSelected(LinearLayout_ItemList2 item) {
        // Every item is cleared first, so only the clicked item keeps the selected state and the
        // check image, whichever item was marked before.
        for (int i =0 ;i < itemList.size(); i++) {
            itemList.get(i).setSelected(false);
            itemList.get(i).setContentRightImg(0);
        }
        item.setSelected(true);
        item.setContentRightImg(R.drawable.select);
        // The stored value is the item's displayed title, not its view id, so the caller gets the
        // same text the user saw.
        nature = item.getTitle();

        // Picking an item returns at once, with no separate confirm step.
        setActivityResult();
    }

    private void initTitleBar() {
        titlebar.setTitle(getString(R.string.jigouNature));
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        // Clicks on the title bar's left control come to this activity's onClick.
        titlebar.setLeftAction(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orgNature_mangbing:
                setItemSelected(manbing);
                break;
            case R.id.orgNature_jiankang:
                setItemSelected(jiankang);
                break;
            case R.id.orgNature_jianfei:
                setItemSelected(jianfei);
                break;
            case R.id.orgNature_jujia:
                setItemSelected(jujia);
                break;
            case R.id.orgNature_aizheng:
                setItemSelected(aizheng);
                break;

            // Closes without a pick; nature keeps its last value and onDestroy reports it.
            case R.id.tv_barleft:
                finish();
                break;
        }
    }
}
