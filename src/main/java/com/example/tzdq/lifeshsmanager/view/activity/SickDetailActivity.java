/*
 * Shows the detail of one medical record. The record id and the patient's name, sex and age arrive
 * in the launching intent's extras. The presenter is asked for the record by id, and the JSON
 * reply is parsed with Gson and spread over the header text views and a list of course rows.
 * Tapping a course row copies that row's image paths into imgList. A later click on one of the
 * nine img_sick views reaches onClick and opens ShowImageActivity with that list and the fixed
 * index of the tapped image. The loading dialog appears when the window attaches, and the success
 * callback or the message error callback dismisses it.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetMedicalDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.SickDetailPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISickDetailPresenter;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.SickDetailRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISickDetail_Activity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SickDetailActivity extends BaseActivity implements ISickDetail_Activity, View.OnClickListener {
    /**
     * Used both as the log tag and as the key that removes this activity from the base class's
     * activity register in onDestroy.
     */
    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.tv_departments)
    TextView tvDepartments;
    @BindView(R.id.tv_visit_date)
    TextView tvVisitDate;
    @BindView(R.id.tv_doctorDiagnosis)
    TextView tvDoctorDiagnosis;
    @BindView(R.id.tv_basicCondition)
    TextView tvBasicCondition;
    @BindView(R.id.rcy_sick_course)
    RecyclerView rcySickCourse;
    @BindView(R.id.sickDetail_titleBar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;

    /**
     * Filled by getBundle; if the intent has no extras these stay empty strings and getDetail is
     * sent an empty id.
     */
    private String id = "";
    private String name = "";
    private String sex = "", age = "";

    private ISickDetailPresenter presenter;
    private GetMedicalDataBean dataBean;
    private SickDetailRcyAdapter rcyAdapter;
    /**
     * Backing list for the course rows; refreshView replaces it with the parsed courses rather
     * than filling it in place.
     */
    private List<GetMedicalDataBean.DataBean.CoursesBean> list;

    /**
     * Index, in adapter order, of the course row tapped last.
     */
    private int clickedPosition;
    //保存每次点击的图片列表
    private ArrayList<String> imgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_detail);
        ButterKnife.bind(this);
        addActivity(this);
        // Starts as an empty bean so the field is never null before the first reply replaces it.
        dataBean = new GetMedicalDataBean();
        presenter = new SickDetailPresenterImpl(this);
        // getBundle must run before initView, which writes name, sex and age into the header, and
        // before getData, which sends the id.
        getBundle();
        initView();
        getData();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loading dialog is shown here, once the window exists, rather than in onCreate;
        // getDetailSucceed or showErrMsg(String) dismisses it.
        showLoading(SickDetailActivity.this, null);
    }

    private void initView() {
        initTitleBar();
        initRecyclerView();
        tvPatientName.setText(name);
        tvPatientSex.setText(sex);
        tvPatientAge.setText(age);
    }

    private void initTitleBar() {
        titlebar.setTitle(getString(R.string.sickRrowse));
        titlebar.setBackground(R.color.color_theme);
        titlebar.setLeftVisibility(true);
        titlebar.setTitleColor(R.color.white);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SickDetailActivity.this.finish();
            }
        });
    }

    private void initRecyclerView() {
        rcySickCourse.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The activity is passed as the View.OnClickListener argument; onClick below handles the
        // img_sick1 to img_sick9 ids.
        rcyAdapter = new SickDetailRcyAdapter(this, R.layout.item_sick_course, list, this);
        // With false, the load animation replays each time a row comes into view, not only the
        // first time.
        rcyAdapter.isFirstOnly(false);
        rcyAdapter.openLoadAnimation(2);
        rcySickCourse.setAdapter(rcyAdapter);

        imgList = new ArrayList<>();
        rcySickCourse.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                clickedPosition = i;
                // Clearing before refilling keeps only the tapped row's paths; tapping a row with
                // 3 images after one with 5 leaves 3 entries, not 8.
                if (imgList.size() != 0)
                    imgList.clear();
                GetMedicalDataBean.DataBean.CoursesBean selectedItem = (GetMedicalDataBean.DataBean.CoursesBean) rcyAdapter.getData().get(clickedPosition);
                // Paths are copied in order, so entry k of imgList is image k of the row, which is
                // the index onClick sends as "position".
                for (int position = 0; position < selectedItem.getImg().size(); position++) {
                    imgList.add(selectedItem.getImg().get(position).getNetPath());
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the base class's register by its simple class name, the same
        // value as TAG.
        removeActivity(TAG);
    }

    /**
     * 接口获取就诊记录详情
     */
    private void getData() {
        // The reply comes back through getDetailSucceed or showErrMsg.
        presenter.getDetail(id);
    }

    /**
     * 接收传递过来的病历id和患者信息
     */
    private void getBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            name = bundle.getString("name");
            sex = bundle.getString("sex");
            // Only a non-empty sex is mapped: "1" becomes 男 and any other value becomes 女; null or
            // empty is shown as is.
            if (sex != null && !sex.equals("")) {
                sex = sex.equals("1") ? "男" : "女";
            }
            // Appends the age unit 岁 to the raw string, so "35" becomes "35岁".
            age = bundle.getString("age") + "岁";
        }
    }

    /**
     * 刷新界面
     */
    private void refreshView() {
        // Only element 0 of data is shown; the reply for one id is read as holding that record
        // first.
        GetMedicalDataBean.DataBean dataList = dataBean.getData().get(0);
        tvDepartments.setText(dataList.getDepartments());
        tvVisitDate.setText(dataList.getVisitingDate());
        tvDoctorDiagnosis.setText(dataList.getDoctorDiagnosis());
        tvBasicCondition.setText(dataList.getBasicCondition());
        tvHospital.setText(dataList.getHospital());
        list.clear();
        // The field now points at the parsed courses list, and setNewData hands that same list to
        // the adapter.
        list = dataBean.getData().get(0).getCourses();
        rcyAdapter.setNewData(list);
    }

    @Override
    public void showErrMsg(String errorCode, String requestType) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        dismissLoading();
        toast(errorMes);
    }

    @Override
    public void getDetailSucceed(String response) {
        dismissLoading();
        // Logs the raw JSON at error level before it is parsed.
        LogUtil.e(TAG, "response:" + response);
        // Each reply replaces the whole bean, and refreshView then reads its data at index 0.
        dataBean = new Gson().fromJson(response, GetMedicalDataBean.class);
        refreshView();
    }


    @Override
    public void onClick(View view) {

        // Each img_sickN id opens the viewer at index N−1 of imgList; img_sick3, for example,
        // opens at position 2. The nine cases differ only in that index.
        switch (view.getId()) {
            case R.id.img_sick1:
                Intent intent0 = new Intent(this, ShowImageActivity.class);
                intent0.putStringArrayListExtra("imageList", imgList);
                intent0.putExtra("position", 0);
                startActivity(intent0);
                break;
            case R.id.img_sick2:
                Intent intent1 = new Intent(this, ShowImageActivity.class);
                intent1.putStringArrayListExtra("imageList", imgList);
                intent1.putExtra("position", 1);
                startActivity(intent1);
                break;
            case R.id.img_sick3:
                Intent intent2 = new Intent(this, ShowImageActivity.class);
                intent2.putStringArrayListExtra("imageList", imgList);
                intent2.putExtra("position", 2);
                startActivity(intent2);
                break;
            case R.id.img_sick4:
                Intent intent3 = new Intent(this, ShowImageActivity.class);
                intent3.putStringArrayListExtra("imageList", imgList);
                intent3.putExtra("position", 3);
                startActivity(intent3);
                break;
            case R.id.img_sick5:
                Intent intent4 = new Intent(this, ShowImageActivity.class);
                intent4.putStringArrayListExtra("imageList", imgList);
                intent4.putExtra("position", 4);
                startActivity(intent4);
                break;
            case R.id.img_sick6:
                Intent intent5 = new Intent(this, ShowImageActivity.class);
                intent5.putStringArrayListExtra("imageList", imgList);
                intent5.putExtra("position", 5);
                startActivity(intent5);
                break;
            case R.id.img_sick7:
                Intent intent6 = new Intent(this, ShowImageActivity.class);
                intent6.putStringArrayListExtra("imageList", imgList);
                intent6.putExtra("position", 6);
                startActivity(intent6);
                break;
            case R.id.img_sick8:
                Intent intent7 = new Intent(this, ShowImageActivity.class);
                intent7.putStringArrayListExtra("imageList", imgList);
                intent7.putExtra("position", 7);
                startActivity(intent7);
                break;
            case R.id.img_sick9:
                Intent intent8 = new Intent(this, ShowImageActivity.class);
                intent8.putStringArrayListExtra("imageList", imgList);
                intent8.putExtra("position", 8);
                startActivity(intent8);
                break;
        }
    }

}
