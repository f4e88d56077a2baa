/*
 * Runs the app from its launcher entry and records what each screen shows. show builds the
 * activity named by an Intent, prints every visible text depth-first and writes a PNG of its
 * window. start passes the launcher Intent to show, fills the sign-in boxes from system properties
 * or defaults when they exist, clicks sign in, and passes whatever screen that started to show as
 * step 2. NATIVE graphics mode makes Robolectric draw real pixels, so the pictures hold the
 * rendered screen.
 */
package com.welvatec.hiteshinsurance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start (README): Android's launcher intent for this package opens the first screen;
 * its texts are printed and a picture of it goes to target/start-1-&lt;screen&gt;.png. A user then
 * signs in with the details given as -Dname, -Demail, -Dphone and -Dstate, and the screen that
 * follows is shown the same way. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the activity the manifest marks as launcher, so the run
        // follows the manifest rather than naming a screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = show(1, launch);

        // The boxes exist only on a first start; otherwise the first screen has already started
        // the next one.
        if (screen.findViewById(R.id.etName) != null) {
            Screens.type(screen, R.id.etName, System.getProperty("name", "Asha Rao"));
            Screens.type(screen, R.id.etEmail, System.getProperty("email", "asha@example.com"));
            Screens.type(screen, R.id.etPhoneNo, System.getProperty("phone", "9800000001"));
            Screens.type(screen, R.id.etState, System.getProperty("state", "Gujarat"));
            screen.findViewById(R.id.bSignIn).performClick();
        }
        // Null when nothing was started, in which case only step 1 is shown.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            show(2, next);
        }
    }

    private static Activity show(int step, Intent intent) throws Exception {
        // asSubclass throws if the Intent names a class that is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + cls.getSimpleName());
        print(root);

        // createBitmap rejects a zero width or height, so an unmeasured window still yields a 1 by
        // 1 picture instead of an exception.
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // The window is drawn over white, so transparent areas come out white in the file.
        picture.eraseColor(Color.WHITE);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream does not create the
        // target directory.
        String file = "target/start-" + step + "-" + cls.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file + ")");
        return screen;
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A blank EditText prints its hint in brackets instead; a blank plain TextView prints
            // nothing.
            if (text.getText().length() > 0) {
                System.out.println(text.getText());
            } else if (view instanceof EditText && text.getHint() != null) {
                System.out.println("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in order, so the printed lines follow the layout's order.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
