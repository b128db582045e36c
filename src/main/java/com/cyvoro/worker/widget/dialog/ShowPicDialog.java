/*
 * Shows a sign-in confirmation dialog for a SignModel with its place, the current time, an
 * optional local photo and an editable remark. While the dialog is started it listens to a shared
 * location monitor, and it keeps the first fix that passes a range check in bdLocation. Confirming
 * submits the sign-in at once when the model has no image path. Otherwise it first scales and
 * uploads the local photo, then submits with the returned URL. On a zero ret the given fragment's
 * activity is finished, a local broadcast announces the status change and the dialog dismisses.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.TimeUtils;

public class ShowPicDialog extends BaseDialogFragment {
   private static final String TAG = LogUtils.makeLogTag(ShowPicDialog.class);
    /**
     * Not restored in onCreate, so after the system recreates the dialog this is null, and a
     * successful sign-in then dismisses without finishing any activity.
     */
    private Fragment     fragment;
    private SignModel    mSignModel;
    private TextView mRemarkTv;
    private BDLocationMonitor mLocationMonitor;
    /**
     * Stays null until a fix passes the range check in locationListener; uploadPunch passes it to
     * scalePicture as it is, null included.
     */
    private BDLocation bdLocation;
    /**
     * The fragment is kept only in a field. The model also travels in arguments under "sign", so
     * onCreate reads it back when the dialog is recreated.
     */
    public static ShowPicDialog getInstance(Fragment fragment, SignModel signModel) {
        ShowPicDialog dialog = new ShowPicDialog();
        dialog.fragment = fragment;
        dialog.mSignModel = signModel;
        Bundle bundle = new Bundle();
        bundle.putSerializable("sign", signModel);
        dialog.setArguments(bundle);
        LogUtils.LOGD(TAG, "ShowPicDialog getInstance signModel="+signModel);
        return dialog;
    }
    public ShowPicDialog() {
    }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         mSignModel = (SignModel) getArguments().getSerializable("sign");
      }
   }

    @Override
    protected void initView(final View view) {
       Button sure_btn = (Button) view.findViewById(R.id.confirm_btn);
       TextView dsign_place = (TextView) view.findViewById(R.id.dsign_place);
       TextView dsign_time = (TextView) view.findViewById(R.id.dsign_time);
       mRemarkTv = (TextView) view.findViewById(R.id.dsign_remark);
      ImageView sign_pic = (ImageView) view.findViewById(R.id.sign_picture_iv);
      // With an empty image path the remark is copied into the model here and the sign-in is sent
      // at once; with a path, uploadPunch reads the remark itself and signs only after the upload
      // succeeds.
      sure_btn.setOnClickListener(v -> {
            if(TextUtils.isEmpty(mSignModel.getImageurl())){
                mSignModel.setSignnote(mRemarkTv.getText().toString());
                sign(userModel, mSignModel);
            } else {
                uploadPunch(mSignModel);
            }
         });
      if(mSignModel != null && !TextUtils.isEmpty(mSignModel.getImageurl()) ){
         sign_pic.setVisibility(View.VISIBLE);
         ImageLoader.getInstance().displayImage( "file://" + mSignModel.getImageurl(), sign_pic, YXGApp.mOptions);
      }else{
         sign_pic.setVisibility(View.GONE);
      }
      if(mSignModel != null){
         dsign_place.setText(TextUtils.isEmpty(mSignModel.getPlace()) ? "未获取到地理位置" : mSignModel.getPlace());
          mRemarkTv.setText(TextUtils.isEmpty(mSignModel.getSignnote()) ? "" : mSignModel.getSignnote());
      }
       // Both the shown time and the model's signtime come from the clock when the view is built,
       // so signtime records when the dialog opened, not when it was confirmed.
       dsign_time.setText(TimeUtils.getCurrentTime(System.currentTimeMillis()));
       mSignModel.setSigntime(TimeUtils.getCurrentTime(System.currentTimeMillis()));
    }


    @Override
   public void onStart(){
      super.onStart();
      // Registering here and unregistering in onStop ties location updates to the dialog being
      // started.
      startAccept();
   }

   @Override
   public void onStop(){
      stopClient();
      super.onStop();
   }

   public void startAccept(){
       if (mLocationMonitor == null) {
           // Uses the application context so the monitor does not hold the activity.
           mLocationMonitor = BDLocationMonitor.getInstance(getActivity().getApplicationContext());
       }
       mLocationMonitor.registerListener(locationListener);
       mLocationMonitor.start(getActivity().getApplicationContext());
   }

   BDLocationListener locationListener = new BDLocationListener() {
      @Override
       public void onReceiveLocation(BDLocation location) {
           if (location == null) {
               return;
           }
           // The client stops on the first non-null location even if the range check below rejects
           // it, so a rejected fix leaves bdLocation unset until the next onStart.
           stopClient();
           double latitude = location.getLatitude();
           double lontitude = location.getLongitude();


           LogUtils.LOGD(TAG, " SelectPictureActivity onReceiveLocation latitude = " + latitude + ",lontitude = " + lontitude+",at:"+System.currentTimeMillis());
           // A latitude or longitude at or below 1 counts as no fix; for example 0.0, 0.0 returns
           // here and keeps the previous bdLocation.
           if(latitude <= 1 || lontitude <=1) {
               return;
           }
           LatLng mDestinationLocation = new LatLng(latitude, lontitude);
           bdLocation = new BDLocation(location);

       }

   };

   /**
    * Does nothing when startAccept never ran, since the monitor is created lazily there.
    */
   private void stopClient() {
       if (mLocationMonitor != null) {
           mLocationMonitor.stop();
           mLocationMonitor.unregisterListener(locationListener);
       }
   }

    /**
     * Shows the loading dialog and scales the photo. It then uploads the photo's bytes as type 4
     * under a generated name, and on success calls sign with the stored URL. sign dismisses the
     * loading dialog when its request finishes.
     */
    private void uploadPunch(final  SignModel signModel ){
        final String filePath = signModel.getImageurl();

        signModel.setSignnote(mRemarkTv.getText().toString());
        mDialog.show();

        Common.showToast(filePath);
        Common.showLog(filePath);

        // Source and destination are the same path, so the scaled image replaces the photo that
        // the next call reads bytes from.
        OrderPicManager.getInstance().scalePicture(getActivity(), filePath, filePath, false, bdLocation);

        OrderPicManager.getInstance().uploadPunch(4, CameraUtils.generatePicName(userModel), ImageUtil.getSacleByte(filePath), getContext(),
                new OrderPicManager.OSSOperation() {
                    @Override
                    public void onsuccess(OrderPicManager.OrderPicItem ops, String url) {
                        // The model's image URL changes from the local path to OSSBASE_URL
                        // followed by the returned url, and that value is what the server
                        // receives.
                        String furl = OSSHelper.OSSBASE_URL + url;
                        signModel.setImageurl(furl);
                        sign(userModel, signModel);
                    }
                });
    }

    private void sign(UserModel user, SignModel signModel){
         Network.getInstance().signIn(user,  signModel, new StringCallback(){

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestFinish() {
                // Runs when the request finishes, so it closes the loading dialog that uploadPunch
                // opened.
                mDialog.dismiss();

            }

            @Override
            public void onSuccess(String strMsg) {
                Base base = Parse.parse(strMsg, new TypeToken<Base>(){}.getType());
                int ret = base.getRet();
                // A ret of 0 is success; any other ret shows the server's msg, or a generic retry
                // text when msg is empty.
                if (ret == 0)
                {
                    Toast.makeText(YXGApp.sInstance, "打卡成功", Toast.LENGTH_SHORT).show();
                    // fragment may be null after recreation or detached, so the activity is
                    // finished only when both references exist.
                    if(fragment != null && fragment.getActivity() != null) {
                        fragment.getActivity().finish();
                    }
                    // Receivers must register for exactly this action string to learn that the
                    // sign status changed.
                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent(
                       "com.android.yixiuge.SignStatusUpdate"));
                    dismiss();
                }
                else
                {
                    if (!TextUtils.isEmpty(base.getMsg())) {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(YXGApp.sInstance, "打卡失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(int strCode, String strMsg) {
                LogUtils.LOGD(TAG, "signIn onFailure strMsg="+strMsg);
                // Only a generic toast is shown here; the loading dialog is closed through
                // onRequestFinish.
                Toast.makeText(YXGApp.sInstance, "上传失败,请稍后再试~", Toast.LENGTH_SHORT).show();
            }


        });
    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_sign;
    }
}
