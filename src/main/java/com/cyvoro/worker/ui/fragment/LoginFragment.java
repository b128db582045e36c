/*
 * Runs the login screen: it pre-fills saved credentials, checks base permissions, and on the login
 * button first fetches a server domain for the mobile number before it sends the credential
 * request. Control runs getDomain, then Constant.updateUrl, then getImei, login and processResult.
 * A 10002 result opens VerifyActivity, and its result under request code 9081 calls login again
 * with the verification code. The shared permissions counter gates the button: while it is below
 * CameraUtils.BASE_PERM.length, a click sets action to 1 so that checkBasePermission, once
 * permissions are held, goes straight on to getDomain.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.QbSdk;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AppInfo;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.VerifyActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.PermissionDialog;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.MD5;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.utils.ToolNetwork;
import com.cyvoro.worker.widget.CustomDialog;
import com.cyvoro.worker.widget.InputMethodScrollView;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginFragment extends BaseFragment implements
		View.OnClickListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
	static final String TAG = LogUtils.makeLogTag(LoginFragment.class);
	/**
	 * Read once from the static YXGApp.imei when the fragment is constructed. Both the first login
	 * attempt and the verification screen use this copy.
	 */
	private String imei = YXGApp.imei;
	private EditText username, password;
	private Button loginBtn;
	private TextView agreement, changPwd, versionTv;
	private TextView forgetPassword;
	private TextView im;
	private InputMethodScrollView root;

	/**
	 * Read by the call dialog's positive button when it is clicked. showCallDialog overwrites it
	 * each time before the dialog is built.
	 */
	private String phoneUrl = "tel:4000-000-000";
	/**
	 * Number of base permissions known to be granted, compared against
	 * CameraUtils.BASE_PERM.length by hasPermissions. A denial or a refused rationale resets it to
	 * 0, so the next login click asks again.
	 */
	private int permissions = 0;

	public static LoginFragment getInstance() {
		return new LoginFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		layout = R.layout.fragment_login;
		super.onCreate(savedInstanceState);
	}

	private int mHitCountDown; // 剩余点击次数
	private Toast mHitToast; // 提示

	@Override
	public void onResume() {
		super.onResume();
		// The hidden version-switch countdown starts over at 5 on every resume. So a tap sequence
		// abandoned by leaving the screen does not carry over.
		mHitCountDown = 5;
	}

	@Override
	protected void initView(View view) {
		UserModel userModel = CommonUtils.getUserInfo(getContext());
		root = view.findViewById(R.id.login_layout);
		loginBtn = view.findViewById(R.id.login_btn);
		username = view.findViewById(R.id.username);
		password = view.findViewById(R.id.password);
		TextView register = view.findViewById(R.id.register);
		im = view.findViewById(R.id.login_im);
		register.setVisibility(View.VISIBLE);
		register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HelpUtils.startBrowser(getContext(),
						"https://service.example/index.php/Public/engineer.html",
						"注册");
			}
		});

		// The call button is removed for one build variant and shown for all others.
		if (Common.isSkyworth()) {
			im.setVisibility(View.GONE);
		} else {
			im.setVisibility(View.VISIBLE);
		}
		// 用户协议
		agreement = view.findViewById(R.id.agreement);
		// INVISIBLE keeps the agreement's space in the layout, but the user cannot see or tap it.
		agreement.setVisibility(View.INVISIBLE);
		SpannableStringBuilder str = new SpannableStringBuilder("登录即同意《用户条款与隐私协议》");
		// The prefix before the bracket is 5 characters and the whole text is 16, so indexes 5 to
		// 16 colour exactly the bracketed title. EXCLUSIVE_INCLUSIVE means text appended at the
		// end would take the colour too.
		str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)),
				5, 16,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		agreement.setText(str);
		agreement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent webviewIntent = new Intent(requireContext(), SingleFragmentActivity.class);
				webviewIntent.putExtra(
						"dataType", "隐私政策");
				webviewIntent.putExtra(
						"url",
						"http://docs.example/right.html");
				startActivity(webviewIntent);
			}
		});

		forgetPassword = view.findViewById(R.id.forget_passwrod);
		// The forgot-password link is shown only when isMaster or isTaiyy is true.
		if (!Common.isMaster() && !Common.isTaiyy()) {
			forgetPassword.setVisibility(View.GONE);
		} else {
			forgetPassword.setVisibility(View.VISIBLE);
		}

		versionTv = view.findViewById(R.id.version_tv);
		// Each tap lowers mHitCountDown. From 5, the taps leaving 4 and 3 are silent, the ones
		// leaving 2 and 1 toast the remaining count, and the one reaching 0 opens the mode dialog.
		// Once at 0, every further tap opens the dialog directly. The earlier toast is cancelled
		// so the counts do not queue up.
		view.findViewById(R.id.hidden_tv).setOnClickListener(v -> {
			if (mHitCountDown > 0) {
				mHitCountDown--;
				if (mHitCountDown == 0) {
					showDialog(mHitCountDown);
				} else if (mHitCountDown > 0 && mHitCountDown < 3) {
					if (mHitToast != null) {
						mHitToast.cancel();
					}
					mHitToast = Toast.makeText(getActivity(), String.format(Locale.getDefault(),
							"点击%d次切换版本", mHitCountDown), Toast.LENGTH_SHORT);
					mHitToast.show();
				}
			} else {
				showDialog(mHitCountDown);
			}
		});
		if (SharedPreferencesHelper.getInstance(getContext()).shouldShowDialog()) {
			new PermissionDialog().show(getChildFragmentManager(), "PermissionDialog");
		}
		// Same countdown as the hidden view and the same mHitCountDown, so taps on the two views
		// add up.
		versionTv.setOnClickListener(v -> {
			if (mHitCountDown > 0) {
				mHitCountDown--;
				if (mHitCountDown == 0) {
					showDialog(mHitCountDown);
				} else if (mHitCountDown > 0 && mHitCountDown < 3) {
					if (mHitToast != null) {
						mHitToast.cancel();
					}
					mHitToast = Toast.makeText(getActivity(), String.format(Locale.getDefault(),
							"点击%d次切换版本", mHitCountDown), Toast.LENGTH_SHORT);
					mHitToast.show();
				}
			} else {
				showDialog(mHitCountDown);
			}
		});
		initVersionTv();
		changPwd = view.findViewById(R.id.change_passwd);
		changPwd.setOnClickListener(this);
		im.setOnClickListener(this);
		forgetPassword.setOnClickListener(this);
		loginBtn.setOnClickListener(this);

		// A stored logged-in user skips this screen and goes straight to MainActivity.
		if (userModel.isLogin()) { // 如果已经登录
			startActivity(new Intent(getContext(), MainActivity.class));
			getActivity().finish();
		} else {
			String mobile = userModel.getMobile();
			String mPassword = CommonUtils.getPassword(getContext());
			// With a saved mobile, the saved password is filled in too. If only the mobile is
			// stored, focus moves to the password field.
			if (!TextUtils.isEmpty(mobile)) {
				username.setText(mobile);
				if (!TextUtils.isEmpty(mPassword)) {
					password.setText(mPassword);
				} else {
					password.requestFocus();
				}
			}
		}

		// Runs with action still 0, so here it only requests permissions or records them. It does
		// not start a login.
		checkBasePermission();
		Common.showLog("开始加载 initX5Environment");
		// Result of the QbSdk environment setup is only logged. Login does not wait for it.
		QbSdk.initX5Environment(YXGApp.getInstance(), new QbSdk.PreInitCallback() {
			@Override
			public void onViewInitFinished(boolean b) {
				// x5内核初始化完成的回调，为true表示x5内核加载成功
				Common.showLog("加载initX5Environment结果 " + b);
			}

			@Override
			public void onCoreInitFinished() {
			}
		});
	}

	private void initVersionTv() {
		// First line shows the build mode, with the debug base URL in test mode. The second line
		// shows the app version name. showDialog runs this again after Constant.updateUrl so the
		// label follows a mode switch.
		versionTv.setText(getString(R.string.current_version,
				Constant.DEBUG_MODE ? "测试版:" + Constant.BASE_URL_DEBUG
						: "正式版"));
		versionTv.append("\n");
		versionTv.append(String.format(getResources()
				.getString(R.string.version_name), CommonUtils
				.getAPPVersionNameFromAPP(YXGApp.sInstance)));
	}

	static final int BASE_PERM_CODE = 1;//基础权限请求码

	/**
	 * EasyPermissions calls this method again once every permission requested under BASE_PERM_CODE
	 * is granted. With action set to 1 by an earlier button click, the login then continues
	 * without a second tap.
	 */
	@AfterPermissionGranted(BASE_PERM_CODE)
	private void checkBasePermission() {
		if (CameraUtils.hasBasePermission(getContext())) {
			LogUtils.LOGD(TAG, "checkBasePermission 有权限，进行下一步");
			permissions = 3;
			if (action == 1) {
				getDomain(username.getText().toString().trim());
			}
		} else {
			EasyPermissions.requestPermissions(this, getString(R.string.rationale_base), BASE_PERM_CODE, CameraUtils.BASE_PERM);
		}
	}

	private void showDialog(int count) {
		// Position 0 stores "false" (release) and position 1 stores "true" (test). Only a real
		// change writes the preference, rebuilds the URLs, refreshes the label and resets the
		// countdown to 5. Picking the current mode leaves the count at 0, so the next tap reopens
		// the dialog.
		SelectDialogHelper.showPicSelect(getActivity(), new String[]{"正式版", "测试版"},
				(item, position) -> {
					String mDebug = SharedPreferencesHelper.getInstance(getContext()).getDebug();
					String newDebug = position == 0 ? "false" : "true";
					if (!mDebug.equals(newDebug)) {
						SharedPreferencesHelper.getInstance(getContext()).setDebug(newDebug);
						Constant.updateUrl();
						initVersionTv();
						mHitCountDown = 5;
					}
				});
	}

	/**
	 * Starts the login with the typed mobile (trimmed), the untrimmed password and the stored
	 * imei. The empty verify argument leaves the verification code out of the request.
	 */
	public void getImei() {
		login(username.getText().toString().trim(), password.getText()
				.toString(), imei, "");
	}

	private boolean hasPermissions() {
		return permissions >= CameraUtils.BASE_PERM.length;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.login_btn:
				// With permissions known, login starts at the domain lookup. Otherwise action 1
				// marks a pending login for checkBasePermission to resume.
				if (hasPermissions()) {
					getDomain(username.getText().toString().trim());
				} else {
					action = 1;
					checkBasePermission();
				}
				break;
			case R.id.login_im:
				showCallDialog();
				break;
			case R.id.forget_passwrod:
				Intent forgetPassIntent = new Intent(getContext(), SingleFragmentActivity.class);
				forgetPassIntent.putExtra("dataType", "忘记密码");
				startActivity(forgetPassIntent);
				break;
		}
	}

	/**
	 * 显示拨号提示窗口
	 */
	private void showCallDialog() {
		CustomDialog.Builder customBuilder = new CustomDialog.Builder(
				getContext());
		// A built-in number and the app name are the defaults. When AppInfo carries a non-empty
		// name, its name and mobile replace both the title and phoneUrl.
		AppInfo appInfo = CommonUtils.getAppInfo(getContext());
		String str = "4008-000000";
		phoneUrl = "tel:" + str;
		String title = getString(R.string.mobile_title, getString(R.string.app_name));
		if (!TextUtils.isEmpty(appInfo.name)) {
			str = appInfo.mobile;
			title = getString(R.string.mobile_title, appInfo.name);
			phoneUrl = "tel:" + appInfo.mobile;
		}
		customBuilder
				.setMessage(str)
				.setTitle(title)
				.setPositiveButton(
						"是",
						(dialog, which) -> {
							dialog.dismiss();
							Intent intent = new Intent();

							intent.setAction(Intent.ACTION_CALL);
							Uri data = Uri
									.parse(phoneUrl);
							intent.setData(data);
							// ACTION_CALL places the call directly and fails with
							// SecurityException without call permission. The fallback ACTION_DIAL
							// only opens the dialer with the number filled in.
							try {
								startActivity(intent);
							} catch (SecurityException e) {
								startActivity(new Intent(Intent.ACTION_DIAL, data));
							}
						})
				.setNegativeButton(
						"否",
						(dialog, which) -> dialog.dismiss());
		customBuilder.create().show();
	}

	private void login(String mobile, String mPassword, String imei, String verify) {
		// The password is sent as an MD5 hash of the typed text. The verify code is added only
		// when non-empty, so a plain login and a verified retry share this method.
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		params.put("password", MD5.MD5Encode(mPassword));
		params.put("imei", imei);// 设备唯一标志
		params.put("apkversion", CommonUtils.getAPPVersionNameFromAPP(getContext()));
		params.put("flag", "android");
		if (!TextUtils.isEmpty(verify)) {//验证码
			params.put("verify", verify);
		}
		LogUtils.LOGD(TAG, "login Constant.sitUrl_login=" + Constant.sitUrl_login);
		// 异步登录请求
		OkHttpClientManager.get(Constant.sitUrl_login + (
				HelpUtils.isSky(false) ? "login3/" : "login2/"), params, new StringCallback() {

			@Override
			public void onRequestStart() {
				// mDialog, from the base fragment, stays up for the whole request.
				mDialog.show();
			}

			@Override
			public void onRequestFinish() {
				mDialog.dismiss();
			}

			@Override
			public void onFailure(int i, String s) {
				Toast.makeText(YXGApp.sInstance, s, Toast.LENGTH_SHORT)
						.show();
			}

			@Override
			public void onSuccess(String s) {
				LogUtils.LOGD(TAG, "login onSuccess result = " + s);
				// A non-empty body resets OSSHelper before the result is processed. An empty body
				// shows a toast only when the network is unavailable; otherwise nothing is shown.
				if (!TextUtils.isEmpty(s)) {
					OSSHelper.getInstance(getContext()).setNull();
					processResult(s, password.getText().toString());
				} else {
					if (!ToolNetwork.getInstance().isAvailable()) {
						Toast.makeText(YXGApp.sInstance, "未解析到数据,请连接网络后重试!", Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
		});
	}

	/**
	 * 解析服务器返回的数据
	 */
	private void processResult(String result, String mPassword) {

		// 登录结果回调
		class LoginCallback implements SimpleCallbck {

			@Override
			public void onSuccess(Object data, String result1, String msg) {
				callback(true);
			}

			@Override
			public void onFailure(Object data, String result1, String msg) {
				callback(false);
			}
		}

		// The anonymous TypeToken subclass keeps the generic Base<UserModel> type so Parse.parse
		// can build the element.
		Type type = new TypeToken<Base<UserModel>>() {
		}.getType();
		Base<UserModel> base = (Base<UserModel>) Parse.parse(result, type);
		UserModel userModel = base.getElement();
		// Return codes 0 and 13 both count as success. The saved password is cleared, and an empty
		// UserModel is stored before the new one, so no field of the previous user survives.
		if (base.getRet() == 0 || base.getRet() == 13) {//正常返回
			SharedPreferencesHelper.getInstance(getContext()).setShowUpdate(true);
			CommonUtils.setPassword(YXGApp.sInstance, "");
			//清理用户
			CommonUtils.storeUserInfo(new UserModel(), getContext());
			if (Common.isTaiyy()) {//在此生成培训链接
				userModel.setTrainingurl("http://service.example/train.php/Public/login2?mobile=" + userModel.getMobile());
			}
			CommonUtils.storeUserInfo(userModel, getContext());//保存用户信息
			// The splash image is downloaded in the background and, when loaded, written as
			// splash.jpg at quality 80.
			ImageUtil.downloadImage(YXGApp.sInstance, userModel.getSplashUrl(), new SimpleImageLoadingListener() {
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					super.onLoadingComplete(imageUri, view, loadedImage);
					ImageUtil.toFile(loadedImage, CameraUtils.getOutputMediaFileUri("splash.jpg").getPath(), 80);
				}
			});
			// The screen only closes after kickoffUser reports through LoginCallback, which ends
			// in callback(true) or callback(false).
			Utils.kickoffUser(getContext(), userModel, Utils.getChannelId(getContext()), new LoginCallback());
		} else if (base.getRet() == 10002) {//未识别设备号
			CommonUtils.setPassword(YXGApp.sInstance, "");
			startVerify(username.getText().toString());
		} else if (base.getRet() == 102) {
			Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT)
					.show();
			// For 102 the message is always shown. Only under isTaiyy is a browser also opened on
			// the path the server returned.
			if (Common.isTaiyy()) {
				HelpUtils.startBrowser(getContext(), "http://service.example/index.php" + base.getElement().getUrl(), "完善信息");
			}
		} else {
			Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT)
					.show();
		}
	}

	private void startVerify(String mobile) {
		Intent intent = new Intent(getContext(), VerifyActivity.class);
		intent.putExtra("verify_mobile", mobile);
		intent.putExtra("verify_imei", imei);
		// Request code 9081 is matched in onActivityResult to retry login with the code.
		startActivityForResult(intent, 9081);
	}

	private void callback(boolean isSuccess) {
		// Dismisses the progress dialog in case kickoffUser reports while it is still showing.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		if (isSuccess) {
			// On success MainActivity starts unless HelpUtils.needSplash returns true. The
			// activity finishes in every case, including failure.
			if (!HelpUtils.needSplash(getActivity())) {
				startActivity(new Intent(getContext(), MainActivity.class));
			}
		}
		getActivity().finish();
	}

	/**
	 * Set to 1 when the login button is pressed without permissions, so a later permission grant
	 * carries on into getDomain.
	 */
	int action = 0;

	private void getDomain(String mobile) {
		StringCallback callback = new StringCallback() {
			@Override
			public void onRequestStart() {
				super.onRequestStart();
				mDialog.show();
			}

			@Override
			public void onRequestFinish() {
				super.onRequestFinish();
				mDialog.dismiss();
			}

			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG, "getDomain onSuccess result=" + result);
				Type type = new TypeToken<Base<UserModel>>() {
				}.getType();
				Base<UserModel> base = (Base<UserModel>) Parse.parse(result, type);
				// Only ret 0 with an element counts. The returned domain is stored as the base URL
				// and Constant.updateUrl runs before getImei, because login reads the rebuilt
				// Constant.sitUrl_login.
				if (base.getRet() == 0 && base.getElement() != null) {
					String domain = base.getElement().domain;
					SharedPreferencesHelper.getInstance(YXGApp.sInstance).setBaseUrl(domain);
					Constant.updateUrl();
					getImei();
				} else {
					Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT)
							.show();
				}

			}

			@Override
			public void onFailure(int i, String s) {
				Toast.makeText(YXGApp.sInstance, s, Toast.LENGTH_SHORT).show();
			}
		};
		Network.getInstance().getDomain(mobile, callback);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK under 9081 retries. Null data gives an empty code, which login then
		// leaves out of the request.
		if (requestCode == 9081 && resultCode == Activity.RESULT_OK) {
			String code = data != null ? data.getStringExtra("verify_code") : "";//验证码
			login(username.getText().toString(), password.getText()
					.toString(), imei, code);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Hands the result to EasyPermissions, which calls the grant and deny callbacks below and
		// reruns the @AfterPermissionGranted method.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	/**
	 * @param i 权限请求码
	 *          {@link #BASE_PERM_CODE}
	 */
	@Override
	public void onPermissionsGranted(int i, List<String> list) {
		// The counter becomes the size of the granted list from this single request, not a running
		// total.
		permissions = list.size();
		LogUtils.LOGD(TAG, "onPermissionsGranted i=" + i + ",perms=" + list);
		if (i == BASE_PERM_CODE) {
			permissions = list.size();
		}
	}

	@Override
	public void onPermissionsDenied(int i, List<String> list) {
		LogUtils.LOGD(TAG, "onPermissionsDenied i=" + i + ",perms=" + list);
		// Resetting to 0 makes the next login click request permissions again. For permanent
		// denials, the settings dialog is the only way to grant them.
		permissions = 0;
		//被永久拒绝了
		if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
			//提示窗口跳转到权限设置页面
			new AppSettingsDialog.Builder(this).build().show();
		}
	}

	@Override
	public void onRationaleAccepted(int requestCode) {
		LogUtils.LOGD(TAG, "onRationaleAccepted i=" + requestCode);
		// Passing an empty list leaves permissions at 0, so this path does not unlock the login
		// button.
		permissions = 0;
		onPermissionsGranted(requestCode, new ArrayList<>());
	}

	@Override
	public void onRationaleDenied(int requestCode) {
		LogUtils.LOGD(TAG, "onRationaleDenied i=" + requestCode);
		permissions = 0;
		// Refusing the rationale closes the whole login activity.
		getActivity().finish();
	}
}
