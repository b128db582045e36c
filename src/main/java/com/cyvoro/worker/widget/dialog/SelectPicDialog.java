/*
 * Offers three ways to supply a picture: taking one with the camera, picking one from the gallery,
 * and viewing the existing picture at picUrl. Camera results come back with request code 0 and
 * gallery results with 1. Either result goes to the given fragment when there is one, and to the
 * host activity otherwise. The window sits full-width at the bottom for type 0 and centered for
 * any other type.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.MD5;
import com.cyvoro.worker.utils.StorageUtils;

import java.io.File;

//拍摄照片对话框
public class SelectPicDialog extends DialogFragment {
    private int mType = 0;
    private boolean mShowSelect;
    private Fragment fragment;
    private String picUrl;
    private String action;

    public static SelectPicDialog getInstance(Fragment fragment, String picUrl, String action) {
        return getInstance(fragment, picUrl, true, 0, action);
    }

    public static SelectPicDialog getInstance(Fragment fragment, String picUrl) {
        return getInstance(fragment, picUrl, true);
    }

    public static SelectPicDialog getInstance(Fragment fragment, String picUrl, boolean showSelect) {
        return getInstance(fragment, picUrl, showSelect, 0);
    }

    /**
     * Overloads without an action pass "1", those without a type pass 0, and those without
     * showSelect pass true.
     */
    public static SelectPicDialog getInstance(Fragment fragment, String picUrl, boolean showSelect, int type) {
        return getInstance(fragment, picUrl, showSelect, type, "1");
    }

    public static SelectPicDialog getInstance(Fragment fragment, String picUrl, boolean showSelect, int type, String action) {
        SelectPicDialog dialog = new SelectPicDialog();
        dialog.fragment = fragment;
        dialog.mShowSelect = showSelect;
        dialog.mType = type;
        dialog.picUrl = picUrl;
        dialog.action = action;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.select_picture_window, null);
        Button exitBtn = view.findViewById(R.id.cancel_windown_btn);

        Button btnTakePhoto = view.findViewById(R.id.toTake);
        // 从相册获取Button
        Button btnPickPhoto = view.findViewById(R.id.toGallery);
        Button toView=view.findViewById(R.id.to_view);
        // TextUtils.isEmpty treats null and "" alike, so the view button is hidden whenever there
        // is no picture to show.
        toView.setVisibility(TextUtils.isEmpty(picUrl)?View.GONE:View.VISIBLE);
        toView.setOnClickListener(v -> {
            dismiss();
            HelpUtils.goBrowsePicture(getContext(),picUrl);
        });
        exitBtn.setOnClickListener(v -> {
            dismiss();
        });
        btnTakePhoto.setOnClickListener(v -> {
            // Without storage and camera permissions, the request is made with code 126 and the
            // method returns. The camera opens only from a tap made while both permissions are
            // held.
            if(!CameraUtils.hasStorageAndCameraPermissions(getContext())){
                pub.devrel.easypermissions.EasyPermissions.requestPermissions(SelectPicDialog.this, getString(R.string.rationale_storage_camera),
                        126, CameraUtils.STORAGE_AND_CAMERA);
                return;
            }
            // 检查SD卡是否存在
            boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            if (sdCardExist) {
                dismiss();
                // The file name is derived from a fixed string, so every capture targets the same
                // path.
                File sdcardTempFile = new File(StorageUtils.getFileName(MD5.MD5Encode("head")));
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the full image to that file instead of
                // returning only a thumbnail in the result intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(sdcardTempFile));
                // Starting from the fragment routes the result to that fragment's
                // onActivityResult; without a fragment the activity receives it.
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 0);
                } else {
                    getActivity().startActivityForResult(intent, 0);
                }
            } else {
                Toast.makeText(getContext(), "SD卡不可用", Toast.LENGTH_SHORT).show();
            }
        });
        // When showSelect is false the gallery option is hidden, leaving only camera, view and
        // cancel.
        btnPickPhoto.setVisibility(mShowSelect?View.VISIBLE:View.GONE);
        btnPickPhoto.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (fragment != null) {
                fragment.startActivityForResult(intent, 1);
            } else {
                getActivity().startActivityForResult(intent, 1);
            }
        });

        Dialog dialog = new Dialog(getContext(), R.style.CustomDatePickerDialog);
        // A window feature must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Type 0 docks the window at the bottom and stretches it to full width; other types center
        // it at the layout's own width.
        lp.gravity = mType == 0 ? Gravity.BOTTOM : Gravity.CENTER;

        if (mType == 0) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialogStyle);

        return dialog;
    }
}
