/*
 * Resets a forgotten password in two steps on one screen. In step one the user enters a phone
 * number and SMS code: "get code" validates the phone, starts a one-second countdown thread and
 * asks the verify-code presenter to send a code, while an SMS receiver can fill the code field
 * with any four-digit code it finds. "Next" asks the presenter to check the code, and state 0
 * swaps to step two, where a confirmed new password is sent with the phone and code to the reset
 * presenter; success opens the login screen. Countdown ticks and presenter errors are posted as
 * messages to a handler, which updates the views on the main thread.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.presenter.impl.ResetPasswordImpl;
import com.example.tzdq.lifeshsmanager.presenter.impl.VerifyCodeImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IResetPasswordPresenter;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IVerifyCodePresenter;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.RegularVerificationUtils;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IResetPassword_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IVerifyCodeCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity implements IVerifyCodeCallBack,View.OnClickListener,IResetPassword_Activity {
	// 忘记密码界面的titlebar
	RelativeLayout_TitleBar titlebar;
	@BindView(R.id.et_forgetPhone)
	EditText etForgetPhone;// 重置密码获取手机号码
	@BindView(R.id.et_forgetCode)
	EditTextWithDel etForgetCode; // 填写验证码
	@BindView(R.id.et_forgetPwd)
	EditTextWithDel etForgetPwd; // 输入新密码
	@BindView(R.id.et_forgrtPwd_confirm)
	EditTextWithDel etForgrtPwdConfirm; // 再次输入密码
	@BindView(R.id.btn_modifyPwd_next)
	Button btnModifyPwdNext; // 下一步按钮
	@BindView(R.id.forgetPwd_1)
	LinearLayout layout1;  // 输入手机、验证码布局
	@BindView(R.id.forgetPwd_2)
	LinearLayout layout2; //输入新密码布局
	@BindView(R.id.btn_modifyPwd_ok)
	Button btnModifyPwdOk; //输入新密码界面下一步按钮
	@BindView(R.id.tv_getcode)
	TextView tvGetcode; //获取验证码
	/**
	 * Message what 0 shows the code-sent toast, 1 shows a countdown tick and 2 shows an error and
	 * stops the countdown.
	 */
	private Handler handler;// 创建handler
	private String strContent; // 截取的4位验证码
	private BroadcastReceiver smsReceiver;
	/**
	 * Set true when a code is requested; the first tick afterwards posts message 0 and clears it,
	 * so the toast appears once per request.
	 */
	private boolean flag = false;
	private int count = 60;
	private IntentFilter filter; // 短信过滤器
	// 利用正则表达式去除验证码的条件
	private String patternCoder = "(?<!\\d)\\d{4}(?!\\d)";
	/**
	 * Loop condition of the countdown thread; timeOver clears it, which ends the loop at its next
	 * check.
	 */
	private boolean flagT;
	private IVerifyCodePresenter verifyCodePresent; // 验证码MVP
	private IResetPasswordPresenter resetPasswordPresent;
	private final String TAG = getClass().getSimpleName();
	/**
	 * Re-read from the phone field on every click in onClick.
	 */
	private String phone = "";
	/**
	 * Set only by the Next step and reused when the new password is submitted.
	 */
	private String verifyCode = "";
	@Override
	protected void onCreate(Bundle onSaveInstanceState) {
		super.onCreate(onSaveInstanceState);
		setContentView(R.layout.activity_forgetpwd);
		ButterKnife.bind(this);
		addActivity(this);
		// 获取标题栏
		initTitleBar();
		// 获取控件
		setOnClick();
		// 初始化MVP
		initPresent();
		//初始化短信广播接收
		initBroadcastReceiver();
		// 创建handler消息机制
		handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 0:
						Toast.makeText(ForgetPwdActivity.this, "验证码短信已发送，请稍后", Toast.LENGTH_SHORT).show();
						break;
					// 实现1秒更新一次界面
					case 1:
						int count = msg.getData().getInt("count");
						tvGetcode.setText("已发送" + count);
						tvGetcode.setClickable(false);
						// Tick 0 restores the "get code" text and makes it clickable again.
						if (count == 0) {
							// 当读秒结束后界面恢复至初始状态
							timeOver();
							flag = false;
						}
						break;
					case 2:
						String errorMsg = msg.getData().getString("error");
						ToastUtil.showToast(errorMsg);
						// An error also ends the countdown and re-enables code requests.
						timeOver();
						break;
				}
			}

		};
	}
	//当读秒结束后界面恢复至初始状态
	private void timeOver(){
		flagT = false;
		tvGetcode.setText("获取验证码");
		tvGetcode.setClickable(true);
	}

	/**
	 * 初始化MVP
	 */
	private void initPresent() {
		verifyCodePresent = new VerifyCodeImpl(this);
		resetPasswordPresent = new ResetPasswordImpl(this,this);
	}

	//初始化短信广播接收
	private void initBroadcastReceiver() {
		filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		// Filter for incoming-SMS broadcasts at priority 100, kept together with smsReceiver.
		filter.setPriority(100);
		smsReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// 接收短信内容的对象数组
				Object[] objs = (Object[]) intent.getExtras().get("pdus");
				// 遍历数组得到每条短信内容（可能不止一条）
				for (Object obj : objs) {
					byte[] pdu = (byte[]) obj;
					SmsMessage message = SmsMessage.createFromPdu(pdu);
					// 得到短信的内容
					String body = message.getMessageBody();
					// 获取发件人的号码
					String phone = message.getOriginatingAddress();
					// 如果发送短信对象号码不空，就去截取短信内容
					if (!TextUtils.isEmpty(phone)) {
						String cutCode = cutCode(body);
						// 如果获取的验证码不为空，就给输入验证码框赋值
						if (!TextUtils.isEmpty(cutCode)) {
							strContent = cutCode;
							// 动态设置输入验证码框的值
							etForgetCode.setText(strContent);
						}
					}
				}
			}
		};
	}

	/**
	 * 正则表达式获取验证码的方法
	 * @param body 短信的内容
	 * @return null 返回:验证码
	 */
	private String cutCode(String body) {
		// Returns null for an empty body or no match, otherwise only the first match.
		String patternCode = null;
		if (!TextUtils.isEmpty(body)) {
			Pattern pattern = Pattern.compile(patternCoder);
			Matcher matcher = pattern.matcher(body);
			if (matcher.find()) {
				patternCode = matcher.group();
			}
		}
		return patternCode;
	}

	/**
	 * 创建每个控件的点击事件
	 */
	private void setOnClick(){
		// 获取验证码
		tvGetcode.setOnClickListener(this);
		// 确认验证按钮
		btnModifyPwdNext.setOnClickListener(this);
		// 修改密码界面的确认按钮
		btnModifyPwdOk.setOnClickListener(this);
	}
	/**
	 *获取标题栏的控件
	 */
	private void initTitleBar() {
		// Looked up by hand rather than bound with @BindView, so it relies on setContentView
		// having run.
		titlebar = (RelativeLayout_TitleBar) findViewById(R.id.forgetPwd_title);
		titlebar.setTitle("忘记密码");
		titlebar.setLeftVisibility(true);
		titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
		titlebar.setLeftAction(this);
	}
	/**
	 * 等待读秒
	 * 实现验证码的读秒功能
	 * @param count 具体的倒计时秒数
	 */
	@Override
	public void sendVerifyCodeCount(int count) {
		//flag初始化为false，第一次进入时执行
		if(flag){
			handler.sendEmptyMessage(0);
			flag = false;
		}
		Bundle b = new Bundle();
		b.putInt("count", count);
		Message msg = new Message();
		msg.what = 1;
		msg.setData(b);
		handler.sendMessage(msg);
	}

	@Override
	public void sendCheckVerifyCodeState(int state) {
		// Only state 0 advances to the password step; any other state leaves step one showing.
		if(state == 0){
			layout1.setVisibility(View.GONE);
			layout2.setVisibility(View.VISIBLE);
			titlebar.setTitle("重置密码");
		}
	}

	@Override
	public void sendVerifyCodeErrorMsg(String errorMsg) {
		Bundle b = new Bundle();
		b.putString("error", errorMsg);
		Message msg = new Message();
		msg.what = 2;
		msg.setData(b);
		handler.sendMessage(msg);
	}
	@Override
	public void onClick(View view) {
		// Captured before the switch, so every button, including OK, uses the phone as typed at
		// click time.
		phone = etForgetPhone.getText().toString();
		switch (view.getId()){
			//按钮的监听回调事件
			// 接到验证码业务
			case R.id.tv_getcode:
				getVerifyCode();
				break;
			//下一步业务
			case R.id.btn_modifyPwd_next:
				modifyPwdNext();
				break;
			// 修改密码界面的确认修改业务
			case R.id.btn_modifyPwd_ok:
				modifyPwdOk();
				break;
			case R.id.tv_barleft:
				finish();
				break;
		}
	}
	/**
	 * 点击下一步按钮的业务
	 * 验证码的验证
	 */
	private void modifyPwdNext() {
		// The code is passed on even when empty; only the phone is validated here.
		verifyCode = etForgetCode.getText().toString();
		// 电话为空
		if (TextUtils.isEmpty(etForgetPhone.getText())) {
			Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
			tvGetcode.setClickable(true);
		//使用正则表达式判断电话号码的正确性
		} else if(RegularVerificationUtils.isCellphone(phone)){
			// Uses the same "setPassword" purpose string as the code request.
			verifyCodePresent.checkVerifyCode(phone,verifyCode,"setPassword");
		} else {
			Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
			tvGetcode.setClickable(true);
		}
	}

	/**
	 * 修改密码的业务
	 */
	private void modifyPwdOk() {
		String forgetCode = etForgetPwd.getText().toString();
		String forgrtPwdConfirm = etForgrtPwdConfirm.getText().toString();
		// 判断两次输入密码是否一致
		if (!TextUtils.isEmpty(forgetCode) && !TextUtils.isEmpty(forgrtPwdConfirm)) {
			if (RegularVerificationUtils.pswIsEquals(forgetCode,
					forgrtPwdConfirm)) {
				// 6 to 16 characters from letters, digits and @!#$%^&*.~; "abc123" passes, while
				// "abc 123" (space) and "abc12" (too short) both reach the illegal-character
				// toast.
				boolean stringRegular = DataUtil.isStringRegular(forgrtPwdConfirm,
						"^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,16}$");
				if (stringRegular) {
					showLoading(this,null);
					// verifyCode comes from the earlier Next step; loading is dismissed in
					// jumpActivity or showErrMsg.
					resetPasswordPresent.resetPassword(phone,verifyCode,forgrtPwdConfirm);
				} else {
					Toast.makeText(this, "密码含有非法字符（空格，中文...），请重新输入!", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "密码不一致，请重新确认!", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请完善密码", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 获取忘记密码验证码业务
	 */
	private void getVerifyCode() {
		if (TextUtils.isEmpty(etForgetPhone.getText().toString())) {
			Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
			tvGetcode.setClickable(true);
			//使用正则表达式判断电话号码的正确性
		} else if (RegularVerificationUtils.isCellphone(etForgetPhone.getText().toString())) {
			// flag初始化为false，第一次进入时执行
			flag = true;
			// 读秒主方法
			startCount();
			// The countdown runs before any reply; a failure arrives through
			// sendVerifyCodeErrorMsg and stops it.
			verifyCodePresent.sendVerifyCode(phone,"setPassword");
		} else {
			Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
			tvGetcode.setClickable(true);
		}
	}

	/**
	 * 将该Activity从Activity队列中删除
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		removeActivity(TAG);
	}

	@Override
	public void jumpActivity() {
		dismissLoading();
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	@Override
	public void showErrMsg(String errorMes, String msg) {

	}

	@Override
	public void showErrMsg(String errorMes) {
		dismissLoading();
		ToastUtil.showToast(errorMes);
		// Also stops a running countdown, so a failed request or reset re-enables "get code".
		timeOver();
	}

	/**
	 * 开启倒计时
	 */
	private void startCount() {
		//开启线程，实现读秒
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Each request starts again from 60 ticks, one per second.
				int count = 60;
				flagT = true;
				try {
					// Ends either when count falls below 0 here or when timeOver clears flagT on
					// the main thread.
					while (flagT) {
						//当读秒到0时，停止循环
						if (count < 0) {
							flagT = false;
						}
						sendVerifyCodeCount(count);
						count--;
						Thread.sleep(1000);
					}
				} catch (InterruptedException e) {
					// An interrupted sleep ends the loop and the countdown with it.
					e.printStackTrace();
				}
			}
		}).start();
	}

}
