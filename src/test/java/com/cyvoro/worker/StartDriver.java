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
import org.robolectric.shadows.ShadowActivity;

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
 * Steps, one a line: tap ID|TEXT, type ID TEXT, back, wait MS, shot FILE.png, show.
 */
public class StartDriver {
    public final StubServer server;
    public final PaymentServer payments;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final StringBuilder log = new StringBuilder();
    public boolean print = true;

    public StartDriver() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true"); // bindService creates and binds the app's own service, as a device does
        server = StubServer.start();
        payments = PaymentServer.start();
        SharedPreferencesHelper.getInstance(YXGApp.sInstance).setBaseUrl(server.baseUrl());
        com.cyvoro.worker.network.Constant.updateUrl(); // as the app does after each setBaseUrl (its URLs are static)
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
        ActivityController c = Robolectric.buildActivity(cls, intent);
        stack.push(c);
        c.setup();
        grantRequested((Activity) c.get());
    }

    private void grantRequested(Activity a) {
        ShadowActivity.PermissionsRequest req = Shadows.shadowOf(a).getLastRequestedPermission();
        if (req == null) return;
        Shadows.shadowOf(a.getApplication()).grantPermissions(req.requestedPermissions);
        int[] results = new int[req.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
    }

    /** Runs the main looper and follows started and finished activities, for about ms milliseconds. */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            follow();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    @SuppressWarnings("unchecked")
    private void follow() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            Intent next = Shadows.shadowOf(c.get()).getNextStartedActivity();
            while (next != null) {
                android.content.pm.ResolveInfo ri = next.getComponent() != null ? null : c.get().getPackageManager().resolveActivity(next, 0);
                String cls = next.getComponent() != null ? next.getComponent().getClassName() : ri != null ? ri.activityInfo.name : null;
                try {
                    // An intent for no activity of this app (browser, settings, dialer...) is only reported.
                    if (cls == null) System.out.println("(started outside the app: " + next + ")");
                    else open((Class<? extends Activity>) Class.forName(cls), next);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
                next = Shadows.shadowOf(c.get()).getNextStartedActivity();
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                stack.remove(c);
                c.pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
            }
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Finds a shown view by id name or by its text. */
    public View find(String key) {
        Activity a = current();
        if (a == null) throw new AssertionError("no activity on screen");
        View root = a.getWindow().getDecorView();
        int id = a.getResources().getIdentifier(key, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(key, "id", "com.cyvoro.worker.sunrain");
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) if (id != 0 && v.getId() == id) return v;
        for (View v : all) if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        throw new AssertionError("no view '" + key + "' on " + a.getClass().getSimpleName() + "\n" + screen());
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public StartDriver tap(String key) {
        View v = find(key);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(300);
        return this;
    }

    public StartDriver type(String key, String text) {
        ((EditText) find(key)).setText(text);
        settle(50);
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
        collect(a.getWindow().getDecorView(), all);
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
            case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
            case "back": back(); break;
            case "wait": settle(Long.parseLong(p[1])); break;
            case "shot": shot(p[1]); break;
            case "show": break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
        if (print) System.out.println("> " + line.trim() + "\n" + screen());
    }

    public void stop() {
        server.stop();
        payments.stop();
    }
}
