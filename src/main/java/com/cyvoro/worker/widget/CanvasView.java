/*
 * Records finger strokes and bakes each finished stroke into an off-screen bitmap that starts out
 * white. onTouchEvent builds the stroke in progress in mPath as smoothed curve segments. onDraw
 * paints the bitmap and then that live path over it. When the finger lifts, the path is drawn into
 * mCanvas and reset. mCanvas exists only after onSizeChanged has seen a positive size, so a stroke
 * finished before then is shown while drawn but not kept.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: draws the path of the finger on a white page. The page is kept in a bitmap, so a
 * snapshot of the view (its drawing cache) holds the signature; {@link #clearCanvas()} empties it.
 */
public class CanvasView extends View {

    /**
     * Smallest move, in pixels on either axis, that adds a segment. From (10,10), a move to
     * (12,13) is skipped, but a move to (14,10) adds one.
     */
    private static final float TOUCH_TOLERANCE = 4f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path mPath = new Path();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mX;
    private float mY;

    public CanvasView(Context context) {
        this(context, null);
    }

    public CanvasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height would make Bitmap.createBitmap throw, so the previous bitmap is
        // kept until a real size arrives.
        if (w <= 0 || h <= 0) {
            return;
        }
        // The signature survives a resize: the new white bitmap gets the old one drawn at its
        // top-left corner. Any new area stays white and anything past the new bounds is cut off;
        // the old bitmap is then recycled.
        Bitmap old = mBitmap;
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(Color.WHITE);
        if (old != null) {
            mCanvas.drawBitmap(old, 0, 0, mBitmapPaint);
            old.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a parent, such as a scroll container, from taking the gesture in the
                // middle of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.reset();
                mPath.moveTo(x, y);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - mX) >= TOUCH_TOLERANCE || Math.abs(y - mY) >= TOUCH_TOLERANCE) {
                    // Curves toward the midpoint, using the last kept point as control, which
                    // smooths corners. Last (0,0), now (8,0) gives quadTo(0,0,4,0).
                    mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                    mX = x;
                    mY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Closes the gap from the last midpoint to the last kept point. A tap with no
                // moves gives a zero-length path.
                mPath.lineTo(mX, mY);
                if (mCanvas != null) {
                    mCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
            default:
                // Other actions, such as a second pointer, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    /** Wipes the signature. */
    public void clearCanvas() {
        mPath.reset();
        if (mCanvas != null) {
            mCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }
}
