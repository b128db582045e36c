package com.cyvoro.worker.receiver;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Receives the menu items and action button of a Custom Tab. Source 2 (the app-name menu item)
 * copies the page address.
 */
public class ActionBroadcastReceiver extends BroadcastReceiver {

    public static final String KEY_ACTION_SOURCE = "org.chromium.customtabsdemos.ACTION_SOURCE";
    public static final int ACTION_MENU_ITEM = 2;

    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getDataString();
        if (url == null) {
            return;
        }
        if (intent.getIntExtra(KEY_ACTION_SOURCE, -1) == ACTION_MENU_ITEM) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("url", url));
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
        }
    }
}
