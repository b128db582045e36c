/*
 * Lets the user pick a rectangle of a photo and saves that part as a new JPEG whose path is
 * returned. The photo is decoded downsampled, and CropView draws it fitted to the view with the
 * area outside a frame dimmed. On confirm, the frame is converted from view coordinates back to
 * bitmap pixels, clamped to the bitmap and cut out. A missing or undecodable file closes the
 * screen at once.
 */
package com.cyvoro.worker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.ImageUtil;

import java.io.File;

/**
 * Crops a photo before it is uploaded (head photo, ID card, payment proof...). The "path" extra
 * is the photo, "title" the heading. The frame can be moved, and resized from its lower right
 * corner; "确定" writes the framed part next to the photo and returns its path as the "data"
 * extra.
 */
public class CroppeActivity extends BaseActivity {

    private static final int MAX_SIZE = 2048;
    private String mPath;
    private Bitmap mBitmap;
    private CropView mCropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_croppe);
        mPath = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.croppe_title)).setText(TextUtils.isEmpty(title) ? "裁剪照片" : title);
        findViewById(R.id.croppe_back).setOnClickListener(v -> finish());
        findViewById(R.id.croppe_ok).setOnClickListener(v -> crop());
        // A null bitmap covers both a missing file and one the decoder cannot read.
        mBitmap = decode(mPath);
        if (mBitmap == null) {
            Common.showToast("图片不存在");
            finish();
            return;
        }
        mCropView = new CropView(this, mBitmap);
        ((FrameLayout) findViewById(R.id.croppe_container)).addView(mCropView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static Bitmap decode(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // inSampleSize is doubled until the longer side divided by it is at most MAX_SIZE, e.g. a
        // 5000-pixel side gives 2500 at 2 and 1250 at 4, so the sample is 4.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void crop() {
        // After rounding, the frame can reach a pixel past the edge, so the origin is clamped at 0
        // and the size at what remains of the bitmap.
        RectF r = mCropView.getCropInBitmap();
        int left = Math.max(0, Math.round(r.left));
        int top = Math.max(0, Math.round(r.top));
        int width = Math.min(mBitmap.getWidth() - left, Math.round(r.width()));
        int height = Math.min(mBitmap.getHeight() - top, Math.round(r.height()));
        if (width <= 0 || height <= 0) {
            Common.showToast("请选择裁剪区域");
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(mBitmap, left, top, width, height);
        File source = new File(mPath);
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        // The result sits beside the source as crop_ plus its name without extension, e.g.
        // IMG_01.png gives crop_IMG_01.jpg; a name whose only dot is its first character keeps the
        // whole name.
        String out = new File(source.getParentFile(), "crop_" + (dot > 0 ? name.substring(0, dot) : name) + ".jpg").getPath();
        ImageUtil.toFile(cropped, out, 90);
        Intent data = new Intent();
        data.putExtra("data", out);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /** Shows the photo fitted to the view with a movable, resizable frame over it. */
    static class CropView extends View {
        /**
         * Distance in view pixels around the frame's lower right corner that starts a resize, and
         * also the smallest width and height the frame can be resized to.
         */
        private static final float HANDLE = 48f;
        private final Bitmap bitmap;
        private final RectF imageRect = new RectF();
        private final RectF frame = new RectF();
        private final Paint shade = new Paint();
        private final Paint border = new Paint();
        private float lastX, lastY;
        private int dragMode; // 0 none, 1 move, 2 resize

        CropView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            shade.setColor(Color.argb(140, 0, 0, 0));
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(3f);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The bitmap is scaled uniformly to fit and centered, e.g. a 2000x1500 bitmap in a
            // 1080x1920 view gets scale 0.54, drawn 1080x810 from top 555. The initial frame is
            // then inset 108 and 81 pixels on each side.
            float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            float iw = bitmap.getWidth() * scale;
            float ih = bitmap.getHeight() * scale;
            imageRect.set((w - iw) / 2f, (h - ih) / 2f, (w + iw) / 2f, (h + ih) / 2f);
            frame.set(imageRect);
            frame.inset(imageRect.width() * 0.1f, imageRect.height() * 0.1f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, null, imageRect, null);
            // Four strips shade the image outside the frame: above and below it across the full
            // width, then left and right beside it.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shade);
            canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shade);
            canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shade);
            canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shade);
            canvas.drawRect(frame, border);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The corner test comes first, so a touch near the corner resizes even where
                    // it also lies inside the frame.
                    if (Math.abs(x - frame.right) < HANDLE && Math.abs(y - frame.bottom) < HANDLE) {
                        dragMode = 2;
                    } else if (frame.contains(x, y)) {
                        dragMode = 1;
                    } else {
                        dragMode = 0;
                    }
                    lastX = x;
                    lastY = y;
                    // Returning false for a touch outside the frame declines the gesture, so no
                    // move events follow for it.
                    return dragMode != 0;
                case MotionEvent.ACTION_MOVE:
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (dragMode == 1) {
                        // The step is clamped so the frame stops at the image's edges instead of
                        // sliding partly off it.
                        dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
                        dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
                        frame.offset(dx, dy);
                    } else if (dragMode == 2) {
                        // Resizing keeps the left and top edges fixed and holds the lower right
                        // corner between HANDLE past them and the image's edge.
                        frame.right = Math.max(frame.left + HANDLE, Math.min(imageRect.right, frame.right + dx));
                        frame.bottom = Math.max(frame.top + HANDLE, Math.min(imageRect.bottom, frame.bottom + dy));
                    }
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                default:
                    dragMode = 0;
                    return true;
            }
        }

        /** The frame in the bitmap's own pixels. */
        RectF getCropInBitmap() {
            // Before the first onSizeChanged the image rectangle is empty, so the whole bitmap is
            // returned.
            if (imageRect.width() <= 0) {
                return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            // One factor serves both axes because the bitmap was drawn at a uniform scale, e.g. a
            // display scale of 0.54 gives a factor of about 1.85.
            float scale = bitmap.getWidth() / imageRect.width();
            return new RectF((frame.left - imageRect.left) * scale, (frame.top - imageRect.top) * scale,
                    (frame.right - imageRect.left) * scale, (frame.bottom - imageRect.top) * scale);
        }
    }
}
