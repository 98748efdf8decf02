/*
 * Runs the app's cold start under Robolectric against the local server and records what the first
 * screen shows. The test starts the server and launches MainActivity with a launcher intent. It
 * then builds the LogonActivity that the launcher started and polls until the password input is
 * hidden before it reads the window. printTexts walks the decor view depth first and prints the
 * non-empty text of each visible TextView. The same decor view is then drawn into a bitmap the
 * size of its laid-out width and height and written out as a PNG.
 */
package com.taltevo.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.vendor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (see README): starts the local server and the app's launcher activity under Robolectric, prints the
 * texts the first screen shows and writes a picture of it to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Must run before any activity is built, so that the app's requests go to the local
        // server's base address.
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        // nobody is logged in: the launcher hands on to the logon screen, which shows once its settings are read
        Activity activity = Robolectric.buildActivity(LogonActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // A GONE password input means the logon settings' reply has been handled and the screen is
        // in its default mode. Reading the window earlier could print a half-filled screen. await
        // fails the test after 15 seconds.
        TestServer.await(() -> activity.findViewById(R.id.layout_password_logon_input).getVisibility() == View.GONE);
        View root = activity.getWindow().getDecorView();
        System.out.println("== The first screen shows:");
        printTexts(root);
        // The size comes from the decor view's layout, which the w360dp-h640dp-xhdpi qualifiers on
        // the class set.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // mkdirs creates target/screenshots if it is absent. Its result is ignored, so a failure
        // only shows when the FileOutputStream throws.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== Picture: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, so only text
        // a user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
