/*
 * Real-name verification screen that shows the signed-in user's name, ID number, home address,
 * repair station and ID photo from locally stored user info, and lets the user resubmit them. On
 * create it loads the stored UserModel and fills the fields. The ischeck value decides the
 * title-bar label, whether the submit button shows and whether the fields stay editable.
 * Submitting sends the edited copy through Network.masterVerify; on ret 0 it stores the copy,
 * sends a local broadcast named after this class and closes. Picture results with request codes 0
 * or 1 are passed to CroppeActivity under request 2, and the cropped path that comes back is
 * stored as the user's userpic.
 */
package com.cyvoro.worker.ui.mine;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseActivity;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.MD5;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.SelectPictureWindow;

import java.io.File;

public class AuthenticationActivity extends BaseActivity implements View.OnClickListener {

    private UserModel user;
    private ImageView cardImage;
    private Button submit;
    private EditText name;
    private EditText cardno;
    private EditText address;
    private TextView selectorBtn;
    private SelectPictureWindow selectPictureWindow;
    private LoadingDialog dialog;
    private EditText repairStation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        // Loaded once here; initView reads user's fields directly, so it relies on stored user
        // info being present.
        user = CommonUtils.getUserInfo(this);
        initView();
    }

    private void initView() {
        // The title is "real-name verification"; the right label is "under review" only when
        // ischeck is "0", and "reviewed" for any other value, including null.
        initTileBar("实名认证", "0".equals(user.getIscheck()) ? "审核中" : "已审核", 0, null, null);
        // The picture window is built once and reused each time the selector button is tapped.
        selectPictureWindow = new SelectPictureWindow(this, null, null);
        dialog = new LoadingDialog(this, R.style.CustomDialog, null);
        submit = (Button) this.findViewById(R.id.submit_btn);
        cardImage = (ImageView) this.findViewById(R.id.cardimage);
        repairStation = (EditText) this.findViewById(R.id.station);
        address = (EditText) this.findViewById(R.id.address);
        cardno = (EditText) this.findViewById(R.id.cardno);
        name = (EditText) this.findViewById(R.id.username);
        selectorBtn = (TextView) this.findViewById(R.id.selector_btn);

        selectorBtn.setOnClickListener(this);
        submit.setOnClickListener(this);
        name.setText(user.getUsername());
        cardno.setText(user.getIdcard());
        address.setText(user.getHomeadr());
        repairStation.setText(user.getRepairstation());


        // The stub drawable stays visible while the ID photo URL loads, and disk caching lets
        // later visits reuse the downloaded image.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .showStubImage(R.drawable.default_icon)
                .build();
        ImageLoader.getInstance().displayImage(user.getIdpicurl(), cardImage, options);

        // Only "0" shows the submit button; every other ischeck value hides it.
        if ("0".equals(user.getIscheck())) {
            //审核中
            submit.setVisibility(View.VISIBLE);
        } else {
            //已审核
            submit.setVisibility(View.GONE);
        }

        // Only "1" locks the inputs, so a value such as "2" hides submit but leaves the fields
        // editable.
        if ("1".equals(user.getIscheck())) {
            name.setEnabled(false);
            cardno.setEnabled(false);
            address.setEnabled(false);
            repairStation.setEnabled(false);
            selectorBtn.setClickable(false);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                // Stored info is re-read rather than reusing user, so the userpic saved in
                // onActivityResult after onCreate goes into the request.
                UserModel userModel = CommonUtils.getUserInfo(this);
                userModel.setUsername(name.getText().toString());
                userModel.setHomeadr(address.getText().toString());
                userModel.setIdcard(cardno.getText().toString());
                userModel.setMobile(userModel.getMobile());
                userModel.setRepairstation(repairStation.getText().toString());
                userModel.setUserpic(userModel.getUserpic());

                // The dialog is shown when the request starts and dismissed when it finishes, so
                // the user cannot resubmit while it is in flight.
                Network.getInstance().masterVerify(userModel, new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        dialog.show();
                    }

                    @Override
                    public void onRequestFinish() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The reply is parsed as a bare Base; ret 0 means accepted, and any other
                        // ret shows the server's msg and keeps the screen open.
                        Base base = Parse.parse(result, new TypeToken<Base>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            CommonUtils.storeUserInfo(userModel, AuthenticationActivity.this);
                            // MineFragment's receiver is registered for this class's simple name
                            // as its action.
                            LocalBroadcastManager.getInstance(AuthenticationActivity.this).sendBroadcast(new Intent(AuthenticationActivity.class.getSimpleName()));
                            Toast.makeText(AuthenticationActivity.this, "提交成功，审核通过后您将会收到短信通知！", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(AuthenticationActivity.this, base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String response) {
                        dialog.dismiss();
                        Toast.makeText(AuthenticationActivity.this, "网络不给力~", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.selector_btn:
                // The picture chooser is anchored to the bottom of the whole window.
                selectPictureWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancel, is ignored for every request code.
        if (resultCode == RESULT_OK) {
            // Requests 0 and 1 share this crop intent and its title ("ID card photo"); request 2
            // does not use it.
            Intent intent = new Intent(this, CroppeActivity.class);
            intent.putExtra("title", "身份证照片");
            switch (requestCode) {
                case 0:
                    // Request 0 expects its image in a fixed file under the public Pictures
                    // directory, named by MD5Encode("head"), and hands that path to the cropper.
                    String path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), MD5.MD5Encode("head")).getAbsolutePath();
                    intent.putExtra("path", path);
                    startActivityForResult(intent, 2);
                    break;
                case 1:
                    Uri imageUri = data.getData();
                    String path1 = CommonUtils.getOutPicPath("", null);
                    // If resizing the returned Uri into the new path fails, nothing is cropped and
                    // no message is shown.
                    if (ImageUtil.resizeImage(imageUri, path1)) {
                        intent.putExtra("path", path1);
                        startActivityForResult(intent, 2);
                    }
                    break;
                case 2:
                    UserModel userinfo = CommonUtils.getUserInfo(this);
                    // The cropper returns the saved file path in the "data" extra; it is decoded
                    // for the preview and persisted as userpic for the next submit.
                    String imgPath = data.getStringExtra("data");
                    userinfo.setUserpic(imgPath);
                    cardImage.setImageBitmap(BitmapFactory.decodeFile(imgPath));
                    CommonUtils.storeUserInfo(userinfo, this);
                    break;
            }
        }
    }

}
