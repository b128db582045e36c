package com.cyvoro.worker.data;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/** Stored settings: the sound used for new-order notifications. */
public class SettingsDAO {

    private static final String KEY_DEFAULT_ALARM_RINGTONE_URI = "default_alarm_ringtone_uri";

    /** The chosen ringtone, else the system's default alarm sound. */
    public static Uri getDefaultAlarmRingtoneUri(Context context) {
        String uri = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_DEFAULT_ALARM_RINGTONE_URI, null);
        return TextUtils.isEmpty(uri) ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) : Uri.parse(uri);
    }

    public static void setDefaultAlarmRingtoneUri(Context context, Uri uri, String title) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_DEFAULT_ALARM_RINGTONE_URI, uri.toString())
                .putString(KEY_DEFAULT_ALARM_RINGTONE_URI + "_title", title).apply();
    }

    /** The chosen sound's name as the picker lists it, or null before one is chosen. */
    public static String getDefaultAlarmRingtoneTitle(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_DEFAULT_ALARM_RINGTONE_URI + "_title", null);
    }
}
