/*
 * Shows one member's profile header and a menu of record pages, loads the member's details through
 * a presenter, and updates the header from the presenter's callbacks. onCreateView reads the
 * userId, hxId and realName arguments, binds the views, sets up the title bar and rows, starts the
 * member request behind a loading indicator, and shows or hides actions based on the signed-in
 * user's type fields. The host activity must be a PersonInfoActivity that also implements
 * IMemberInfoActivity and IPersonInfoListener, because the fragment casts it to all three. The
 * data delivered to showRcyData fills the header and supplies the extras passed to each page the
 * fragment opens.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.ImUserInfoBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.presenter.impl.GetMemberPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGetMemberPresenter;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.AloneActivity;
import com.example.tzdq.lifeshsmanager.view.activity.DietRecordActivity;
import com.example.tzdq.lifeshsmanager.view.activity.HealthDataActivity;
import com.example.tzdq.lifeshsmanager.view.activity.PersonInfoActivity;
import com.example.tzdq.lifeshsmanager.view.activity.PhysicalActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SickRecordActivity;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IGetMemberFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMemberInfoActivity;

import java.util.List;

public class PersonInfoFragment extends Fragment implements View.OnClickListener, IGetMemberFragment {

    @BindView(R.id.iv_User)
    ImageView ivUser;
    @BindView(R.id.tv_User)
    TextView tvUser;
    @BindView(R.id.llPerson)
    LinearLayout llPerson;
    @BindView(R.id.llTijian)
    LinearLayout llTijian;
    @BindView(R.id.llBingli)
    LinearLayout llBingli;
    @BindView(R.id.llFood)
    LinearLayout llFood;
    @BindView(R.id.textNomal)
    TextView textNomal;
    @BindView(R.id.llHealthData)
    LinearLayout llHealthData;
    @BindView(R.id.textAsk)
    TextView textAsk;
    @BindView(R.id.llGroupsChange)
    LinearLayout llGroupsChange;
    @BindView(R.id.textGroupsChange)
    TextView textGroupsChange;
    private final String TAG = getClass().getName();
    private View view;
    /**
     * Refers to the same host object as activity, here seen through the IMemberInfoActivity
     * interface; both are cast from getActivity() in onCreateView.
     */
    private IMemberInfoActivity mActivity;
    private int mIsMan;
    private Context context;
    private String mRealName;
    private PersonInfoActivity activity;
    private RelativeLayout_TitleBar titlebar;
    /**
     * Scratch references that initView reuses for each row's icon and label; once initView
     * finishes they point at the food row.
     */
    private ImageView imageTijian;
    private TextView textPerson;
    private Intent intent;
    /**
     * Apart from userId, which comes from the arguments, these are filled by showRcyData; pages
     * opened before the member loads receive a null avatar and sex.
     */
    private String photo,userId,hasWarning,mSex,mUserName,mBirthday,mHxId;
    /**
     * Holds the loaded member or the placeholder from showEmptyView; the profile row forwards it
     * to AloneActivity.
     */
    private GetMemberDataBean.DataBean mBean;
    /**
     * Request code that ties the health-data launch to onActivityResult.
     */
    private static final int HEALTHDATACODE = 3212;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personinfo, container, false);
        context = getActivity();
        mActivity = (IMemberInfoActivity)getActivity();
        activity = (PersonInfoActivity)getActivity();
        // The bind must happen before initView and judgeAuthority, which use the bound rows and
        // labels.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Arguments are required: the launching intent's extras, with "userId" as text.
        userId = bundle.getString("userId");
        // hxId and realName are sent to the host when the ask label is tapped; showRcyData may
        // replace realName with the loaded member's name.
        mHxId = bundle.getString("hxId");
        mRealName = bundle.getString("realName");
        initTitleBar();
        initView();
        initPresenter();
        judgeAuthority();
        return view;
    }

    /**
     * P层加载数据
     */
    private void initPresenter(){
        // Shows the host's loading indicator before the request; every presenter callback below
        // dismisses it. The presenter is created once and reused if the view is built again.
        activity.showLoading();
        if (presenter == null){
            presenter = new GetMemberPresenterImpl(this);
        }
        presenter.getMember(userId);
    }

    /**
     * 权限判断
     */
    private void judgeAuthority() {
        // Compares the signed-in user's type and userType strings with fixed codes. For example,
        // type "1" with userType "0" hides the ask label and shows the group-change row; type "2"
        // shows the row and keeps the ask label; type "1" with userType "1" changes neither.
        UserInfoEntityManager manager = UserInfoEntityManager.getInstance();
        UserInfoEntity userInfoEntity = manager.findUserByUserId();
        String type = userInfoEntity.getType();
        String userType = userInfoEntity.getUserType();
        if(type.equals("1") && userType.equals("0")){
            textAsk.setVisibility(View.GONE);
        }
        if(type.equals("2") || (type.equals("1") && userType.equals("0")) || (type.equals("1") && userType.equals("2"))){
            llGroupsChange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement IPersonInfoListener; any other host makes this cast
        // throw ClassCastException.
        listener = (IPersonInfoListener)activity;
    }

    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar)view.findViewById(R.id.titlePersonInfo);
        titlebar.setTitle("人员信息");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.return_back);
        // Sends clicks on the left title item to this fragment's onClick.
        titlebar.setLeftAction(this);
    }

    private void initView(){
        // The three record rows share one item layout, so each lookup is scoped to its row
        // container to give every row its own icon and label.
        imageTijian = (ImageView)llTijian.findViewById(R.id.imageUser);
        imageTijian.setImageDrawable(getResources().getDrawable(R.drawable.personal_report));
        textPerson = (TextView)llTijian.findViewById(R.id.textPerson);
        textPerson.setText("体检报告");

        imageTijian = (ImageView)llBingli.findViewById(R.id.imageUser);
        imageTijian.setImageDrawable(getResources().getDrawable(R.drawable.personal_medical));
        textPerson = (TextView)llBingli.findViewById(R.id.textPerson);
        textPerson.setText("病历记录");

        imageTijian = (ImageView)llFood.findViewById(R.id.imageUser);
        imageTijian.setImageDrawable(getResources().getDrawable(R.drawable.personal_diet));
        textPerson = (TextView)llFood.findViewById(R.id.textPerson);
        textPerson.setText("饮食记录");

        // Set to true once the rows are built; the tv_barleft branch of onClick sends it to the
        // host together with position.
        isFromNextPage = true;
        setOnClick();
    }

    private void setViewData(){

    }

    private void setOnClick(){
        llPerson.setOnClickListener(this);
        llTijian.setOnClickListener(this);
        llBingli.setOnClickListener(this);
        llFood.setOnClickListener(this);
        llHealthData.setOnClickListener(this);
        llGroupsChange.setOnClickListener(this);
        textAsk.setOnClickListener(this);
    }

    private IGetMemberPresenter presenter;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llPerson:
                // Sends the loaded member as "GetMember" together with userId; DataBean must be
                // Serializable or Parcelable for this putExtra call to accept it.
                Intent intent = new Intent(getActivity(), AloneActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("GetMember",mBean);
                bundle.putString("userId",userId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.llTijian:
                startActivity(PhysicalActivity.class);
                break;
            case R.id.llBingli:
                startActivity(SickRecordActivity.class);
                break;
            case R.id.llFood:
                startActivity(DietRecordActivity.class);
                break;
            case R.id.llHealthData:
                // Uses the same extras as the other record pages, but is started for a result so
                // the warning label can be cleared when this page returns.
                Intent hdintent = new Intent(context,HealthDataActivity.class);
                Bundle hdbundle = new Bundle();
                hdbundle.putString("nick",tvUser.getText().toString().trim());
                hdbundle.putString("avatar",photo);
                hdbundle.putString("sex",mSex);
                hdbundle.putString("userId",userId);
                hdintent.putExtras(hdbundle);
                startActivityForResult(hdintent,HEALTHDATACODE);
                break;
            case R.id.tv_barleft:
                // Hands position and isFromNextPage to the host through the listener set in
                // onAttach.
                listener.sendDataToActivity(position, isFromNextPage);
                break;
            case R.id.textAsk:
                // Passes the chat id and the real name; after showRcyData has run, mRealName holds
                // the loaded member's name.
                listener.clickAsk(new ImUserInfoBean(mHxId, mRealName));
                break;
            default:break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        setViewData();

    }

    /**
     * Overload that takes a class, used for the physical, sick-record and diet pages; "nick" is
     * whatever the header shows at the time of the tap.
     */
    private void startActivity(Class activity){
        intent = new Intent(context,activity);
        Bundle bundle = new Bundle();
        bundle.putString("nick",tvUser.getText().toString().trim());
        bundle.putString("avatar",photo);
        bundle.putString("sex", mSex);
        bundle.putString("userId",userId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private IPersonInfoListener listener;

    @Override
    public void showErrMsg(String msg, String method) {
        // Both error variants only end the loading indicator and show the message as a toast; the
        // method argument is not used.
        activity.dismissLoading();
        ToastUtil.showToast(msg);
    }

    @Override
    public void showErrMsg(String msg) {
        activity.dismissLoading();
        ToastUtil.showToast(msg);
    }

    @Override
    public void showRcyData(List<GetMemberDataBean.DataBean> list) {
        mActivity.dismissLoading();
        activity.dismissLoading();
        // Only the first record in the list is read.
        mBean = list.get(0);
        // String concatenation turns the birthday into text, and a null birthday becomes the text
        // "null".
        mBirthday = "" + mBean.getBirthday();
        photo = mBean.getPhoto();
        mRealName = mBean.getRealName();
        mIsMan = mBean.getSex();
        // Sex is stored as an int and passed to pages as its decimal string; for example, 1
        // becomes "1".
        mSex = String.valueOf(mIsMan);
        mUserName = mBean.getUserName();
        hasWarning = mBean.getHasWarning();
        LogUtil.e(this,"hasWarning:  "+hasWarning);

        // Any hasWarning value other than "0" shows the red warning label; "0" leaves the label as
        // the layout set it. The label is hidden again when the health-data page returns.
        if (!hasWarning.equals("0")){
            textNomal.setVisibility(View.VISIBLE);
            textNomal.setText("异常");
            textNomal.setBackground(getResources().getDrawable(R.drawable.shape_bg_radius10_red));
        }

        GlideImageLoader.getInstance().displayCircleImage(context, ivUser,
                photo, getResources().getDrawable(R.drawable.default_touxiang));
        // The header shows the real name and falls back to the user name when the real name is
        // null or empty.
        if (TextUtils.isEmpty(mRealName)){
            tvUser.setText(mUserName);
        }else{
            tvUser.setText(mRealName);
        }
    }

    @Override
    public void showEmptyView() {
        activity.dismissLoading();
            // Builds a placeholder member with an empty birthday and the realName argument, so the
            // profile row still has a member to send.
            mBean = new GetMemberDataBean.DataBean();
            mBean.setBirthday("");
            mBean.setRealName(mRealName);
    }

    /**
     * Callbacks the host activity must implement: going back with position and the page flag, and
     * starting a chat with the member.
     */
    public interface IPersonInfoListener {
        void sendDataToActivity(int position, boolean isFromNextPage);

        void clickAsk(ImUserInfoBean userInfo);
    }

    private int position;

    public int getPosition() {
        return position;
    }

    private boolean isFromNextPage;

    public boolean isFromNextPage() {
        return isFromNextPage;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        switch (requestCode){
            // Any result from the health-data page, whatever its result code, hides the warning
            // label; other request codes are ignored.
            case HEALTHDATACODE:
                textNomal.setVisibility(View.GONE);
                break;

        }
    }



}
