package com.cyvoro.worker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.ui.LaunchActivity;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import stubserver.PaymentServer;
import stubserver.StubServer;

/**
 * The host's part of the start: runs the launcher Activity under Robolectric, through the real
 * manifest and YXGApp, against the server replacement; then takes steps as a user would and shows
 * what the screen holds after each.
 * Steps, one a line: tap ID|TEXT, long ID|TEXT, scan CODE, type ID TEXT, code ID MOBILE (types the SMS code last sent to
 * MOBILE), enter ID|TEXT (the keyboard's action key), swipe ID, hold ID MS (touch down, wait, up), back, wait MS,
 * later MS (the clock moves on at once; alarms come due), push TITLE MESSAGE EXTRAS-JSON (a pushed custom message),
 * notice TEXT (taps the notification showing TEXT), boot (the phone has started), relaunch (the icon tapped again), shot FILE.png, show.
 * ID#N or TEXT#N names the N-th such view. Views are searched in the activity, its dialogs and its pop-up windows.
 */
public class StartDriver {
    public final StubServer server;
    public final PaymentServer payments;
    /** Intents for no activity of this app (installer, browser, dialer...), in the order started. */
    public final List<Intent> outside = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final java.util.Map<Activity, Object[]> starters = new java.util.HashMap<>(); // started for a result: {starter, requestCode}
    private final StringBuilder log = new StringBuilder();
    public boolean print = true;

