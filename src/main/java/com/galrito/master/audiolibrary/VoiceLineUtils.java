package com.galrito.master.audiolibrary;

import android.content.Context;
import android.util.Log;

/**
 * Function:语音长条显示规则工具类
 */
public class VoiceLineUtils {

    public static synchronized int getVoiceLineWidth(Context context, int time_SECOND, int maxWidth) {
        // A non-positive maxWidth falls back to 120.
        float lineMaxWidth = maxWidth <= 0 ? 120 : maxWidth;
        int width = 0;
        // Durations of a minute or more give the full width. With maxWidth 240, 30 s gives 120,
        // while 60 s and 90 s give 240.
        float ratio = Math.min(time_SECOND, 60) / 60F;
        width = (int) (lineMaxWidth * ratio);

        Log.d("audiolib", "getVoiceLineWight maxWidth=" + maxWidth + ",width=" + width);
        // Widths of 60 or less are raised to 60.
        if (width <= 60)
            width = 60;
        return dpToPx(context, width);

    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel. For example, 60 dp at density 2.0 gives 120 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
