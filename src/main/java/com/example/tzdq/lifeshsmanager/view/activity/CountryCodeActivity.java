/*
 * Shows a list of countries with their dialing codes, sorted by the pinyin of each name, and
 * returns the chosen one to the screen that opened it. onCreate binds the views, then init builds
 * the data. It loads the list from CountryCodeUtil, fills each bean's full pinyin and index letter
 * in getData, sorts it with PinyinComparator and hands that same list to SortAdapter. Touching a
 * letter on the side bar asks the adapter for the first row under that letter and scrolls there.
 * Tapping a row puts its name and code into an Intent with result code
 * ModifyPhoneActivity.COUNTRYCODE and closes the screen.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.sortListUtil.CountryCodeUtil;
import com.example.tzdq.lifeshsmanager.utils.sortListUtil.PinyinComparator;
import com.example.tzdq.lifeshsmanager.utils.sortListUtil.PinyinUtils;
import com.example.tzdq.lifeshsmanager.utils.sortListUtil.SideBar;
import com.example.tzdq.lifeshsmanager.utils.sortListUtil.SortAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryCodeActivity extends BaseActivity {


    @BindView(R.id.lv_country)
    ListView mLvCountry;
    @BindView(R.id.dialog)
    TextView mDialog;
    @BindView(R.id.sidebar)
    SideBar mSidebar;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.title_bar)
    RelativeLayout_TitleBar mTitleBar;

    /**
     * Sorted country list shared by the adapter and the row click handler, so a clicked position
     * indexes straight into it; its order must not change after the adapter is built.
     */
    private List<CountryCodeUtil.CountryMarkBean> data;
    private SortAdapter sortadapter;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);
        // Binding must come before init and setTitleBar, because both use the bound fields, which
        // are null until this call.
        ButterKnife.bind(this);
        init();
        setTitleBar();
    }

    /**
     * 设置自定义TitleBar样式
     */
    private void setTitleBar() {
        mTitleBar.setTitle("");
        mTitleBar.setBackground(R.color.color_theme);
        // The second left slot carries the text shown in white beside the back arrow, while the
        // centre title is left empty.
        mTitleBar.setLeft2TitleAndColor("更换手机号码", "#ffffff");
        mTitleBar.setLeftVisibility(true);
        mTitleBar.setLeft2Visibility(true);
        mTitleBar.setLeft2TextSize(13);
        mTitleBar.setLeft2DrawableLeft(R.drawable.my_short_line);
        mTitleBar.setLeftDrawableLeft(R.drawable.white_arrows);

        mTitleBar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryCodeActivity.this.finish();
            }
        });
    }

    /**
     * 为ListView填充数据
     *
     * @param Bean 数据源
     */
    private List<CountryCodeUtil.CountryMarkBean> getData(List<CountryCodeUtil.CountryMarkBean> Bean) {
        // The beans are filled in place, so the list passed in is changed too; the returned list
        // holds the same objects in the same order.
        List<CountryCodeUtil.CountryMarkBean> listarray = new ArrayList<CountryCodeUtil.CountryMarkBean>();
        for (int i = 0; i < Bean.size(); i++) {// 数据多的话，这里建议开线程进行处理
            // 根据地区名称以获得其第一个字的拼音
            CountryCodeUtil.CountryMarkBean countryMarkBean = Bean.get(i);
            String pinyin = PinyinUtils.getPingYin(countryMarkBean.getCountryName());// 获取此地区所有拼音
            // For example, pinyin "zhongguo" gives the index letter "Z".
            String Fpinyin = pinyin.substring(0, 1).toUpperCase();// 取首个拼音字母并转为大写
            // 存放地区名称与其拼音
            countryMarkBean.setPinYin(pinyin);
            // Only a single letter A to Z counts as an index letter; a name whose pinyin starts
            // with a digit or symbol, such as "1", is filed under "#".
            if (Fpinyin.matches("[A-Z]")) {
                countryMarkBean.setFirstPinYin(Fpinyin);
            } else {
                countryMarkBean.setFirstPinYin("#");
            }
            listarray.add(countryMarkBean);
        }
        return listarray;
    }

    /**
     * 初始化数据
     */
    private void init() {

        mSidebar.setTextView(mDialog);
        mSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first char of the touched string is looked up; -1 means no row starts
                // with that letter, so the list stays where it is.
                int position = sortadapter.getPositionForSelection(s.charAt(0));
                if (position != -1) {
                    mLvCountry.setSelection(position);
                }
            }
        });
        // 获取地区列表并填充拼音
        data = getData(CountryCodeUtil.GetCountryCodeList(this));
        // 根据a-z进行排序
        Collections.sort(data, new PinyinComparator());
        sortadapter = new SortAdapter(this, data);
        mLvCountry.setAdapter(sortadapter);
        mLvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid for data because the adapter was built from this same
                // sorted list.
                CountryCodeUtil.CountryMarkBean countryMarkBean = data.get(position);
                Intent intent = new Intent();
                intent.putExtra("CountryName",countryMarkBean.getCountryName());
                intent.putExtra("CountryCode",countryMarkBean.getCountryCode());
                // The result code is ModifyPhoneActivity.COUNTRYCODE rather than RESULT_OK, so the
                // caller must check for that code to read "CountryName" and "CountryCode".
                setResult(ModifyPhoneActivity.COUNTRYCODE,intent);
                finish();
            }
        });

    }
    /**
     * 取消选择
     */
    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        // Closes without calling setResult, so the caller gets RESULT_CANCELED and no data.
        finish();
    }
}