    public StartDriver() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true"); // bindService creates and binds the app's own service, as a device does
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // a phone's shared storage is mounted
        new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Android/data").mkdirs(); // as a device's shared storage holds
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19); // and has room: 4 GB, half of it free
        // A fresh install: the app's holders of the session and the preferences, which outlive a test in this JVM, are
        // made anew from this test's (empty) storage, as a new process would.
        for (String[] f : new String[][]{{"com.cyvoro.worker.network.Network", "sInstance"}, {"com.cyvoro.worker.utils.SharedPreferencesHelper", "helper"}}) {
            java.lang.reflect.Field holder = Class.forName(f[0]).getDeclaredField(f[1]);
            holder.setAccessible(true);
            holder.set(null, null);
        }
        com.cyvoro.worker.ui.fragment.UpdateChecker.mIsDialogShowing = false; // no update dialog or download is up in a new process
        server = StubServer.start();
        payments = PaymentServer.start();
        SharedPreferencesHelper.getInstance(YXGApp.sInstance).setBaseUrl(server.baseUrl());
        com.cyvoro.worker.network.Constant.updateUrl(); // as the app does after each setBaseUrl (its URLs are static)
        // a new process: the session user is what this (fresh) install has saved, which is none; statics outlive a test
        com.cyvoro.worker.network.Network.getInstance().setUserModel(new com.cyvoro.worker.model.UserModel());
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo(); // the device's back camera
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        // the device plays any sound it is given (a short one)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 0));
        // the process creates the manifest's content providers as it starts, as a device does (Robolectric waits for a first use);
        // the file provider's roots, kept in a static, are this test's storage, as in a new process
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        for (android.content.pm.ProviderInfo p : YXGApp.sInstance.getPackageManager().getPackageInfo(YXGApp.sInstance.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            android.content.ContentProviderClient c = YXGApp.sInstance.getContentResolver().acquireContentProviderClient(p.authority);
            if (c != null) c.close();
        }
        media = Robolectric.setupContentProvider(Media.class, android.provider.MediaStore.AUTHORITY); // the device's media store
    }

    /** Starts the launcher, answers its permission request as a user who allows it, follows what it opens. */
    public StartDriver launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        open(LaunchActivity.class, intent);
        settle(1000);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void open(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> prev = stack.peek(); // the screen it covers is paused, then stopped, as on a device
        boolean cover = prev != null && !prev.get().isFinishing() && !stopped.contains(prev.get());
        if (cover) prev.pause();
        ActivityController c = Robolectric.buildActivity(cls, intent);
        stack.push(c);
        c.setup();
        if (cover && stopped.add(prev.get())) prev.stop();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) // the task's older screens end, as on a device
            for (ActivityController<? extends Activity> old : stack) if (old != c) old.get().finish();
        grantRequested((Activity) c.get());
    }

    /** Screens covered by a newer one (paused and stopped); they come back (restart, resume) when it ends. */
    private final java.util.Set<Activity> stopped = new java.util.HashSet<>();

    private void grantRequested(Activity a) {
        ShadowActivity.PermissionsRequest req = Shadows.shadowOf(a).getLastRequestedPermission();
        if (req == null) return;
        Shadows.shadowOf(a.getApplication()).grantPermissions(req.requestedPermissions);
        int[] results = new int[req.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
    }

    /** Runs the main looper and follows started and finished activities, for about ms milliseconds. */
    public StartDriver settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            // the app's clock goes with the wall clock: posted delays and drawing frames come due
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            follow();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void follow() {
        alarms();
        // a service the app started runs, as on a device (Robolectric starts no service by itself): an IntentService
        // does its work; any other is created once (or is the one already bound) and gets onStartCommand
        for (Intent s; (s = Shadows.shadowOf(YXGApp.sInstance).getNextStartedService()) != null; ) {
            try {
                Class<? extends android.app.Service> cls = Class.forName(s.getComponent().getClassName()).asSubclass(android.app.Service.class);
                if (android.app.IntentService.class.isAssignableFrom(cls)) Robolectric.buildService(cls, s).create().startCommand(0, 1);
                else {
                    android.app.Service running = services.containsKey(cls) ? services.get(cls) : bound(cls);
                    if (running == null) services.put(cls, running = Robolectric.buildService(cls, s).create().get());
                    running.onStartCommand(s, 0, ++startId);
                }
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        Intent first = stack.isEmpty() ? Shadows.shadowOf(YXGApp.sInstance).getNextStartedActivity() : null; // with no screen shown (an alarm's)
        try {
            if (first != null && first.getComponent() != null) open((Class<? extends Activity>) Class.forName(first.getComponent().getClassName()), first);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            org.robolectric.shadows.ShadowActivity.IntentForResult nr = Shadows.shadowOf(c.get()).getNextStartedActivityForResult();
            Intent next = nr == null ? null : nr.intent;
            while (next != null) {
                Activity starter = current();
                android.content.pm.ResolveInfo ri = next.getComponent() != null ? null : c.get().getPackageManager().resolveActivity(next, 0);
                String cls = next.getComponent() != null ? next.getComponent().getClassName() : ri != null ? ri.activityInfo.name : null;
                try {
                    // An intent for no activity of this app (browser, settings, dialer...) is only reported.
                    if (cls == null) System.out.println("(started outside the app: " + next + (next.getData() != null ? " " + next.getData() : "") + ")");
                    if (cls == null) outside.add(next);
                    else if (cls != null) open((Class<? extends Activity>) Class.forName(cls), next);
                    if (cls == null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction()) && nr.requestCode >= 0) camera(starter, nr.requestCode, next);
                    if (cls == null && Intent.ACTION_GET_CONTENT.equals(next.getAction()) && String.valueOf(next.getType()).startsWith("image/") && nr.requestCode >= 0) pick(starter, nr.requestCode);
                    if (cls == null && android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(next.getAction()) && nr.requestCode >= 0) { // the user allows installs from the app, then goes back
                        Shadows.shadowOf(starter.getPackageManager()).setCanRequestPackageInstalls(true);
                        Shadows.shadowOf(starter).callOnActivityResult(nr.requestCode, Activity.RESULT_OK, null);
                    }
                    if (cls != null && nr.requestCode >= 0) starters.put(current(), new Object[]{starter, nr.requestCode});
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
                nr = Shadows.shadowOf(c.get()).getNextStartedActivityForResult();
                next = nr == null ? null : nr.intent;
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                stack.remove(c);
                if (stopped.remove(c.get())) c.destroy();
                else c.pause().stop().destroy();
                Object[] st = starters.remove(c.get()); // its result goes back to the activity that asked for it
                if (st != null) Shadows.shadowOf((Activity) st[0]).callOnActivityResult((Integer) st[1],
                        Shadows.shadowOf(c.get()).getResultCode(), Shadows.shadowOf(c.get()).getResultIntent());
                if (!stack.isEmpty() && stopped.remove(stack.peek().get())) stack.peek().restart().resume();
            }
        }
    }

    /** Services the driver started (not bound ones), and the last start id given. */
    private final java.util.Map<Class<?>, android.app.Service> services = new java.util.HashMap<>();
    private int startId;

    /** The service of that class that a bindService created and keeps (Robolectric's bound services), or null. */
    private static android.app.Service bound(Class<?> cls) {
        Object all = ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()), "realBoundServices");
        for (Object r : ReflectionHelpers.<java.util.Map<?, ?>>getField(all, "records").values())
            if (cls.isInstance(ReflectionHelpers.getField(r, "service"))) return ReflectionHelpers.getField(r, "service");
        return null;
    }

    /** Delivers the app's alarms that the clock has passed, as the system does: with the count of alarms due
     *  (Intent.EXTRA_ALARM_COUNT) to the broadcast, service or activity of the PendingIntent; a repeating one is set again.
     *  The app reads the wall clock (System.currentTimeMillis, not the host's): the phone's is that plus the time that
     *  later() passed, so an RTC alarm is due by the phone's clock at its time plus what had passed when it was set. */
    private void alarms() {
        android.app.AlarmManager am = (android.app.AlarmManager) YXGApp.sInstance.getSystemService(android.content.Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm a : Shadows.shadowOf(am).getScheduledAlarms()) {
            boolean rtc = a.type == android.app.AlarmManager.RTC || a.type == android.app.AlarmManager.RTC_WAKEUP;
            if (!set.containsKey(a)) set.put(a, rtc ? passed : 0);
            long due = a.triggerAtTime + set.get(a), now = rtc ? System.currentTimeMillis() + passed : android.os.SystemClock.elapsedRealtime();
            if (a.operation == null || due > now) continue;
            int count = a.interval > 0 ? (int) (1 + (now - due) / a.interval) : 1;
            am.cancel(a.operation);
            if (a.interval > 0) am.setRepeating(a.type, due + count * a.interval - (rtc ? passed : 0), a.interval, a.operation);
            try {
                a.operation.send(YXGApp.sInstance, 0, new Intent().putExtra(Intent.EXTRA_ALARM_COUNT, count));
            } catch (android.app.PendingIntent.CanceledException e) {
                // cancelled meanwhile: nothing to deliver
            }
        }
    }

    /** The time later() has passed, and for each alarm what had passed when the driver saw it set. */
    private long passed;
    private final java.util.Map<ShadowAlarmManager.ScheduledAlarm, Long> set = new java.util.IdentityHashMap<>();

    /** The phone's clock moves ms on at once (minutes pass): posted work and alarms come due in their order. */
    public StartDriver later(long ms) {
        for (long t = 0; t < ms; t += 1000) {
            long step = Math.min(1000, ms - t);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step));
            passed += step;
            follow();
        }
        return settle(500);
    }

    /** Holds a finger on a view for ms (touch down, wait, up), as on a press-to-talk button. */
    public StartDriver hold(String key, long ms) {
        touch(find(key), ms);
        return settle(300);
    }

    /** A finger on the middle of v for ms: touch down, the time passes, up. */
    private void touch(View v, long ms) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        settle(ms);
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }

    /** The push service hands the app a custom message, as it does: a broadcast of ACTION_MESSAGE_RECEIVED in the app's
     *  category with the title, the message and the extras (JSON); the notifications it posts are printed. */
    public StartDriver push(String title, String message, String extras) {
        List<android.service.notification.StatusBarNotification> before = java.util.Arrays.asList(notifications().getActiveNotifications());
        YXGApp.sInstance.sendBroadcast(new Intent(cn.jpush.android.api.JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(YXGApp.sInstance.getPackageName())
                .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, extras).putExtra(cn.jpush.android.api.JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_TITLE, title));
        settle(500);
        for (android.service.notification.StatusBarNotification n : notifications().getActiveNotifications())
            if (print && before.stream().noneMatch(b -> b.getNotification() == n.getNotification())) System.out.println("(notification: " + String.join(" | ", texts(n.getNotification())) + ")");
        return this;
    }

    /** Taps in the shade the newest posted notification that shows text: its content intent is sent, and it goes if it
     *  cancels itself on a tap (FLAG_AUTO_CANCEL). */
    public StartDriver notice(String text) throws Exception {
        android.service.notification.StatusBarNotification[] all = notifications().getActiveNotifications();
        for (int i = all.length - 1; i >= 0; i--)
            if (texts(all[i].getNotification()).contains(text)) {
                if ((all[i].getNotification().flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) notifications().cancel(all[i].getTag(), all[i].getId());
                all[i].getNotification().contentIntent.send();
                return settle(800);
            }
        throw new AssertionError("no notification shows '" + text + "'");
    }

    private static android.app.NotificationManager notifications() {
        return (android.app.NotificationManager) YXGApp.sInstance.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }

    /** What a notification shows in the shade: its title and text, and the texts of its own (collapsed and expanded) views. */
    private static List<String> texts(android.app.Notification n) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{android.app.Notification.EXTRA_TITLE, android.app.Notification.EXTRA_TEXT, android.app.Notification.EXTRA_BIG_TEXT})
            if (n.extras.getCharSequence(k) != null && n.extras.getCharSequence(k).length() > 0) out.add(n.extras.getCharSequence(k).toString());
        for (android.widget.RemoteViews rv : new android.widget.RemoteViews[]{n.contentView, n.bigContentView}) {
            if (rv == null) continue;
            List<View> views = new ArrayList<>();
            collect(rv.apply(YXGApp.sInstance, new android.widget.FrameLayout(YXGApp.sInstance)), views);
            for (View v : views)
                if (v instanceof TextView && ((TextView) v).getText().length() > 0 && !out.contains(((TextView) v).getText().toString())) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The phone has started: ACTION_BOOT_COMPLETED goes to each receiver the manifest registers for it. */
    public StartDriver boot() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).putExtra(Intent.EXTRA_USER_HANDLE, 0); // the system names the user
        for (android.content.pm.ResolveInfo r : YXGApp.sInstance.getPackageManager().queryBroadcastReceivers(boot, 0)) {
            try {
                ((android.content.BroadcastReceiver) Class.forName(r.activityInfo.name).getDeclaredConstructor().newInstance())
                        .onReceive(YXGApp.sInstance, new Intent(boot).setClassName(YXGApp.sInstance, r.activityInfo.name));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return settle(500);
    }

    /** The launcher icon is tapped again, after the app's task was left and removed (from the recent apps): its screens
     *  finish and end, and what they start as they go goes with the task; the launcher's intent then starts a new task,
     *  the app's data kept. */
    public StartDriver relaunch() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> a = stack.pop();
            a.get().finish();
            if (stopped.remove(a.get())) a.destroy();
            else a.pause().stop().destroy();
        }
        starters.clear();
        Shadows.shadowOf(YXGApp.sInstance).clearNextStartedActivities();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(YXGApp.sInstance, LaunchActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        open(LaunchActivity.class, intent);
        return settle(1000);
    }

    /** The phone's microphone: what the app records with MediaRecorder is written, when it stops, to the file the
     *  app named: the time held as 8 kHz 16-bit mono PCM (a WAV), a soft tone. Named in robolectric.properties. */
    @Implements(android.media.MediaRecorder.class)
    public static class Microphone extends org.robolectric.shadows.ShadowMediaRecorder {
        private long started;

        @Implementation
        @Override
        protected void start() {
            super.start();
            started = android.os.SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            int n = (int) (android.os.SystemClock.uptimeMillis() - started) * 8;
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + 2 * n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * n);
            for (int i = 0; i < n; i++) b.putShort((short) (2000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(b.array());
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The device's camera app: takes a picture into the file the app names (the media store's row that the start made
     *  of a file:// target, as on a device) and reports it taken. */
    private static void camera(Activity starter, int requestCode, Intent i) {
        picture(i.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT));
        Shadows.shadowOf(starter).callOnActivityResult(requestCode, Activity.RESULT_OK, null);
    }

    /** The device's picker (ACTION_GET_CONTENT of images): the user picks one picture of the phone's gallery (DCIM); the
     *  app gets its media-store URI. */
    private void pick(Activity starter, int requestCode) {
        java.io.File f = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera/IMG_0001.jpg");
        f.getParentFile().mkdirs();
        android.net.Uri uri = media.add(f, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        picture(uri);
        Shadows.shadowOf(starter).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Writes a small JPEG (64x48, one colour) to uri (a file or the media store's). */
    private static void picture(android.net.Uri uri) {
        try (java.io.OutputStream os = YXGApp.sInstance.getContentResolver().openOutputStream(uri)) {
            Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            b.eraseColor(0xff3366aa);
            b.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private final Media media;

    /** The device's media store (authority "media"): a row for each file scanned (MediaStore.scanFile, which starting
     *  a camera intent does for a file:// target, as on a device) or put in the gallery; a row is read (_data) and
     *  opened by its URI. */
    public static class Media extends android.content.ContentProvider {
        private final List<String> files = new ArrayList<>();

        /** The row of f (made on first sight) under base (images, or the files of the primary volume). */
        android.net.Uri add(java.io.File f, android.net.Uri base) {
            if (!files.contains(f.getAbsolutePath())) files.add(f.getAbsolutePath());
            return android.content.ContentUris.withAppendedId(base, files.indexOf(f.getAbsolutePath()) + 1);
        }

        private java.io.File file(android.net.Uri uri) throws java.io.FileNotFoundException {
            long id = android.content.ContentUris.parseId(uri);
            if (id < 1 || id > files.size()) throw new java.io.FileNotFoundException(uri.toString());
            return new java.io.File(files.get((int) id - 1));
        }

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            if (!"scan_file".equals(method)) return null; // MediaStore.scanFile's call
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, add(new java.io.File(arg), android.provider.MediaStore.Files.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY)));
            return out;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.MediaColumns._ID, android.provider.MediaStore.MediaColumns.DATA});
            try {
                c.addRow(new Object[]{android.content.ContentUris.parseId(uri), file(uri).getPath()});
            } catch (java.io.FileNotFoundException | RuntimeException e) {
                // no such row: an empty answer
            }
            return c;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean onCreate() { return true; }
        @Override
        public String getType(android.net.Uri uri) { return null; }
        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Finds a shown view by id name or by its text; ID#N or TEXT#N is the N-th such view, in the order the screen prints. */
    public View find(String key) {
        Activity a = current();
        if (a == null) throw new AssertionError("no activity on screen");
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(key);
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1, k;
        if (nth.matches()) key = nth.group(1);
        int id = a.getResources().getIdentifier(key, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(key, "id", "com.cyvoro.worker.sunrain");
        List<View> all = new ArrayList<>();
        for (View root : roots()) collect(root, all);
        k = n;
        for (View v : all) if (id != 0 && v.getId() == id && --k == 0) return v;
        k = n;
        for (View v : all) if (v instanceof TextView && key.contentEquals(((TextView) v).getText()) && --k == 0) return v;
        k = n;
        for (View v : all) if (v.getClass().getSimpleName().equals(key) && --k == 0) return v; // a field without id or text, by its kind
        if (n == 1) for (View v : all) // not on screen: scroll each shown list through, as a user looking for it
            if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown() && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null)
                for (int i = 0; i < ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount(); i++) {
                    ((androidx.recyclerview.widget.RecyclerView) v).scrollToPosition(i);
                    settle(50);
                    List<View> in = new ArrayList<>();
                    collect(v, in);
                    for (View w : in) if (w.getId() != 0 && w.getId() == id || w instanceof TextView && key.contentEquals(((TextView) w).getText())) return w;
                }
        throw new AssertionError("no view '" + key + "' on " + a.getClass().getSimpleName() + "\n" + screen());
    }

    /** The windows on screen, top first: shown dialogs and pop-up windows (a spinner's drop-down, a pick-list), newest
     *  first, then the activity. */
    private List<View> roots() {
        List<View> r = new ArrayList<>(), shown = new ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing() && owner(d.getContext()) == current()) shown.add(d.getWindow().getDecorView());
        List<View> ws = android.view.WindowManagerGlobal.getInstance().getWindowViews(); // in the order shown
        for (int i = ws.size() - 1; i >= 0; i--)
            if (shown.contains(ws.get(i)) || ws.get(i).getClass().getName().equals("android.widget.PopupWindow$PopupDecorView") && owner(ws.get(i).getContext()) == current()) r.add(ws.get(i));
        r.add(current().getWindow().getDecorView());
        return r;
    }

    private static Activity owner(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) return; // a transparent view isn't seen
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                // of a pager's pages, only the one shown
                if (!(g instanceof androidx.viewpager.widget.ViewPager) || g.getChildAt(i).getLeft() == ((androidx.viewpager.widget.ViewPager) g).getCurrentItem()
                        * (g.getWidth() + ((androidx.viewpager.widget.ViewPager) g).getPageMargin())) collect(g.getChildAt(i), out);
        }
    }

    /** Logs in from the login screen as a seed user (password 123456), through the device check when it asks. */
    public StartDriver login(String mobile) throws Exception {
        type("username", mobile).type("password", "123456").tap("login_btn").until("SpecialTemplateActivity");
        if (current().getClass().getSimpleName().equals("VerifyActivity"))
            code("verify_code_et", mobile).tap("action_text").until("VerifyActivity");
        return settle(1000);
    }

    /** Waits (up to 10 s) while the activity of that simple name is on top. */
    public StartDriver until(String activity) {
        for (int i = 0; i < 100 && current() != null && current().getClass().getSimpleName().equals(activity); i++) settle(100);
        return this;
    }

    /** Taps a view that may or may not be up on this screen (the update offer, which the app puts on the screen whose
     *  check answers first; with two screens started, it can be the one below); nothing when it isn't. */
    public StartDriver tapIfShown(String key) {
        return waitFor(key) ? tap(key) : this;
    }

    /** Waits up to five seconds for a view that a server's answer brings up (the update offer, a notice), as a user
     *  waits; whether it is up. */
    private boolean waitFor(String key) {
        for (int i = 0; i < 50 && !shown(key); i++) settle(100);
        return shown(key);
    }

    private boolean shown(String key) {
        try {
            find(key);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Taps a view; one that a server's answer brings up (the update offer, a notice) may take a while, as a user waits. */
    public StartDriver tap(String key) {
        waitFor(key);
        View v = find(key);
        if (v instanceof EditText) { // a field is touched, as by a finger: it takes the focus, and a pick-list field opens its list
            touch(v, 50);
            return settle(300);
        }
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent())
            if (c.getParent() instanceof android.widget.AdapterView && !c.hasOnClickListeners()) { // a row of a list or spinner: the list handles the tap (unless the row does)
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                settle(300);
                return this;
            }
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(300);
        return this;
    }

    /** The camera shows a barcode to the scanner on screen: its decoder reports the code, as on a device. */
    public StartDriver scan(String code) {
        com.journeyapps.barcodescanner.BarcodeView v = (com.journeyapps.barcodescanner.BarcodeView) find("zxing_barcode_surface");
        android.os.Handler.Callback decoded = org.robolectric.util.ReflectionHelpers.getField(v, "resultCallback");
        decoded.handleMessage(android.os.Message.obtain(null, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new com.journeyapps.barcodescanner.BarcodeResult(new com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.CODE_128), null)));
        settle(500);
        return this;
    }

    /** Taps the view named key (id or text) inside the list row that shows rowText. */
    public StartDriver tapIn(String rowText, String key) {
        View row = find(rowText);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView || row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        int id = row.getResources().getIdentifier(key, "id", row.getContext().getPackageName());
        List<View> in = new ArrayList<>();
        collect(row, in);
        for (View v : in)
            if (id != 0 && v.getId() == id || v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
                while (!v.isClickable() && v != row) v = (View) v.getParent();
                v.performClick();
                settle(300);
                return this;
            }
        throw new AssertionError("no view '" + key + "' in the row of '" + rowText + "'\n" + screen());
    }

    public StartDriver longTap(String key) {
        View v = find(key);
        while (v != null && !v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
        settle(300);
        return this;
    }

    public StartDriver type(String key, String text) {
        ((EditText) find(key)).setText(text);
        settle(50);
        return this;
    }

    /** Types into a field the SMS code the server last sent to mobile, as the user reads it off the phone. */
    public StartDriver code(String key, String mobile) {
        return type(key, StubServer.lastSms(mobile));
    }

    /** Presses the keyboard's action key (search, done, go...) in a field. */
    public StartDriver enter(String key) {
        TextView t = (TextView) find(key);
        int action = t.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        t.onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        settle(300);
        return this;
    }

    /** Swipes on a view: a pager turns to its next page, a drawer layout slides its drawer open, any other view gets
     *  a finger dragged across it, left to right through its middle (a stroke on a signature pad). */
    public StartDriver swipe(String key) {
        View v = find(key);
        if (v instanceof androidx.viewpager.widget.ViewPager)
            ((androidx.viewpager.widget.ViewPager) v).setCurrentItem(((androidx.viewpager.widget.ViewPager) v).getCurrentItem() + 1);
        else if (v instanceof androidx.drawerlayout.widget.DrawerLayout) ((androidx.drawerlayout.widget.DrawerLayout) v).openDrawer(android.view.Gravity.START, false);
        else {
            long t = android.os.SystemClock.uptimeMillis();
            float y = v.getHeight() / 2f, w = v.getWidth();
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w * 0.1f, y, 0));
            for (int i = 2; i <= 9; i++)
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, w * i / 10f, y + (i % 2 == 0 ? 10 : -10), 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, w * 0.9f, y, 0));
        }
        settle(300);
        return this;
    }

    public StartDriver back() {
        current().onBackPressed();
        settle(300);
        return this;
    }

    /** What the screen shows: the activity, then each visible view with an id or a text. */
    public String screen() {
        Activity a = current();
        if (a == null) return "(no activity)";
        StringBuilder sb = new StringBuilder("[" + a.getClass().getName() + "]\n");
        List<View> all = new ArrayList<>();
        for (View root : roots()) collect(root, all);
        for (View v : all) {
            String id = "";
            if (v.getId() > 0) {
                try { id = a.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
            }
            String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) text = "(" + ((EditText) v).getHint() + ")";
            if (!id.isEmpty() || !text.isEmpty()) {
                sb.append("  ").append(v.getClass().getSimpleName()).append(id.isEmpty() ? "" : " #" + id)
                        .append(text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\"").append('\n');
            }
        }
        return sb.toString();
    }

    private int toasts;

    /** The text of the last toast shown, or null. */
    public String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs one step line and prints the screen after it. */
    public void step(String line) throws Exception {
        String[] p = line.trim().split("\\s+", 3);
        switch (p[0]) {
            case "tap": tap(line.trim().substring(4).trim()); break;
            case "long": longTap(line.trim().substring(5).trim()); break;
            case "scan": scan(p[1]); break;
            case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
            case "code": code(p[1], p[2]); break;
            case "enter": enter(line.trim().substring(6).trim()); break;
            case "swipe": swipe(p[1]); break;
            case "back": back(); break;
            case "wait": settle(Long.parseLong(p[1])); break;
            case "later": later(Long.parseLong(p[1])); break;
            case "hold": hold(p[1], Long.parseLong(p[2])); break;
            case "shot": shot(p[1]); break;
            case "push": { // push TITLE MESSAGE EXTRAS-JSON: the extras are the JSON object that ends the line
                String rest = p.length > 2 ? p[2].trim() : "";
                if (!rest.endsWith("}")) throw new IllegalArgumentException("push TITLE MESSAGE EXTRAS-JSON: " + line);
                int at = rest.length(), depth = 0;
                boolean quoted = false;
                do {
                    char ch = rest.charAt(--at);
                    if (ch == '"' && (at == 0 || rest.charAt(at - 1) != '\\')) quoted = !quoted;
                    else if (!quoted && ch == '}') depth++;
                    else if (!quoted && ch == '{') depth--;
                } while (depth > 0 && at > 0);
                push(p[1], rest.substring(0, at).trim(), rest.substring(at));
                break;
            }
            case "notice": notice(line.trim().substring(7).trim()); break;
            case "boot": boot(); break;
            case "relaunch": relaunch(); break;
            case "show": break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
        if (print) System.out.println("> " + line.trim() + "\n" + screen() + (toasts < org.robolectric.shadows.ShadowToast.shownToastCount() ? "  toast: " + toast() + "\n" : ""));
        toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
    }

    public void stop() {
        // the answers still on their way reach the screens that asked (not the next test's)
        okhttp3.Dispatcher calls = com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager.getClient().dispatcher();
        for (int i = 0; i < 30 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) settle(100);
        // the app closes: its screens end (their dialogs with them), so the next test starts as a new process would
        while (!stack.isEmpty()) {
            try {
                ActivityController<? extends Activity> a = stack.pop();
                if (stopped.remove(a.get())) a.destroy();
                else a.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that cannot end cleanly is dropped
            }
        }
        server.stop();
        payments.stop();
    }
}
