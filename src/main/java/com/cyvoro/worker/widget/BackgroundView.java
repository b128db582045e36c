/*
 * Draws a dimming overlay across the whole view with one rectangular area left fully transparent.
 * setRect supplies that area, copies it and requests a redraw. onDraw then paints the dim layer
 * and clears the copied rectangle with the shared paint.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.LogUtils;

public class BackgroundView  extends View {
    private Context context;

    public int width;
    public int height;
    private Paint mPaint;
    private Canvas mCanvas;
    private Bitmap mBitmap;
    private Path mPath;
    private float mX, mY;
    private static final float TOLERANCE = 5;

    private float mLeft,mRight,mTop,mBottom;
    private Rect mRect;

    public BackgroundView(Context context) {
        this(context,null);
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }
    private void init(Context context) {
        this.context = context;
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Under the CLEAR transfer mode used in onDraw, this colour does not affect the cleared
        // pixels.
        mPaint.setColor(getResources().getColor(R.color.bpTransparent_black));
        mPaint.setStrokeWidth(4f);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setRect(Rect rect){
        this.mLeft = rect.left;
        this.mRight = rect.right;
        this.mTop = rect.top;
        this.mBottom = rect.bottom;
        // Copying the rectangle keeps later changes to the caller's Rect from moving the cleared
        // area; invalidate then schedules onDraw with the new bounds.
        this.mRect = new Rect(rect);
        LogUtils.LOGD("BackgroundView","setRect rect="+mRect);
        invalidate();
    }

    // Dims the whole view and clears the area of mRect.
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An alpha of 110 out of 255 gives roughly 43% black over the whole canvas.
        canvas.drawARGB(110,0,0,0);
        // CLEAR sets the pixels under the rectangle to fully transparent, cutting a hole in the
        // dim layer; setRect must have run before the first draw, since mRect is null until then.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(mRect,mPaint);
        // Resetting the mode keeps later draws with this shared paint from also clearing pixels.
        mPaint.setXfermode(null);
    }
}
