/*
 * Drives screens under Robolectric the way a user would: hosts a fragment in a freshly set-up
 * FragmentActivity, clicks views by id and reads TextView text. After each step it drains the main
 * looper, so posted work and listeners finish before the next assertion.
 */
package com.yl.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

/** Drives screens as a user would: host a fragment, tap views, read texts. */
public class Screens {

    public static void idle() {
        // Runs every task queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is non-null when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** Taps each view in turn, letting the main looper run between taps. */
    public static void tap(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view == null) {
                // Reports the missing id by its resource entry name, so a failure shows which view
                // was absent.
                throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
            }
            view.performClick();
            idle();
        }
    }

    public static void tap(Activity activity, int... ids) {
        tap(activity.getWindow().getDecorView(), ids);
    }

    public static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not found.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
