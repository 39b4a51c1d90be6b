/*
 * Walks the app one screen at a time under Robolectric. start() builds the first Intent from
 * system properties and sets up that activity. It then advances the main looper until the activity
 * starts another one or a time limit passes, and that started Intent becomes the next screen's
 * input. For every screen, write() saves the visible texts of the window's view tree, found by
 * collectTexts(), and renders the same tree to a PNG. A showing dialog gets its own pair of files.
 */
package com.ralrenor.utecPartner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric (build/start.sh runs it): Android's steps, BaseApplication, then the
 * launcher WelcomeActivity (or the activity named by -Dstart.activity, with -Dstart.extras=key=value,...),
 * then each activity that the screen starts, as Android would, until none starts another. For each screen it
 * writes the texts it shows and a PNG screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    /**
     * Default class name for the first screen when start.activity is unset; it must belong to the
     * package given to setClassName below.
     */
    private static final String LAUNCHER = "com.ralrenor.utecPartner.activities.WelcomeActivity";

    @Test
    public void start() throws Exception {
        // The output directory can be moved with start.out; the result of mkdirs is not checked,
        // so an existing directory is fine.
        File out = new File(System.getProperty("start.out", "target/screens"));
        out.mkdirs();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName("com.ralrenor.utecPartner", System.getProperty("start.activity", LAUNCHER));
        // start.extras is read as comma-separated key=value pairs, and every extra is a String. A
        // pair with no '=' (eq is -1) or a leading '=' (eq is 0) is skipped, and the value keeps
        // later '=' signs: "a=b=c" gives key "a" and value "b=c". The empty default splits into
        // one empty pair, which is skipped.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        long seconds = Long.getLong("start.seconds", 20);
        // The loop stops when a screen started nothing (intent is null) or after start.screens
        // screens, 12 by default.
        for (int screen = 1; intent != null && screen <= Integer.getInteger("start.screens", 12); screen++) {
            // The class comes from the component name; asSubclass throws ClassCastException if the
            // named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowActivity shadow = shadowOf(activity);
            long end = System.currentTimeMillis() + seconds * 1000;
            Intent next = null;
            // Each round advances simulated time by 200 ms, then sleeps 100 ms of real time so
            // work on other threads can post back. The loop ends at the first started activity or
            // at the deadline, which is start.seconds (default 20) after setup.
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                Thread.sleep(100);
                next = shadow.getNextStartedActivity();
            }
            // Screen 3 showing LoginActivity, for example, becomes "03-LoginActivity".
            String name = String.format("%02d-%s", screen, type.getSimpleName());
            write(activity.getClass().getName(), activity.getWindow().getDecorView(), new File(out, name));
            // This is the latest dialog of the whole run; isShowing keeps a dismissed one from
            // being written again.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                write("dialog on " + activity.getClass().getName(), dialog.getWindow().getDecorView(),
                        new File(out, name + "-dialog"));
            }
            System.out.println("screen " + name + ": " + new File(out, name + ".txt").getAbsolutePath()
                    + ", " + new File(out, name + ".png").getAbsolutePath());
            intent = next;
        }
    }

    private static void write(String title, View root, File base) throws IOException {
        try (PrintWriter texts = new PrintWriter(base.getPath() + ".txt", StandardCharsets.UTF_8)) {
            texts.println(title);
            collectTexts(root, texts);
        }
        // A view that was never laid out has a zero size, and createBitmap rejects zero sizes, so
        // at least 1x1 is used.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(base.getPath() + ".png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /**
     * Depth-first walk. A view that is not VISIBLE cuts off its whole subtree, and a TextView with
     * empty text prints nothing. TextView subclasses such as buttons and edit fields are printed
     * too.
     */
    private static void collectTexts(View view, PrintWriter texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
