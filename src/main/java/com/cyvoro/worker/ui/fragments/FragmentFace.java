/*
 * Asks the system camera app to take a face photo into a file, then decodes that file and shows
 * it, hiding the tip text. takeFace() sets mOutput before starting the capture, and
 * onActivityResult reads the same field, so the two steps share that state. A result that arrives
 * while mOutput is still null is ignored.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentFaceBinding;
import com.cyvoro.worker.utils.CameraUtils;

/**
 * The face photo test page ("FACE VIEW", and "帮家收款" while Dev.isDev is set): takes a photo of
 * the face with the camera and shows it.
 */
public class FragmentFace extends BaseBindFragment<FragmentFaceBinding> {

    /**
     * Request code that ties the camera result back to takeFace(). onActivityResult drops results
     * that carry any other code.
     */
    private static final int REQUEST_FACE = 2100;
    private Uri mOutput;

    public static FragmentFace newInstance() {
        return new FragmentFace();
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_face;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setTitle("人脸识别");
        baseBind.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        baseBind.toolbar.setNavigationOnClickListener(v -> mActivity.finish());
        baseBind.faceTips.setText("请正对屏幕，保持光线充足");
        baseBind.takeFace.setText("拍照");
        baseBind.takeFace.setOnClickListener(v -> takeFace());
    }

    @Override
    void initData() {
    }

    private void takeFace() {
        mOutput = CameraUtils.getOutputMediaFileUri("face.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutput);
        // resolveActivity gives null when no installed app handles ACTION_IMAGE_CAPTURE. Starting
        // the intent then would throw, so the tip text reports it instead.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_FACE);
        } else {
            baseBind.faceTips.setText("没有可用的相机");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FACE || resultCode != Activity.RESULT_OK || mOutput == null) {
            return;
        }
        // The photo is read from the file named in EXTRA_OUTPUT, not from data, because the camera
        // writes it there. decodeFile gives null if that file is missing or can't be decoded,
        // which leads to the "未获取到照片" tip.
        Bitmap face = BitmapFactory.decodeFile(mOutput.getPath());
        if (face != null) {
            baseBind.faceIv.setImageBitmap(face);
            baseBind.faceTips.setVisibility(View.GONE);
        } else {
            baseBind.faceTips.setText("未获取到照片");
        }
    }
}
