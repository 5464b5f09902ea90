/*
 * Shows one member's diet records for a chosen day as a list under a summary header, and lets the
 * user pick another day from a calendar popup. On creation it reads userId from the arguments,
 * builds the header and the adapter, then asks DietRecordPresentImpl for the records. The
 * presenter answers through addDataToDietRcy, showEmpty or showErrMsg. A date picked in the
 * calendar arrives as a ClickDietRecordDateMsg on the EventBus, which updates the date labels and
 * requests that day's records. The list field is shared with the adapter, so it is cleared and
 * refilled in place.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ClickDietRecordDateMsg;
import com.example.tzdq.lifeshsmanager.model.bean.DietRecordImageBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetDietListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetDietRecordRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.DietRecordPresentImpl;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.DateUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.MemDetailActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.DietRecordAdapter;
import com.example.tzdq.lifeshsmanager.view.base.BaseVpFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.CalendarSelectFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDietRecordView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DietRecordsFragment extends BaseVpFragment implements IDietRecordView {
    @BindView(R.id.tv_diet_record_date)
    TextView tvDietRecord;
    @BindView(R.id.recyclerDiet)
    RecyclerView recyclerDiet;
    @BindView(R.id.ll_diet_record_date)
    LinearLayout llDietRecordDate;
    /**
     * Cast from getActivity(), so this fragment must be hosted by MemDetailActivity; every
     * presenter callback uses it to dismiss the loading indicator.
     */
    private MemDetailActivity activity;
    private View headView;
    private String userId;
    private TextView textDietNum;
    private TextView textDietTime;
    private DietRecordPresentImpl presenter;
    /**
     * Backing list handed to the adapter in initRcy; addWebRcyData clears and refills this same
     * instance.
     */
    private List<GetDietListDataBean.DataBean> list;
    private DietRecordAdapter adapter;
    private String yearMonthDay;
    private CalendarSelectFragment fragment;
    /**
     * Raw date from the last calendar pick, sent to the presenter as it is; it starts as today's
     * date from DataUtil.
     */
    private String recordDate;
    private View emptyDietView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diet_records, container, false);
        ButterKnife.bind(this, view);
        // 注册事件
        EventBus.getDefault().register(this);
        activity = (MemDetailActivity) getActivity();
        recordDate = DataUtil.getYearMonthDay();
        tvDietRecord.setText(recordDate);
        // Must run before initView, because the first request sends userId.
        getBundleData(); // 获取bundle数据
        // Created before initRcy, which gives this instance to the adapter.
        list = new ArrayList<>();
        // The header is inflated here and its text views are looked up next; both must come before
        // initRcy, which adds headView to the adapter.
        initHeadView();
        findViewHeadView();   //获取Headview控件实例
        initRcy();
        initView();
        return view;
    }



    /**
     * Balances the EventBus registration made in onCreateView, so a destroyed view no longer
     * receives date messages.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 注销事件
        EventBus.getDefault().unregister(this);
    }
    /**
     * 日历选中某一日期后点击某条信息，接收到的信息
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickDietRecordsEvent(ClickDietRecordDateMsg msg) {
        // The raw date is kept for the request, and changeTime2's form is used only for display.
        // If the conversion gives an empty string, both labels keep their old text, but the
        // request still goes out.
        recordDate = msg.getDate();
        String date = DateUtil.changeTime2(recordDate);

        if(!TextUtils.isEmpty(date)){
            tvDietRecord.setText(date);
            textDietTime.setText(date);
        }
        presenter.getWebDataDiet(userId, recordDate);
    }


    /**
     * Sets a vertical list with a 1px grey divider and an adapter over the shared list; headView
     * must already be inflated because it is added as the adapter's header.
     */
    private void initRcy() {
        if (list != null && list.size() != 0) {
            list.clear();
        }
        recyclerDiet.setLayoutManager(new LinearLayoutManager(activity));
        recyclerDiet.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .size(1)
                .color(Color.parseColor("#DEDEDE"))
                .build());

        adapter = new DietRecordAdapter(activity, R.layout.item_rcy_diet, list);
        // False lets the load animation play each time an item appears, not only the first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        recyclerDiet.setAdapter(adapter);
        adapter.addHeaderView(headView);

    }

    /**
     * textDietTime shows today's date from DataUtil until a response or a calendar pick replaces
     * it.
     */
    private void findViewHeadView() {
        textDietNum = (TextView) headView.findViewById(R.id.textDietNum);
        textDietTime = (TextView) headView.findViewById(R.id.textDietTime);
        yearMonthDay = DataUtil.getYearMonthDay();
        textDietTime.setText(yearMonthDay);
    }

    private void initHeadView() {
        headView = activity.getLayoutInflater().inflate(R.layout.head_diet, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the list width and is
        // as tall as its content.
        ViewGroup.LayoutParams lp=new DrawerLayout.LayoutParams(-1,-2);
        headView.setLayoutParams(lp);
    }


    private void initView() {
        presenter = new DietRecordPresentImpl(this);
        // The first request sends an empty date instead of recordDate; later requests from
        // clickDietRecordsEvent send the picked date.
        presenter.getWebDataDiet(userId, "");
    }

    private void getBundleData() {
        Bundle bundle = getArguments();
        // Throws NullPointerException if the fragment was created without arguments; userId is
        // null if the key is absent.
        userId = bundle.getString("userId");
    }

    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    /**
     * Hides the host's loading indicator and toasts the message; the list is left as it was.
     */
    @Override
    public void showErrMsg(String errorMes) {
        activity.dismissLoading();
        ToastUtil.showToast(errorMes);
    }

    @Override
    public void addDataToDietRcy(GetDietListDataBean dataBean) {
        // The header is filled first because it reads the record count and the first element, and
        // addWebRcyData then removes each matched entry from the list that getData returned.
        activity.dismissLoading();
        if (dataBean != null) {
            // 添加数据到HeaderView
            addHeadViewData(dataBean);
            // 设置Rcy数据源
            addWebRcyData(dataBean);
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        } else {
            // 数据为空
            textDietNum.setText(getResources().getString(R.string.datanothing));
            // On a null response the header shows the no-data text and the backing list is
            // emptied.
            if (list != null && list.size() != 0) {
                list.clear();
            }
        }
    }

    @Override
    public void showEmpty() {
        activity.dismissLoading();
        // Inflated once and reused on later empty responses; the recycler's parent is passed only
        // for layout params, with attach set to false.
        if(emptyDietView == null){
            emptyDietView = LayoutInflater.from(activity).inflate(R.layout.empty_diet, (ViewGroup) recyclerDiet.getParent(), false);
        }
        adapter.setEmptyView(emptyDietView);
        // Clearing the adapter's data lets the empty view replace rows left from a previous date.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    // 将获取到的数据，按饮食类型数组的顺序进行排序后，显示到视图上
    private void addWebRcyData(GetDietListDataBean dataBean) {
        // Orders records by the position of their diet type in the dietType string array. Within
        // one type the server order is kept, and records whose type is not in the array are left
        // out. For an array [X, Y] and records [Y1, X1, Y2], the X pass takes X1 and the Y pass
        // takes Y1 then Y2, giving [X1, Y1, Y2].
        String[] arrs = getResources().getStringArray(R.array.dietType);
        List<GetDietListDataBean.DataBean> temp_data = dataBean.getData();
        GetDietListDataBean newBean = new GetDietListDataBean();
        List<GetDietListDataBean.DataBean> list_data = new ArrayList<GetDietListDataBean.DataBean>();
        for (int i = 0; i < arrs.length; i++) {
            for (int j = 0; j < temp_data.size(); j++) {
                // A record with a null diet type throws here.
                if (temp_data.get(j).getDietType().equals(arrs[i])) {
                    list_data.add(temp_data.get(j));
                    // Removing the match shifts the next record into slot j, so j steps back to
                    // check it; each record is taken at most once.
                    temp_data.remove(j);
                    j--;
                }
            }
        }
        newBean.setData(list_data);
        List<GetDietListDataBean.DataBean> data = newBean.getData();
        // The shared list is emptied before refilling, so a new day's records replace the old
        // ones.
        if (list != null && list.size() != 0) {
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
                // Each food adds its name, its weight and the suffix g、. Foods A weighing 100 and
                // B weighing 50 build A100g、B50g、, which is trimmed below to A100g、B50g.
                str += data.get(i).getFoods().get(j).getFoodName() + data.get(i).getFoods().get(j).getFoodWeight() + "g、";
                imageBean.setImage(data.get(i).getFoods().get(j).getImage());
                listImg.add(imageBean);
            }
            // Drops the trailing separator; with no foods the string stays empty.
            if (str.length() > 0) {
                str = str.substring(0, str.length() - 1);
            }
            rcyBean.setFoodName(str);
            rcyBean.setImage(listImg);
            // The list receives each sorted record itself, in the order built above.
            list.add(data.get(i));
        }
    }

    private void addHeadViewData(GetDietListDataBean dataBean) {
        // Requires at least one record, since get(0) throws on an empty data list.
        textDietNum.setText("" + dataBean.getData().size());
        String recordDate = dataBean.getData().get(0).getRecordDate();
        // textDietTime shows the first record's raw date, while the top label shows changeTime2's
        // form of it.
        textDietTime.setText(recordDate);
        tvDietRecord.setText(DateUtil.changeTime2(recordDate));
    }

    /**
     * Opens the calendar popup below the date label. It goes on only when DataUtil.isFastClick
     * returns true. One CalendarSelectFragment is created and reused, and its arguments are
     * replaced on each click: the label's window Y and height for placement, userId, a fixed query
     * type and the selected date.
     */
    @OnClick(R.id.ll_diet_record_date)
    public void onViewClicked() {
        //防止快速点击
        if (!DataUtil.isFastClick()) {
            return;
        }
        //初始化时间选择器fragment
        if (fragment == null) {
            fragment = new CalendarSelectFragment();
        }

        //设置时间选择器显示位置
        int wh[] = new int[2];
        // getLocationInWindow puts x in wh[0] and y in wh[1]; only y is passed on.
        tvDietRecord.getLocationInWindow(wh);
        Bundle bundle = new Bundle();
        bundle.putInt("parentY", wh[1]);
        bundle.putFloat("parentHeight", tvDietRecord.getHeight());
        bundle.putString("userId", userId);
        bundle.putString("queryType", "4");//固定
        String nowDayDate = tvDietRecord.getText().toString().trim();
        // The label text is converted with DateUtil.changeTime; an empty result falls back to
        // DateUtil.getNowDate.
        String selectedDate = DateUtil.changeTime(nowDayDate);
        LogUtil.e("fadf", selectedDate);
        if (!TextUtils.isEmpty(selectedDate)) {
            bundle.putString("selectedDate", selectedDate);
        } else {
            bundle.putString("selectedDate", DateUtil.getNowDate());
        }
        fragment.setArguments(bundle);
        // Shown through the child fragment manager with an empty tag.
        fragment.show(getChildFragmentManager(), "");
    }
}
