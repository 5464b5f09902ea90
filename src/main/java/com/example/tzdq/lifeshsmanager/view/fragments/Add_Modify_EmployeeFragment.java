/*
 * Form for adding a new employee or editing an existing one, driven by the host activity through
 * IEmpManage_Activity and by a presenter for the server calls. onCreateView binds the views, sets
 * up the title bar, listeners and type section, and creates the presenter; onResume then loads an
 * "empManagerBean" argument once and switches to edit mode. The save button validates the fields
 * and calls saveData when empBean is null or modifyData otherwise, and the presenter answers
 * through saveDataSuccess or showErrMsg. The photo and date dialogs report back through photoMsg,
 * photoErr and DateMsg.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.OrgUserDataBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.presenter.impl.AddEmployeePresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IAddEmployeePresenter;
import com.example.tzdq.lifeshsmanager.utils.EditTextInputUtil;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.utils_interface.IPhotoInfoListener;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.DateDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.PhotoSelectDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAddEmployee_Fragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDate_Dialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IEmpManage_Activity;

import java.util.List;

public class Add_Modify_EmployeeFragment extends Fragment implements  View.OnClickListener,IAddEmployee_Fragment, IPhotoInfoListener , IDate_Dialog{
    @BindView(R.id.llEmpType)
    LinearLayout llEmpType;
    @BindView(R.id.titleBar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.layout_avatar)
    LinearLayout layoutAvatar;
    @BindView(R.id.cb_manager)
    CheckBox cbManager;
    @BindView(R.id.cb_serviceUser)
    CheckBox cbServiceUser;
    @BindView(R.id.et_name)
    EditTextWithDel etName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.tv_inputBirth)
    TextView tvBirth;
    @BindView(R.id.et_mobile)
    EditTextWithDel etMobile;
    @BindView(R.id.et_email)
    EditTextWithDel etEmail;
    @BindView(R.id.et_work_phoneNum)
    EditTextWithDel etWorkPhoneNum;
    @BindView(R.id.et_firstUserName)
    EditTextWithDel etFirstUserName;
    @BindView(R.id.et_inputPwd)
    EditTextWithDel etInputPwd;
    @BindView(R.id.et_et_confirmPwd)
    EditTextWithDel etEtConfirmPwd;
    @BindView(R.id.layout_setUserName)
    LinearLayout layoutSetUserName;


    private IEmpManage_Activity activity;
    private IAddEmployeePresenter presenter;
    private EditTextInputUtil textInputUtil;
    /**
     * Accepts 6 to 16 characters drawn from letters, digits, backslash and the listed symbols; the
     * doubled backslashes reach the regex as escaped backslashes.
     */
    private String pwdRegex = "^[\\\\@A-Za-z0-9\\\\!\\\\#\\\\$\\\\%\\\\^\\\\&\\\\*\\\\.\\\\~]{6,16}$" ;
    private PhotoSelectDialog avaSelectDialog ;
    private DateDialog dateDialog;
    /**
     * Empty until a photo is picked. Both save paths send it, so an edit without a new photo sends
     * an empty path.
     */
    private String avatar_path = "";
    /**
     * Filled only by DateMsg; an edit sends the shown tvBirth instead (the stored birthday unless
     * a new date is picked).
     */
    private String birthStr = "";
    /**
     * null means add mode; onResume sets it from the arguments, which turns the form into edit
     * mode.
     */
    private OrgUserDataBean.DataBean empBean ;//员工信息实体类

    private String  TAG = getClass().getName();

     @Override
    public View onCreateView(LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, null);
        View view = inflater.inflate(R.layout.fragment_add_employee, container, false);
         //强转父activity到管理实体管理接口
        activity = (IEmpManage_Activity) getActivity();
        ButterKnife.bind(this, view);
        initView();
        Log.i(TAG,"onCreateView");
        presenter = new AddEmployeePresenterImpl(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The empBean check loads the arguments only once, so coming back to this fragment does
        // not overwrite fields the user has already changed.
        if (getArguments()!= null && empBean == null){
            empBean = (OrgUserDataBean.DataBean) getArguments().get("empManagerBean");
            setViewData();
        }

    }

    /**
     * 加载保存的员工数据
     */
    private void setViewData(){
        titlebar.setTitle("编辑员工");
        showAvatar(empBean.getPhoto());
        if (!empBean.equals("")){
            tvBirth.setText(empBean.getBirthday());
        }
        etEmail.setText(empBean.getEmail());
        // User type codes: "0" is manager, "1" is service user and "2" is both, the reverse of the
        // mapping in checkType.
        if(empBean.getUserType().equals("1")||empBean.getUserType().equals("2")){
            cbServiceUser.setChecked(true);
        }else {
            cbServiceUser.setChecked(false);
        }
        if (empBean.getUserType().equals("0")||empBean.getUserType().equals("2")){
            cbManager.setChecked(true);
        }else {
            cbManager.setChecked(false);
        }
        // "0" selects women; any other value selects man.
        if (empBean.getSex().equals("0")){
            rbWomen.setChecked(true);
        }else {
            rbMan.setChecked(true);
        }
        etName.setText(empBean.getRealName());
        etMobile.setText(empBean.getMobile());
        etWorkPhoneNum.setText(empBean.getTel());
        // An edit never sends a username or password, and onClick skips checkPwd_UserName in edit
        // mode, so that section is hidden.
        layoutSetUserName.setVisibility(View.GONE);

    }

    private void initView() {
        initTitleBar();
        initOnclickListener();
        judgeAuthority();

    }

    private void judgeAuthority() {
        UserInfoEntityManager manager = UserInfoEntityManager.getInstance();
        UserInfoEntity userInfoEntity = manager.findUserByUserId();
        // When the logged-in user's type is "0", the employee type checkboxes are hidden.
        if (userInfoEntity.getType().equals("0")){
            llEmpType.setVisibility(View.GONE);
        }
    }

    private void initOnclickListener() {
        titlebar.setLeftAction(this);
        titlebar.setRightAction(this);
        layoutAvatar.setOnClickListener(this);
        tvBirth.setOnClickListener(this);

        etInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etEtConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void initTitleBar() {
        titlebar.setTitle("添加员工");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setRightVisibility(true);
        titlebar.setRightTitle("保存");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layout_avatar:
                if (avaSelectDialog == null){
                    avaSelectDialog = new PhotoSelectDialog();
                }
                // This listener is registered on every open, while the date dialog below gets its
                // listener only when it is first created.
                avaSelectDialog.registerListener(this);
                avaSelectDialog.show(getFragmentManager(),"avatarDialog");
                break;
            case R.id.tv_inputBirth:
                if (dateDialog == null){
                    dateDialog = new DateDialog();
                    dateDialog.registerListener(this);
                }
                dateDialog.show(getFragmentManager(),"");
                break;
            case R.id.tv_barright:
                // Checks run in this order: field validation, then a required employee type, then,
                // on the add path only, username and passwords. Any failure shows its errors and
                // sends nothing.
                if (checkDataIsTrue()){
                    String userType = checkType();
                    if("".equals(userType)){
                        showErrMsg("请选择员工类型");
                    }else {
                        String sex = checkSex();
                        if (empBean == null){//第一安员工添加按钮
                            if (checkPwd_UserName()){//成功后保存数据
                                saveData(userType,sex);
                            }
                        }else {//编辑模式点击
                            modifyData(userType,sex);
                        }
                    }
                }
                break;
            case R.id.tv_barleft:
                // Back returns the host to its index 0 view with no data.
                activity.selectIndex(0,null);
                break;
            default:
                break;
        }

    }

    private String checkSex() {
        String sex ;
        if (rbMan.isChecked()){
            // Returns the text of the boy or girl string resource, not a numeric code.
            sex = getString(R.string.boy);
        }else { sex = getString(R.string.girl); }
        return sex;
    }

    /**
     * 判断Type值
     * @return
     */
    private String checkType() {
        // Example: both boxes checked gives "2", only manager gives "0", only service user gives
        // "1", and none gives "", which onClick rejects.
        String userType ="";
        if (cbManager.isChecked() && cbServiceUser.isChecked()){
            userType = "2";
        }else if (cbManager.isChecked()){
            userType = "0";
        }else if (cbServiceUser.isChecked()){
            userType = "1";
        }
        return userType;
    }

    /**
     * 编辑员工
     * @param userType
     * @param sex
     */
    private void modifyData(String userType,String sex) {
        // The loading indicator shown here is hidden by saveDataSuccess or showErrMsg(String) when
        // the presenter answers.
        activity.showLoading();
        presenter.modifyDataToServer(empBean.getUserId(),etName.getText().toString(),
                etMobile.getText().toString(),sex,tvBirth.getText().toString(),
                userType,avatar_path,etEmail.getText().toString(),etWorkPhoneNum.getText().toString());
    }
    /**
     * 添加员工
     * @param userType
     * @param sex
     */
    private void saveData(String userType,String sex) {
        activity.showLoading();
        // The confirm-password field is sent as the password; checkPwd_UserName has already
        // required it to equal the first entry. The fifth argument is always empty.
        presenter.saveDataToServer(etName.getText().toString(),
                etMobile.getText().toString(),sex,birthStr,
                "",userType,avatar_path,etFirstUserName.getText().toString(),
                etEtConfirmPwd.getText().toString(),etEmail.getText().toString(),etWorkPhoneNum.getText().toString());
    }

    /**
     * 判断数据是否错误
     * @return
     */
    private boolean checkDataIsTrue() {
        boolean isTrue = true;
        // Every check runs even after one fails, so all bad fields show their errors at once.
        if (!checkInputDataIsTrue()){
            isTrue = false;
        }
        if (tvBirth.getText().toString().equals("")){
            activity.showToast("请设置出生日期");
            isTrue = false;
        }
        return isTrue;
    }

    /**
     * 判断输入框数据是否正确
     * @return
     */
    private boolean checkInputDataIsTrue() {
        boolean isTrue = true;
        // Created lazily here. checkPwd_UserName uses it without a null check and relies on this
        // method having run first, which the order in onClick ensures.
        if (textInputUtil == null){
            textInputUtil = new EditTextInputUtil();
        }
        if (!textInputUtil.checkEtTrue(etMobile,getString(R.string.mobileRegex),
                "请输入正确的手机号码")){
            isTrue = false;
        }
        if (!textInputUtil.checkEtTrue(etEmail,"\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*",
                "请输入正确的邮箱")){
            isTrue = false;
        }
        // Allows an optional area prefix that ends in a hyphen, then seven or eight digits
        // starting with 2 to 9; for example 010-23456789 passes and 010-12345678 fails.
        if (!textInputUtil.checkEtTrue(etWorkPhoneNum,"^([0|4|8][0-9]{2,3}\\-)?([2-9][0-9]{6,7})$",
                "请输入正确的工作电话")){
            isTrue = false;
        }
        // Names of 1 to 17 characters pass; an empty name or one of 18 or more characters is
        // rejected.
        if (etName.getText().toString().equals("") || etName.getText().toString().length() >= 18){
            etName.setError("姓名长度小于19个字符");
            isTrue = false;
        }

        return isTrue;
    }

    /**
     * 判断用户名相关数据是否正确 自然无法修改
     * @return
     */
    private boolean checkPwd_UserName() {
        boolean isTrue = true;

        if (!textInputUtil.checkEtTrueNoEmpty(etFirstUserName,
                getString(R.string.userNameRegex), getString(R.string.userNameInputTips))){
            isTrue = false;
        }

        if (!textInputUtil.checkEtTrueNoEmpty(etInputPwd,pwdRegex,
                getString(R.string.pwdInputTips))){
            isTrue = false;
        }

        if (!textInputUtil.checkEtTrueNoEmpty(etEtConfirmPwd,pwdRegex,
                getString(R.string.pwdInputTips))){
            isTrue = false;
        }

        // This comparison runs even when the format checks above fail, so a mismatch is flagged
        // alongside them.
        if (!etEtConfirmPwd.getText().toString().equals(etInputPwd.getText().toString())){
            etEtConfirmPwd.setError(getString(R.string.confirmPwdError));
            isTrue = false;
        }
        return isTrue;
    }

    @Override
    public void saveDataSuccess() {
        activity.disMissLoading();
        // Reports an added employee, then returns the host to index 0.
        activity.showToast( "添加员工成功!");
        //回吐状态到主界面
        activity.selectIndex(0,null);
    }

    @Override
    public void showErrMsg(String errorMes,String msg) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        // onClick also calls this directly for the missing-type message, where no loading
        // indicator was shown.
        activity.disMissLoading();
        activity.showToast(errorMes);
    }

    /**
     * 加载头像
     * */
    private void showAvatar(String photoPath) {
        // Loads the image as a circle, passing the default avatar drawable to the loader and using
        // the application instance as context.
        GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(),imgAvatar,photoPath,getResources().getDrawable(R.drawable.personinfo_default_touxiang));
    }

    @Override
    public void photoMsg(List<PhotoInfo> info) {
        Log.e(TAG,"photoMsg");
        avaSelectDialog.dismissDialog();
        // Only the first selected photo is used; an empty list would throw here.
        avatar_path = info.get(0).getPhotoPath();
        showAvatar(info.get(0).getPhotoPath());
    }

    @Override
    public void photoErr(String msg) {
        Log.e(TAG,"photoErr");
        avaSelectDialog.dismissDialog();
        activity.showToast(getResources().getString(R.string.getPhotoErr) + msg);
    }


    @Override
    public void DateMsg(String type, String year, String month, String day) {
        // The parts are joined as received, so 1990, 05 and 03 give 1990-05-03; type is ignored.
        // This sets both the value sent on add and the shown text sent on edit.
        birthStr = year + "-" + month + "-" + day;
        tvBirth.setText(year + "-" + month + "-" + day);
    }
}
