/*
 * Shows a full-screen popup over a translucent dark backdrop with three buttons: cancel, take a
 * photo with the system camera, or pick an image from the gallery. Each button dismisses the popup
 * first. The camera and gallery buttons then start an activity for result, from the fragment when
 * one is given and otherwise from the context cast to Activity, so the context must be an Activity
 * whenever fragment is null. The caller's onActivityResult tells the two results apart by request
 * code: 0 for camera and 1 for gallery.
 */
package com.cyvoro.worker.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.MD5;

import java.io.File;

/**
 * @des 上传头像框
 */
public class SelectPictureWindow extends PopupWindow {
    public interface OnSelectListence{
        void onSelected(String path);
    }


    public SelectPictureWindow(final Context context, final Fragment fragment, final OnSelectListence listence) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.select_picture_window,null);
        Button btnCancel = (Button) view.findViewById(R.id.cancel_windown_btn);
        Button btnTake = (Button) view.findViewById(R.id.toTake);
        Button btnPhoto = (Button) view.findViewById(R.id.toGallery);

        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // ARGB colour: alpha 0x70 (112 of 255, about 44%) over black, which dims the screen behind
        // the buttons.
        ColorDrawable dw = new ColorDrawable(0x70000000);
        setBackgroundDrawable(dw);
        // With the popup focusable and a non-null background set, a tap outside the content
        // dismisses the popup.
        setOutsideTouchable(true);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                String status = Environment.getExternalStorageState();
                // The camera is launched only when external storage is mounted, because the photo
                // is written there; otherwise a short toast is shown and nothing is started.
                if (status.equals(Environment.MEDIA_MOUNTED)) {
                    // The file name is fixed, so every capture overwrites the same file in the
                    // storage root, and the caller must read the picture from this path, not from
                    // the result intent.
                    File file = new File(Environment.getExternalStorageDirectory(), MD5.MD5Encode("head"));
                    //调用系统相机
                    Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    //将拍摄的照片保存到指定路径
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    if (fragment != null) {
                        // Request code 0 marks the camera result.
                        fragment.startActivityForResult(intentCamera,0);
                    }else {
                        ((Activity)context).startActivityForResult(intentCamera,0);
                    }
                } else {
                    Toast.makeText(context, "SD卡不可用", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // ACTION_PICK over external images returns the chosen picture's content URI in the
                // result intent's data.
                Intent intentPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (fragment != null) {
                    // Request code 1 marks the gallery result.
                    fragment.startActivityForResult(intentPhoto,1);
                }else {
                    ((Activity)context).startActivityForResult(intentPhoto,1);
                }
            }
        });

    }

}
