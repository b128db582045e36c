/*
 * Appends three dots to a TextView's text and gives each dot its own span, driven by a looping
 * animator that raises the dot and lets it fall, one dot after another. The builder copies the
 * view's text, appends the dots, attaches one span per dot with a staggered start delay and sets
 * the new text. Each span's animator then invalidates the view on every update, so its shift is
 * redrawn. stopJumping cancels every animator, finds the earliest span start in the view's current
 * text, and deletes the dots there only if they are still present. The facade and every span hold
 * the view only weakly.
 */
package com.cyvoro.worker.widget.jumpbean;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Three dots after a TextView's text that jump one after the other (a "loading..." effect).
 * {@code JumpingBeans.with(textView).appendJumpingDots().build()} starts them;
 * {@link #stopJumping()} stops them and takes the dots off again.
 */
public final class JumpingBeans {

    private static final String DOTS = "...";
    /**
     * One full rise-and-rest cycle of a dot in ms; also the base of the stagger between dots in
     * build.
     */
    private static final int LOOP_MS = 1300;

    /**
     * Empty when the builder was not asked for dots; stopJumping then only sets the view's text
     * again, and only if that text is Spanned.
     */
    private final JumpingBeanSpan[] spans;
    /**
     * Held weakly so the view is not kept alive by this object; once the view is collected,
     * stopJumping only stops the animators.
     */
    private final WeakReference<TextView> textView;

    private JumpingBeans(JumpingBeanSpan[] spans, TextView textView) {
        this.spans = spans;
        this.textView = new WeakReference<>(textView);
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    /** Stops the dots and removes them from the text. */
    public void stopJumping() {
        // Animators are stopped first, so no later update can invalidate the view with a non-zero
        // shift.
        for (JumpingBeanSpan span : spans) {
            span.stop();
        }
        TextView tv = textView.get();
        // Nothing to strip when the view is gone or its text was replaced by a plain string that
        // no longer carries the spans.
        if (tv == null || !(tv.getText() instanceof Spanned)) {
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(tv.getText());
        // The lowest span start marks where the dots begin; -1 means none of the spans is still in
        // the text, since getSpanStart returns -1 for a span that is not attached.
        int start = -1;
        for (JumpingBeanSpan span : spans) {
            int at = text.getSpanStart(span);
            if (at >= 0 && (start < 0 || at < start)) {
                start = at;
            }
            text.removeSpan(span);
        }
        // The three characters are deleted only when they are still exactly the dots, so text
        // edited since build is not cut; e.g. "Loading..." with start 7 deletes 7 to 10 and leaves
        // "Loading".
        if (start >= 0 && start + DOTS.length() <= text.length()
                && DOTS.contentEquals(text.subSequence(start, start + DOTS.length()))) {
            text.delete(start, start + DOTS.length());
        }
        tv.setText(text);
    }

    public static final class Builder {
        private final TextView textView;
        private boolean appendDots;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            appendDots = true;
            return this;
        }

        public JumpingBeans build() {
            if (!appendDots) {
                return new JumpingBeans(new JumpingBeanSpan[0], textView);
            }
            SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
            int start = text.length();
            text.append(DOTS);
            JumpingBeanSpan[] spans = new JumpingBeanSpan[DOTS.length()];
            for (int i = 0; i < spans.length; i++) {
                // Delays of 0, 216 and 432 ms (1300 / 6 = 216 in integer division) make the dots
                // rise one after another.
                spans[i] = new JumpingBeanSpan(textView, LOOP_MS / 6 * i);
                // Exclusive at both ends, so text inserted next to a dot does not take on the
                // span.
                text.setSpan(spans[i], start + i, start + i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(text);
            return new JumpingBeans(spans, textView);
        }
    }

    /** Lifts its character by a share of the text height, following a looping animation. */
    private static final class JumpingBeanSpan extends MetricAffectingSpan {
        private final WeakReference<TextView> textView;
        private final ValueAnimator animator;
        private float shift;

        JumpingBeanSpan(TextView tv, int delay) {
            textView = new WeakReference<>(tv);
            // Within each 1300 ms loop the shift rises from 0 to 1, falls back to 0, then rests at
            // 0 for the last third before the loop repeats.
            animator = ValueAnimator.ofFloat(0f, 1f, 0f, 0f);
            animator.setDuration(LOOP_MS);
            animator.setStartDelay(delay);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                TextView view = textView.get();
                if (view == null) {
                    // Once the view is collected the animator cancels itself, so an abandoned span
                    // stops animating.
                    a.cancel();
                    return;
                }
                shift = (float) a.getAnimatedValue();
                view.invalidate();
            });
            animator.start();
        }

        void stop() {
            animator.cancel();
            shift = 0f;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // ascent() is negative, so a positive shift moves the dot up; at the peak shift of 1,
            // a font with ascent -40 raises the dot by 10 pixels.
            tp.baselineShift += (int) (tp.ascent() * 0.25f * shift);
        }

        /**
         * Left empty so the shift never changes how the text is measured; layout sees the dots at
         * their normal position.
         */
        @Override
        public void updateMeasureState(TextPaint tp) {
        }
    }
}
