/*
 * Drives activities under Robolectric in the order a user meets them: a screen is created and
 * resumed, its boxes are filled with type, a view is clicked, and next builds the screen that
 * click started from the recorded Intent. next always takes the earliest Intent the previous
 * screen still has queued, so the tests chain these calls one screen at a time.
 */
package com.welvatec.hiteshinsurance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Walks the app's screens as a user does: each step starts the screen the last one started. */
public final class Screens {
    private Screens() {}

    /** Starts the app at its launcher, signs a user in on a first start, and returns LandingPage. */
    public static LandingPage landingPage() {
        SignInPage signIn = Robolectric.buildActivity(SignInPage.class).setup().get();
        // The sign-in boxes are absent once a member is saved, so on a later start the form is
        // skipped and SignInPage is expected to have started LandingPage by itself.
        if (signIn.findViewById(R.id.etName) != null) {
            type(signIn, R.id.etName, "Asha Rao");
            type(signIn, R.id.etEmail, "asha@example.com");
            type(signIn, R.id.etPhoneNo, "9800000001");
            type(signIn, R.id.etState, "Gujarat");
            signIn.findViewById(R.id.bSignIn).performClick();
        }
        return next(signIn, LandingPage.class);
    }

    /** The screen that {@code from} started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Robolectric hands out each started Intent once, so a second call on the same screen asks
        // for a second start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing the Intent on gives the new screen the extras the app sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view {@code id} of {@code from} and returns the screen it started. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        return next(from, screen);
    }

    /**
     * Sets the text directly; the cast throws if the id is not a TextView.
     */
    public static void type(Activity on, int id, String text) {
        ((TextView) on.findViewById(id)).setText(text);
    }

    public static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    /** The row at {@code position} of {@code list}, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        // Robolectric does not lay out a RecyclerView by itself, so the list is measured and
        // placed at 480 by 2000 pixels to make the adapter bind the row; without a holder the
        // lookup returns null and the call throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
