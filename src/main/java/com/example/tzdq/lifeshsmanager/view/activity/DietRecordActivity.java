/*
 * Shows one user's diet records for a day. onCreate reads the userId extra, builds a recycler
 * whose header shows the record count and date, and asks DietRecordPresentImpl for today's
 * records. The presenter answers through addDataToDietRcy, showEmpty or showErrMsg. Picking a date
 * in DateDialog reaches DateMsg, which updates the header date and sends the request again for
 * that day. The field list is shared with the adapter, so each response is reordered into it
 * before setNewData refreshes the view.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.DietRecordImageBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetDietListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetDietRecordRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.DietRecordPresentImpl;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.DateUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.DietRecordAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.DateDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDate_Dialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDietRecordView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 饮食记录
 */
public class DietRecordActivity extends BaseActivity implements View.OnClickListener, IDietRecordView, IDate_Dialog {

    @BindView(R.id.recyclerDiet)
    RecyclerView recyclerDiet;
    private Intent intent;

    private String userId;
    /**
     * Request date for the first load only, in the DataUtil.getYearMonthDayXg form; later loads
     * use yearMonthDay instead.
     */
    private String recordDate;//日期
    /**
     * Holds the header date text at start, then the value converted by DateUtil.changeTime after a
     * date is picked.
     */
    private String yearMonthDay;//年月日
    private DietRecordPresentImpl present;
    private RelativeLayout_TitleBar titlebar;
    private Bundle bundle;
    private DateDialog dateDialog;
    private DietRecordAdapter adapter;
    /**
     * Rows shown by the adapter; the same list object is handed to the adapter in initRcy and
     * refilled on every response.
     */
    private List<GetDietListDataBean.DataBean> list;
    private View headView;
    private TextView textDietNum;//食物数量
    private TextView textDietTime;//时间
    private View emptyDietView;
    private final String TAG=getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_diet_record);
        ButterKnife.bind(this);
        addActivity(this);

        // The order matters here. list must exist before initRcy hands it to the adapter, and
        // headView must be inflated before findViewHeadView and initRcy use it. getBundleData must
        // set userId before initView sends the request.
        list = new ArrayList<>();
        initHeadView();
        initTitleBar();
        getBundleData();
        findViewHeadView();
        initRcy();
        initView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loading starts once the window is attached; addDataToDietRcy, showEmpty and
        // showErrMsg(String) dismiss it.
        showLoading(DietRecordActivity.this,null);
    }

    private void initRcy() {
        // list was just created in onCreate, so this clear only matters if the method runs again.
        if(list!=null&&list.size()!=0){
            list.clear();
        }
        recyclerDiet.setLayoutManager(new LinearLayoutManager(this));
        recyclerDiet.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).color(Color.parseColor("#DEDEDE")).build());
        adapter = new DietRecordAdapter(DietRecordActivity.this, R.layout.item_rcy_diet, list);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        recyclerDiet.setAdapter(adapter);
        // Inflated against the recycler's parent for its layout params but not attached; the
        // adapter shows it when it has no rows.
        emptyDietView = LayoutInflater.from(DietRecordActivity.this).inflate(R.layout.empty_diet, (ViewGroup) recyclerDiet.getParent(), false);
        adapter.setEmptyView(emptyDietView);
        adapter.addHeaderView(headView);
    }

    private void findViewHeadView() {
        textDietNum = (TextView) headView.findViewById(R.id.textDietNum);
        textDietTime = (TextView) headView.findViewById(R.id.textDietTime);
        yearMonthDay = DataUtil.getYearMonthDay();
        textDietTime.setText(yearMonthDay);
    }

    private void initHeadView() {
        headView = getLayoutInflater().inflate(R.layout.head_diet, null);
        // Full width and wrap-content height are set by hand because the view was inflated without
        // a parent.
        headView.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initView() {
        recordDate = DataUtil.getYearMonthDayXg();
        present = new DietRecordPresentImpl(this);
        present.getWebDataDiet(userId, recordDate);
    }

    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar) findViewById(R.id.titleDiet);
        titlebar.setTitle("饮食记录");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.return_back);
        titlebar.setRightVisibility(true);
        titlebar.setRightTitle("日期");
        titlebar.setLeftAction(this);
        titlebar.setRightAction(this);
    }

    private void getBundleData() {
        intent = getIntent();
        bundle = intent.getExtras();
        // The launching intent must carry extras with a userId string; getExtras returns null when
        // there are none, and this call would then throw.
        userId = bundle.getString("userId");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_barright:
                // The dialog is created once and reused; registering this activity routes picks to
                // DateMsg.
                if (dateDialog == null) {
                    dateDialog = new DateDialog();
                    dateDialog.registerListener(this);
                }
                dateDialog.show(getFragmentManager(), "");
                break;
            case R.id.tv_barleft:
                finish();
                break;
        }
    }

    /**
     * 展示数据
     *
     * @param dataBean
     */
    @Override
    public void addDataToDietRcy(GetDietListDataBean dataBean) {
        dismissLoading();
        if (dataBean != null) {
            // The header count is taken from the full response, so it also counts entries whose
            // dietType is not in R.array.dietType, which addWebRcyData leaves out of the list.
            addHeadViewData(dataBean);
            addWebRcyData(dataBean);
            // setNewData receives the same list object the adapter was built with, now refilled.
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        } else {
            // On a null response the header shows the no-data string and the backing list is
            // emptied.
            textDietNum.setText(getResources().getString(R.string.datanothing));
            if(list!=null&&list.size()!=0){
                list.clear();
            }
        }
    }

    /**
     * 没有数据
     */
    @Override
    public void showEmpty() {
        dismissLoading();
        adapter.setEmptyView(emptyDietView);
        // Emptying the adapter's data lets it fall back to the empty view set on the line above.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 请求数据展示
     *
     * @param dataBean
     */
    private void addWebRcyData(GetDietListDataBean dataBean) {
        // Groups entries in the order of R.array.dietType. For types [breakfast, lunch] and data
        // [lunch, breakfast, breakfast], pass one moves both breakfasts and pass two moves lunch,
        // giving [breakfast, breakfast, lunch]. Entries whose type is not in the array are not
        // moved.
        String[] arrs = getResources().getStringArray(R.array.dietType);
        List<GetDietListDataBean.DataBean> temp_data = dataBean.getData();
        GetDietListDataBean newBean = new GetDietListDataBean();
        //进行重新排序
        List<GetDietListDataBean.DataBean> list_data = new ArrayList<>();
        for (int i = 0; i < arrs.length; i++) {
            for (int j = 0; j < temp_data.size(); j++) {
                if (temp_data.get(j).getDietType().equals(arrs[i])) {
                    list_data.add(temp_data.get(j));
                    temp_data.remove(j);
                    // Removing at j shifts the next element into slot j; stepping j back makes the
                    // loop test that element too, so adjacent matches are not skipped.
                    j--;
                }
            }
        }
        newBean.setData(list_data);
        List<GetDietListDataBean.DataBean> data = newBean.getData();
        if(list!=null&&list.size()!=0){
            list.clear();
        }
            for (int i = 0; i < data.size(); i++) {
                GetDietRecordRcyBean rcyBean = new GetDietRecordRcyBean();
                String dietType = data.get(i).getDietType();
                rcyBean.setDietType(dietType);
                rcyBean.setDietTime(data.get(i).getDietTime());
                rcyBean.setKcal(data.get(i).getEnergy());
                String str = "";
                List<DietRecordImageBean> listImg = new ArrayList<>();
                for (int j = 0; j < data.get(i).getFoods().size(); j++) {
                    DietRecordImageBean imageBean = new DietRecordImageBean();
                    str = str + data.get(i).getFoods().get(j).getFoodName() + data.get(i).getFoods().get(j).getFoodWeight() + "g、";
                    imageBean.setImage(data.get(i).getFoods().get(j).getImage());
                    listImg.add(imageBean);
                }
                // Each food appends its name, weight, g and a separator. Foods rice 100 and egg 50
                // give rice100g、egg50g、, and the last character is cut to leave rice100g、egg50g.
                if (str.length() > 0) {
                    str = str.substring(0, str.length() - 1);
                }
                rcyBean.setFoodName(str);
                rcyBean.setImage(listImg);
                // The adapter's list receives the reordered DataBean entries in dietType order.
                list.add(data.get(i));
            }
    }

    /**
     * 展示头部数据
     *
     * @param dataBean
     */
    private void addHeadViewData(GetDietListDataBean dataBean) {
        // The empty-string prefix turns the int into text; setText with a bare int would be read
        // as a resource id.
        textDietNum.setText("" + dataBean.getData().size());
    }

    @Override
    public void DateMsg(String type, String year, String month, String day) {
        switch (type) {
            // Only picks tagged dateHealth reload data; other tags are ignored.
            case "dateHealth":
                // The header shows year年month月day日, and DateUtil.changeTime turns that same text
                // into the date sent to the presenter.
                String msg = year + "年" + month + "月" + day + "日";
                textDietTime.setText(msg);
                yearMonthDay = DateUtil.changeTime(msg);
                showLoading(DietRecordActivity.this,null);
                present.getWebDataDiet(userId, yearMonthDay);
                break;
            default:
                break;
        }
    }

    /**
     * 请求失败错误信息
     *
     * @param errorMes
     * @param msg
     */
    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    /**
     * 请求失败错误信息
     *
     * @param errorMes
     */
    @Override
    public void showErrMsg(String errorMes) {
        dismissLoading();
        // Hides the loading indicator before showing the message, so a failed request leaves no
        // spinner behind.
        toast(errorMes);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, keyed by the simple class name.
        removeActivity(TAG);
    }
}
