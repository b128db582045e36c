/*
 * Draws a ring indicator, working out its geometry on every onDraw from the view size and padding.
 * When still, the bar is an arc of progress degrees starting at twelve o'clock. startSpinning
 * switches to a fixed-length arc, which a self-reposting Runnable moves by advancing spinOffset
 * and calling invalidate. setProgress and stopSpinning both end spinning and cancel that Runnable.
 * Detaching cancels it, and attaching posts it again while spinning is set.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress indicator: a rim with a bar swept over it from the top, {@code progress} degrees
 * long (0 to 360), an inner circle and a text in the middle. While spinning, a bar of
 * {@code barLength} pixels runs around the rim, {@code spinSpeed} pixels every {@code delayMillis}.
 */
public class ProgressWheel extends View {

    /**
     * A length in pixels along the rim, turned into an angle in onDraw.
     */
    private int barLength;
    private int barWidth;
    private int rimWidth;
    /**
     * In degrees. It is not clamped here; Canvas.drawArc draws a full circle for a sweep of 360 or
     * more.
     */
    private int progress = 0;
    /**
     * Added to spinOffset, an angle in degrees, on each tick. At the defaults, 2 every 10 ms is
     * about 200 degrees a second, or a full turn in about 1.8 s.
     */
    private float spinSpeed = 2f;
    private int delayMillis = 10;
    private boolean spinning = false;
    private float spinOffset = 0;
    private String text = "";

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    private final RectF innerBounds = new RectF();

    private final Runnable spinner = new Runnable() {
        @Override
        public void run() {
            // Ends the loop if the flag was cleared while a run was already queued.
            if (!spinning) {
                return;
            }
            spinOffset += spinSpeed;
            // Keeps the offset within one turn: 359 + 2 = 361 becomes 1.
            if (spinOffset > 360) {
                spinOffset -= 360;
            }
            invalidate();
            postDelayed(this, delayMillis);
        }
    };

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        barWidth = (int) (6 * density);
        rimWidth = (int) (6 * density);
        barLength = (int) (40 * density);
        barPaint.setColor(0xAA000000);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        rimPaint.setColor(0xAADDDDDD);
        rimPaint.setStyle(Paint.Style.STROKE);
        // Fully transparent by default, so the inner fill shows nothing until setCircleColor is
        // called.
        circlePaint.setColor(0x00000000);
        circlePaint.setStyle(Paint.Style.FILL);
        contourPaint.setColor(0xAA000000);
        contourPaint.setStyle(Paint.Style.STROKE);
        contourPaint.setStrokeWidth(1);
        textPaint.setColor(0xFF000000);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 80dp. Any side that is not EXACTLY gets the smaller of the two sides. At
        // density 2, width EXACTLY 300 and height AT_MOST 500 give w=300 and h=160, which is
        // measured as 300x160.
        int wanted = (int) (80 * getResources().getDisplayMetrics().density);
        int w = resolveSize(wanted, widthMeasureSpec);
        int h = resolveSize(wanted, heightMeasureSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? w : size,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? h : size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The largest square inside the padding, centred on both axes.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // Insets by half the wider stroke so neither stroke is clipped at the edge. A 160 px
        // square with 12 px strokes gives bounds 6 to 154.
        float half = Math.max(barWidth, rimWidth) / 2f;
        circleBounds.set(left + half, top + half, left + size - half, top + size - half);
        // Pulled in by half the rim width, so the fill and the contour sit on the rim's inner
        // edge.
        innerBounds.set(circleBounds.left + rimWidth / 2f, circleBounds.top + rimWidth / 2f,
                circleBounds.right - rimWidth / 2f, circleBounds.bottom - rimWidth / 2f);

        barPaint.setStrokeWidth(barWidth);
        rimPaint.setStrokeWidth(rimWidth);
        canvas.drawOval(innerBounds, circlePaint);
        // A start of 360 with a sweep of 360 draws the full ring.
        canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        // The contour is skipped when its colour is fully transparent.
        if (contourPaint.getAlpha() != 0) {
            canvas.drawOval(innerBounds, contourPaint);
        }
        if (spinning) {
            float radius = circleBounds.width() / 2f;
            // Converts arc length to an angle as length divided by radius, in radians. 80 px on a
            // 74 px radius is 1.08 rad, about 62°. A zero radius gives 0 instead of dividing by
            // zero, and the sweep is capped at a full turn.
            float sweep = radius > 0 ? (float) Math.toDegrees(barLength / radius) : 0;
            // The -90 moves angle 0 from three o'clock to twelve o'clock.
            canvas.drawArc(circleBounds, spinOffset - 90, Math.min(sweep, 360), false, barPaint);
        } else {
            canvas.drawArc(circleBounds, -90, progress, false, barPaint);
        }
        if (text != null && !text.isEmpty()) {
            // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs
            // vertically on the circle's centre.
            float y = circleBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, circleBounds.centerX(), y, textPaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancelled the loop, so it is restarted here. Removing first keeps a run queued
        // while detached from being doubled.
        if (spinning) {
            removeCallbacks(spinner);
            post(spinner);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(spinner);
        super.onDetachedFromWindow();
    }

    /** Progress in degrees, 0 to 360. */
    public void setProgress(int progress) {
        // Setting progress always leaves the spinning state.
        this.spinning = false;
        removeCallbacks(spinner);
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Back to no progress and no text. */
    public void resetCount() {
        // Does not stop spinning; while spinning, the progress value is not drawn.
        progress = 0;
        text = "";
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void startSpinning() {
        // Keeps repeated calls from starting a second posting loop that would double the speed.
        if (spinning) {
            return;
        }
        spinning = true;
        post(spinner);
    }

    public void stopSpinning() {
        spinning = false;
        // Resetting the offset makes the next spin start at the top.
        spinOffset = 0;
        removeCallbacks(spinner);
        invalidate();
    }

    public void setRimShader(Shader shader) {
        rimPaint.setShader(shader);
        invalidate();
    }

    public void setRimColor(int color) {
        rimPaint.setColor(color);
        invalidate();
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setContourColor(int color) {
        contourPaint.setColor(color);
        invalidate();
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
        invalidate();
    }

    public void setBarLength(int barLength) {
        this.barLength = barLength;
        invalidate();
    }

    public void setSpinSpeed(float spinSpeed) {
        // Takes effect on the next tick; no redraw is needed, so no invalidate.
        this.spinSpeed = spinSpeed;
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }
}
