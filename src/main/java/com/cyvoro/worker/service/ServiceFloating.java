/*
 * Shows a draggable icon over other apps while the service runs, and opens MainActivity when the
 * icon is pressed twice within 300 ms. onCreate attaches the icon through WindowManager and gives
 * it one touch listener. That listener detects double presses through the shared lastPressTime
 * field, and drags the window by rewriting the same LayoutParams that were passed to addView.
 * onDestroy detaches the icon. createNotification posts a notification whose tap starts the
 * service again.
 */
package com.cyvoro.worker.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;

public class ServiceFloating extends Service {
    public static int ID_NOTIFICATION = 2018;
    private WindowManager windowManager;
    private ImageView chatHead;
    /**
     * Time of the previous press in ms; it starts at 0, so the first press never counts as a
     * double press.
     */
    long lastPressTime;
    private PopupWindow pwindo;
    boolean mHasDoubleClicked = false;
    private Boolean _enable = true;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        chatHead = new ImageView(this);

        // TYPE_PHONE places the icon above other apps; FLAG_NOT_FOCUSABLE leaves key input with
        // the window behind it; WRAP_CONTENT sizes the window to the image.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // With TOP|LEFT gravity, x and y are offsets from the top-left corner, so the drag code
        // can add raw screen deltas to them directly.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = 0;
        params.y = 100;

        windowManager.addView(chatHead, params);

        // The view stays attached and visible; only onDestroy removes it.
        chatHead.setVisibility(View.VISIBLE);

        try {
            chatHead.setOnTouchListener(new View.OnTouchListener() {
                // This is the same object given to addView, so changing its x and y and calling
                // updateViewLayout moves the attached icon.
                private WindowManager.LayoutParams paramsF = params;
                private int initialX;
                private int initialY;
                private float initialTouchX;
                private float initialTouchY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:

                            long present = System.currentTimeMillis();  //Get time in millis

                            // Example: presses at 1000 and 1250 ms differ by 250 and open
                            // MainActivity; presses at 1000 and 1400 ms differ by 400 and only
                            // restart the wait.
                            if ((present - lastPressTime) <= 300) {    //300 millis acceptable time for double presses

                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                getApplicationContext().startActivity(intent);
                                mHasDoubleClicked = true;

                            } else {         // not a double click so set as a new lastPressTime and wait for next click

                                mHasDoubleClicked = false;

                            }

                            // Set on every press, double or not, so a third quick press is
                            // measured against the second one.
                            lastPressTime = present;

                            initialX = paramsF.x;
                            initialY = paramsF.y;
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Example: window at x=0, pressed at raw x=50, finger now at raw x=120
                            // gives x = 0 + 70 = 70.
                            paramsF.x = initialX
                                    + (int) (event.getRawX() - initialTouchX);
                            paramsF.y = initialY
                                    + (int) (event.getRawY() - initialTouchY);
                            windowManager.updateViewLayout(chatHead, paramsF);
                            break;
                    }
                    return false;
                }
            });
        } catch (Exception ex) {

        }


    }

    public void createNotification() {
        // Tapping the notification starts this service again through a PendingIntent with request
        // code 0.
        Intent intent = new Intent(getApplicationContext(), ServiceFloating.class);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, intent, 0);

        Notification.Builder builder = new Notification.Builder(this.getApplicationContext())
                .setContentTitle("Start launcher")
                .setContentText("Click to start launcher")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.logo_notification)
                .setTicker("Click to start launcher")
                .setWhen(System.currentTimeMillis());
        Notification notification = builder.build();

        // Assigning flags overwrites those set by the builder: the notification is marked ongoing
        // and also cancels itself when tapped.
        notification.flags = Notification.FLAG_ONGOING_EVENT
                | Notification.FLAG_AUTO_CANCEL;

        //Get system notification service
        NotificationManager manager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(ID_NOTIFICATION, notification);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the overlay window so it does not outlive the service.
        if (chatHead != null) windowManager.removeView(chatHead);
    }
}
