/*
 * Opens the picture picker, the camera and video capture, checks runtime permissions through
 * EasyPermissions, and builds random file names for media. goSelectPicture,
 * goSelectPictureForResult and the Fragment goCamare check permissions first; if any are missing,
 * they only ask for them and return. A stored "camera_type" preference chooses the capture path.
 * The default "0" uses the system capture intent, which writes to a fixed file whose path is kept
 * in the static tmpPath. Any other value opens CameraActivity, which gets the order, flag and
 * location instead. getTmpPath returns the stored path, building it on demand, so the written file
 * can be found when TAKE_PICTURE or TAKE_VIDEO comes back.
 */
package com.cyvoro.worker.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.helper.ActivityHelper;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.CameraActivity;
import com.cyvoro.worker.ui.SelectPictureActivity;
import com.cyvoro.worker.ui.SelectPictureAuxActivity;

import java.io.File;
import java.util.Random;

import pub.devrel.easypermissions.EasyPermissions;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.makeLogTag;

public class CameraUtils {

    /**
     * Three permissions checked before picking or capturing. Besides storage and camera it
     * includes READ_PHONE_STATE, so a denied phone-state grant also blocks these paths.
     */
    public static final String[] STORAGE_AND_CAMERA = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA };
    /**
     * Seven permissions checked together by hasBasePermission, which is true only if every one of
     * them is granted.
     */
    public static final String[] BASE_PERM = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA,
            Manifest.permission.READ_CALL_LOG };
    /**
     * Holds only READ_PHONE_STATE, and hasPhonePermission checks just this one.
     */
    public static final String STORAGE_AND_PHONE = Manifest.permission.READ_PHONE_STATE;

    /**
     * Activity request codes. Results are told apart by these values, so each must stay distinct
     * from the others and from any requestCode passed to goSelectPictureForResult.
     */
    public static final int INSTALL_REQUEST_CODE = 4000;
    public static final int SCANN_REQUEST_CODE = 3000;
    public static final int TAKE_VIDEO = 1999;
    public static final int TAKE_PICTURE = 2000;
    public static final int SELECT_PICTURE = 2001;

    /**
     * Permission request codes handed to EasyPermissions. The permission result carries the same
     * code back, so each must be unique.
     */
    public static final int RC_BASE_PERM = 1;
    public static final int RC_CAMERA_PERM = 123;
    public static final int RC_LOCATION_CONTACTS_PERM = 124;
    public static final int RC_STORAGE_PERM = 125;
    public static final int RC_STORAGE_CAMERA_PERM = 126;
    public static final int RC_PHONE_PERM = 127;
    public static final int RC_SMS_PERM = 128;
    public static final int RC_RECORD_PERM = 129;
    public static final String SMS_PERM = Manifest.permission.SEND_SMS;
    public static final String AUDIO_PERM = Manifest.permission.RECORD_AUDIO;


    private static final String TAG = makeLogTag(CameraUtils.class);

    /**
     * Defaults machine index, picture mode and machine type to 0. Every overload ends in the
     * seven-argument version, with an empty machine id unless one is given.
     */
    public static void goSelectPicture(Context context, String order,boolean isOks) {

        goSelectPicture(context, order, 0,0,0,isOks);
    }
    public static void goSelectPicture(Context context, String order,int merchineType,boolean isOks) {

        goSelectPicture(context, order, 0,0,merchineType,isOks);
    }
    public static void goSelectPicture(Context context, String order, int machineIndex,int pictureMode,int merchineType,boolean isOks ) {

        LOGD(TAG, "goSelectPicture orderNo=" + order);
        goSelectPicture(context, order, machineIndex, pictureMode,merchineType,isOks,"");


    }

    /**
     * Opens the aux picker when isOks is true, else the normal picker, and passes all arguments as
     * extras. Only write-storage permission is checked; if it is missing, it is requested under
     * RC_STORAGE_PERM and no picker opens in this call.
     */
    public static void goSelectPicture(Context context, String order, int machineIndex,int pictureMode,int merchineType,boolean isOks,String merchineId) {

        LOGD(TAG, "goSelectPicture orderNo=" + order+",machineId="+merchineId);
        final AppCompatActivity activity = ActivityHelper.getActivity(context);
        // No activity was found for this context, so nothing can host a permission request and the
        // call ends silently.
        if (activity == null) {
            return;
        }
        if (CameraUtils.hasStoragePermission(context)) {
            Intent it = new Intent(context, isOks?SelectPictureAuxActivity.class:SelectPictureActivity.class);
            it.putExtra("ORDER", order);
            it.putExtra("picture_mode",pictureMode);
            it.putExtra("machine_index", machineIndex);
            it.putExtra("machine_type", merchineType);
            it.putExtra("intent_isoks", isOks);
            it.putExtra("machine_id",merchineId);
            // An activity context gets its result under TAKE_PICTURE, the same code the camera
            // launchers use. Any other context starts the picker in a new task, where no result
            // comes back.
            if(context instanceof AppCompatActivity){
                ((AppCompatActivity)context).startActivityForResult(it, TAKE_PICTURE);
            }else{
                // Starting from a non-activity context can throw; the error is only printed and
                // the picker does not open.
                try {
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(it);
                } catch (Exception e) {
                   e.printStackTrace();
                }
            }

        } else {
            EasyPermissions.requestPermissions(activity, context.getString(R.string.rationale_storage), RC_STORAGE_PERM, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Returns the selection to the fragment under the caller's requestCode, limited to maxNum.
     * Needs all three STORAGE_AND_CAMERA permissions; otherwise it asks for them under
     * RC_STORAGE_CAMERA_PERM and opens nothing.
     */
    public static void goSelectPictureForResult(Fragment fragment, String order, int pickType,int maxNum, int requestCode) {

        if (CameraUtils.hasStorageAndCameraPermissions(fragment.getContext())) {
            Intent it = new Intent(fragment.getContext(), SelectPictureActivity.class);
            it.putExtra("ORDER", order);
            it.putExtra("picture_mode",pickType);
            it.putExtra("intent_max_num", maxNum);
            fragment.startActivityForResult(it, requestCode);
        } else {
            EasyPermissions.requestPermissions(fragment, fragment.getString(R.string.rationale_storage_camera), RC_STORAGE_CAMERA_PERM, STORAGE_AND_CAMERA);
        }
    }


    /**
     * Each has* check is true only when every listed permission is currently granted.
     */
    public static boolean hasPhonePermission(Context context) {
        return EasyPermissions.hasPermissions(context, STORAGE_AND_PHONE);
    }

    public static boolean hasSMSPermission(Context context) {
        return EasyPermissions.hasPermissions(context, SMS_PERM);
    }
    public static boolean hasAudioPermission(Context context) {
        return EasyPermissions.hasPermissions(context, AUDIO_PERM);
    }

    public static boolean hasCameraPermission(Context context) {
        return EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA);
    }

    public static boolean hasStorageAndCameraPermissions(Context context) {
        return EasyPermissions.hasPermissions(context, STORAGE_AND_CAMERA);
    }

    /**
     * Checks READ_SMS, whereas hasSMSPermission above checks SEND_SMS.
     */
    public static boolean hasSmsPermission(Context context) {
        return EasyPermissions.hasPermissions(context, Manifest.permission.READ_SMS);
    }

    public static boolean hasStoragePermission(Context context) {
        return EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasBasePermission(Context context) {
        return EasyPermissions.hasPermissions(context, BASE_PERM);
    }

    /**
     * Passes isOks false and no location; these reach only CameraActivity, never the system
     * capture intent.
     */
    public static void goCamare(Fragment fragment, String order) {
        goCamare(fragment, order, false, null);
    }

    /**
     * Checks all STORAGE_AND_CAMERA permissions first. With camera_type "0", which is also the
     * default when unset, the system intent writes to the file from getOutputMediaFileUri, and
     * that call also sets tmpPath. Any other value opens CameraActivity with order, isOks and
     * location. Either result returns to the fragment under TAKE_PICTURE.
     */
    public static void goCamare(Fragment fragment, String order, boolean isOks, BDLocation location) {
        LOGD(TAG, "goCamare fragment tmpPath="+tmpPath);
        // Any exception, including a failed launch, is printed and swallowed, so the caller gets
        // no signal that the camera did not open.
        try {
            //check perm
            if (CameraUtils.hasStorageAndCameraPermissions(fragment.getContext())) {
                Intent intent;
                SharedPreferencesHelper prefsHelper = SharedPreferencesHelper.getInstance(YXGApp.sInstance);
                String type = prefsHelper.getString("camera_type", "0");
                if("0".equals(type)){
                    Uri fileUri = CameraUtils.getOutputMediaFileUri();
                    intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, fileUri);
                    intent.putExtra(android.provider.MediaStore.EXTRA_SIZE_LIMIT, 100000);
                }else{
                    intent = new Intent(fragment.getContext(), CameraActivity.class);
                    intent.putExtra("order_no", order);
                    intent.putExtra("is_oks", isOks);
                    intent.putExtra("extra_location", location);
                }
                fragment.startActivityForResult(intent, TAKE_PICTURE);
            } else {
                EasyPermissions.requestPermissions(fragment, fragment.getString(R.string.rationale_storage_camera), RC_STORAGE_CAMERA_PERM, STORAGE_AND_CAMERA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Path of the last file chosen by getOutputMediaFileUri, shared by every launcher. A video
     * setup overwrites it with the video path, so it holds whichever capture was prepared last.
     */
    public static String tmpPath = null;

    /**
     * Uses the same camera choice as the Fragment overload, but the result goes to the activity
     * found for the context. A null activity ends the call before anything is launched.
     */
    public static void goCamare(Context context, String order,boolean isOks, BDLocation location) {
        LOGD(TAG, "goCamare context tmpPath="+tmpPath);
        try {
            AppCompatActivity activity = ActivityHelper.getActivity(context);
            if (activity == null) {
                return;
            }
            Intent intent;
            SharedPreferencesHelper prefsHelper = SharedPreferencesHelper.getInstance(YXGApp.sInstance);
            String type = prefsHelper.getString("camera_type", "0");
            if("0".equals(type)){
                Uri fileUri = CameraUtils.getOutputMediaFileUri();
                intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, fileUri);
                intent.putExtra(android.provider.MediaStore.EXTRA_SIZE_LIMIT, 100000);
            }else{
                intent = new Intent(context, CameraActivity.class);
                intent.putExtra("order_no", order);
                intent.putExtra("is_oks", isOks);
                intent.putExtra("extra_location", location);
            }
            activity.startActivityForResult(intent, TAKE_PICTURE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Works like goCamare, but the system path uses ACTION_VIDEO_CAPTURE into temp_video.mp4 and
     * the result comes back under TAKE_VIDEO. The non-system path still opens CameraActivity.
     */
    public static void goVideo(Context context, String order,boolean isOks, BDLocation location) {
        LOGD(TAG, "goCamare context tmpPath="+tmpPath);
        try {
            AppCompatActivity activity = ActivityHelper.getActivity(context);
            if (activity == null) {
                return;
            }
            Intent intent;
            SharedPreferencesHelper prefsHelper = SharedPreferencesHelper.getInstance(YXGApp.sInstance);
            String type = prefsHelper.getString("camera_type", "0");
            if("0".equals(type)){

                Uri fileUri = CameraUtils.getOutputVideoFileUri();
                intent = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, fileUri);
                intent.putExtra(android.provider.MediaStore.EXTRA_SIZE_LIMIT, 100000);
            }else{
                intent = new Intent(context, CameraActivity.class);
                intent.putExtra("order_no", order);
                intent.putExtra("is_oks", isOks);
                intent.putExtra("extra_location", location);
            }
            activity.startActivityForResult(intent, TAKE_VIDEO);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when camera_type is not "0", since only the system path writes to a known file.
     * Otherwise it reuses tmpPath and builds the default tmp.jpg path only when tmpPath is null or
     * empty; after goVideo it therefore returns the video path.
     */
    public static String getTmpPath() {

        SharedPreferencesHelper prefsHelper = SharedPreferencesHelper.getInstance(YXGApp.sInstance);
        String type = prefsHelper.getString("camera_type", "0");
        if(!"0".equals(type)){
            return "";
        }
        if(TextUtils.isEmpty(tmpPath)) {
            Uri uri = CameraUtils.getOutputMediaFileUri();
            tmpPath = uri.getPath();
        }
        return tmpPath;
    }

    /**
     * The default image target is tmp.jpg, reused by every picture capture, so each new capture
     * overwrites the last one.
     */
    public static Uri getOutputMediaFileUri() {

        return getOutputMediaFileUri(null);
    }

    public static Uri getOutputVideoFileUri() {

        return getOutputMediaFileUri("temp_video.mp4");
    }


    /**
     * Builds the target inside the folder path that CommonUtils.isFolderExist returns for
     * "yxg-worker". A null or empty name means tmp.jpg. Both branches store the absolute path in
     * tmpPath, which getTmpPath then returns.
     */
    public static Uri getOutputMediaFileUri(String name) {

        String path = CommonUtils.isFolderExist("yxg-worker");
        // If the folder is unavailable, a file of the same name in the app files directory is
        // used instead.
        if (path == null) {
            File fallback = new File(YXGApp.sInstance.getFilesDir(), TextUtils.isEmpty(name)?"tmp.jpg":name);
            tmpPath = fallback.getAbsolutePath();
            return Uri.fromFile(fallback);
        }
        File root = new File(path);
        File file = new File(root.getPath() + File.separator + (TextUtils.isEmpty(name)?"tmp.jpg":name));
        tmpPath = file.getAbsolutePath();
        return Uri.fromFile(file);
    }

    /**
     * Each character comes from nextFloat scaled to 0..999 and taken modulo the 62-character
     * alphabet; for example, 0.5 gives 500 % 62 = 4, which picks 'e'. A length of 0 or less yields
     * an empty string.
     */
    public static String RandomString(int length) {
        Random rd = new Random();
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < length; i++) {
            int n = (int) (rd.nextFloat() * 1000) % str.length();
            char x = str.charAt(n);
            sb.append(x);
        }
        return sb.toString();
    }

    /**
     * Gives the order number, an underscore, six random characters and .jpg, or null for a null
     * order.
     */
    public static String generatePicName(OrderModel order) {

        Common.showLog("generatePicName 000000");
        return order!=null? order.getOrderno() + "_" + RandomString(6) + ".jpg":null;
    }

    public static String generatePicName(String sender) {

        Common.showLog("generatePicName 111111");
        return generatePicName(sender,1);
    }
    /**
     * Type 0 gives an .amr name and any other type a .jpg name. An empty sender is replaced by 16
     * random characters. For example, sender "W1" with type 1 gives W1_ followed by six random
     * characters and .jpg.
     */
    public static String generatePicName(String sender,int type) {

        Common.showLog("generatePicName 222222 "+sender);
        String name = RandomString(6)+(type==0?".amr":".jpg");
        return TextUtils.isEmpty(sender) ? RandomString(16) + "_" + name:sender+"_"+name;
    }
    /**
     * Types 0, 1 and 2 give .amr, .jpg and .mp4 names. Any other type leaves the name part empty,
     * so sender "W1" yields just "W1_".
     */
    public static String generateMP4Name(String sender,int type) {

        Common.showLog("generatePicName 333333");
        String name = type==0?RandomString(6)+".amr":(type==1?RandomString(6)+".jpg":(type==2?RandomString(6)+".mp4":""));
        return TextUtils.isEmpty(sender) ? RandomString(16) + "_" + name:sender+"_"+name;
    }
    /**
     * A null context, or a null user from CommonUtils.getUserInfo, yields null.
     */
    public static String generatePicName(Context context) {

        Common.showLog("generatePicName 444444");
        if (context != null) {
            UserModel user = CommonUtils.getUserInfo(context);
            return generatePicName(user);
        }
        return null;
    }

    /**
     * Joins the user's mobile, the current time as yyyy-MM-dd-HH-mm-ss and six random characters
     * with underscores, ending in .jpg; a null user yields null.
     */
    public static String generatePicName(UserModel user) {

        Common.showLog("generatePicName 555555");
        return user != null ? user.getMobile() +"_"+ TimeUtils.getCurrentTime("yyyy-MM-dd-HH-mm-ss") + "_" + RandomString(6) + ".jpg" : null;
    }


}
