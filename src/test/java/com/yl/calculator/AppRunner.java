package com.yl.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's start (README): Robolectric is the host. It launches the manifest's launcher, brings
 * up each activity that the app starts, hands results back, runs the main looper, and after each
 * step prints the screen's visible texts and saves a PNG in target/screens. The screen is a
 * phone's, the network is online and the app's process is in front while it runs. Steps,
 * separated by ';' in -Dsteps: tap:ID_NAME or tap:TEXT_SHOWN, type:ID_NAME=TEXT,
 * swipe:left|right, back, wait:MILLISECONDS, date:YYYY-MM-DD, pick:TEXT, allow, deny,
 * location:LATITUDE,LONGITUDE,CITY or location:off, launch, background:MILLISECONDS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp", shadows = AppRunner.PhoneGeocoder.class)
public class AppRunner {
    /** The host's geocoder: it answers for the point that a location step set, with that step's city. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        /**
         * Static and shared by every geocoder; a location step with a point replaces its content,
         * "off" leaves it.
         */
        static final List<Address> places = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            // Reported as present so the app does not skip geocoding.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Address place : places) {
                // Exact double equality: only the very point a location step set finds its city.
                if (found.size() < maxResults && place.getLatitude() == latitude && place.getLongitude() == longitude) {
                    found.add(place);
                }
            }
            return found;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Activity> parents = new HashMap<>();
    /** The intents that opened something outside the app, e.g. the system settings. */
    public final List<Intent> outside = new ArrayList<>();
    private int shot;
    private CharSequence lastToast;

    @Test
    public void run() throws IOException {
        launch();
        show("start");
        // No -Dsteps runs only the start screen; blank entries between ';' are skipped.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
                show(step.trim());
            }
        }
    }

    public void step(String step) {
        // Split only at the first ':', so a text or city may hold ':'. tap, swipe, wait, date,
        // pick, location and background throw without a value after it.
        String[] parts = step.split(":", 2);
        switch (parts[0]) {
            case "tap":
                tap(parts[1]);
                break;
            case "type":
                String[] field = parts[1].split("=", 2);
                // type:ID with no '=' empties the field.
                type(field[0], field.length > 1 ? field[1] : "");
                break;
            case "swipe":
                swipe(parts[1]);
                break;
            case "back":
                back();
                break;
            case "wait":
                waitMs(Long.parseLong(parts[1]));
                break;
            case "date":
                date(parts[1]);
                break;
            case "pick":
                pick(parts[1]);
                break;
            case "allow":
            case "deny":
                // Answers the last request of the top activity.
                answer(top(), "allow".equals(parts[0]));
                break;
            case "location":
                location(parts[1]);
                break;
            case "launch":
                close();
                launch();
                break;
            case "background":
                background(Long.parseLong(parts[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    public Activity launch() {
        // Network and foreground are set before the launcher's onCreate, so its first checks see
        // them.
        online();
        inFront(true);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
        waitMs(500);
        return top();
    }

    /** An active network with the internet capability, as on a phone that is online. */
    private void online() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Marks the app's process as in front of the user, or not. */
    private void inFront(boolean front) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    /** Closes every dialog and activity that is open; the stored data stay. */
    private void close() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        if (!stack.isEmpty()) {
            // Only the top is resumed, so it alone pauses and stops; the rest were already stopped
            // by open.
            stack.pop().pause().stop().destroy();
        }
        while (!stack.isEmpty()) {
            stack.pop().destroy();
        }
        // The stored data of the app stay; only the running screens go.
        parents.clear();
        settle();
    }

    /** As pressing Home: the top activity stops and the process is not in front, then both come back. */
    private void background(long ms) {
        // Uses the current top; throws if the app is closed.
        stack.peek().pause().stop();
        inFront(false);
        waitMs(ms);
        inFront(true);
        stack.peek().restart().start().resume();
        // the app's one-second timer sees the return
        waitMs(1100);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity parent) {
        try {
            // Assumes an explicit component; settle sends only intents of this package here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                // The old top stops first, so one activity is resumed at a time.
                stack.peek().pause().stop();
            }
            // setup runs create, start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            parents.put(controller.get(), parent);
            stack.push(controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, opens what was started, closes what finished and hands its result to
     * the activity that started it.
     */
    public void settle() {
        // At most 100 rounds, so activities that keep starting or finishing each other cannot loop
        // forever.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // Intents for other packages, or without a component, are recorded in outside, not
                // opened.
                if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                    System.out.println("  (opens outside the app: " + next + ")");
                    outside.add(next);
                } else {
                    open(next, top());
                }
                // Another round, because the new activity may start or finish something itself.
                continue;
            }
            ActivityController<? extends Activity> top = stack.peek();
            // Done when nothing was started and the top is not finishing.
            if (top == null || !top.get().isFinishing()) {
                return;
            }
            stack.pop();
            Activity done = top.get();
            Activity parent = parents.remove(done);
            top.pause().stop().destroy();
            if (parent != null && !parent.isFinishing()) {
                try {
                    // The parent gets the result before it resumes below, as Android orders it.
                    shadowOf(parent).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without asking for a result
                }
            }
            if (!stack.isEmpty()) {
                stack.peek().restart().start().resume();
            }
        }
    }

    /** The dialogs of the top activity that show, the front one first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the last shown, so the front dialog comes first.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context context = dialogs.get(i).getContext();
            // Dialogs often hold a themed wrapper; unwrapping finds the activity behind it.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && context == top()) {
                shown.add(dialogs.get(i));
            }
        }
        return shown;
    }

    /** The windows in front first: the dialogs of the top activity that show, then the top activity. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : dialogs()) {
            // Each dialog has a window of its own, drawn over the activity.
            windows.add(dialog.getWindow().getDecorView());
        }
        if (top() != null) {
            windows.add(top().getWindow().getDecorView());
        }
        return windows;
    }

    /** The views of the given windows; with scrolled, also those to scroll to. */
    private static List<View> views(List<View> windows, boolean scrolled) {
        List<View> views = new ArrayList<>();
        for (View window : windows) {
            collect(window, views, scrolled);
        }
        return views;
    }

    /** The views of the front window, the only one that takes a tap; with scrolled, also those to scroll to. */
    private List<View> views(boolean scrolled) {
        // Throws if no window is open, as after the app has closed.
        return views(windows().subList(0, 1), scrolled);
    }

    private List<View> views() {
        return views(false);
    }

    private static void collect(View view, List<View> views, boolean scrolled) {
        // A hidden view hides its whole subtree. Unless scrolled, views with nothing on screen are
        // left out.
        if (!view.isShown() || !(scrolled || view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views, scrolled);
            }
        }
    }

    /**
     * The view on the screen with this id name (or tag); else, as a finger would, the clickable
     * view under the text shown.
     */
    public View find(String target) {
        return find(target, true);
    }

    private View find(String target, boolean scroll) {
        // a target made of digits is a text, never an id
        int id = target.matches("\\d+") ? 0 : app.getResources().getIdentifier(target, "id", app.getPackageName());
        List<View> views = views();
        for (View view : views) {
            // A tag equal to the target also counts, for views without an id.
            if ((id != 0 && view.getId() == id) || target.equals(view.getTag())) {
                return view;
            }
        }
        // of the views that show the text, the one with a clickable view under it (a key)
        View shown = null;
        for (View view : views) {
            if (view instanceof TextView && target.equals(((TextView) view).getText().toString())) {
                Rect text = new Rect();
                view.getGlobalVisibleRect(text);
                View hit = null;
                // Views come parent first, so the last hit is the deepest or latest drawn, the one
                // on top.
                for (View under : views) {
                    Rect bounds = new Rect();
                    if (under.isClickable() && under.getGlobalVisibleRect(bounds) && bounds.contains(text.centerX(), text.centerY())) {
                        hit = under;
                    }
                }
                if (hit != null) {
                    return hit;
                }
                // With no clickable view under any match, the first text view is taken.
                shown = shown == null ? view : shown;
            }
        }
        if (shown != null) {
            return shown;
        }
        // below the fold: scroll to it, as a user would
        for (View view : scroll ? views(true) : new ArrayList<View>()) {
            if ((id != 0 && view.getId() == id) || target.equals(view.getTag())
                    || (view instanceof TextView && target.equals(((TextView) view).getText().toString()))) {
                // Scrolls it into view, then searches once more without scrolling, so this
                // recurses at most once.
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                settle();
                return find(target, false);
            }
        }
        // Also thrown when a scrolled-to view is still not in view.
        throw new IllegalArgumentException("nothing called " + target + " on the screen");
    }

    /** Swipes the pager on the screen to its next (left) or previous (right) page. */
    public void swipe(String direction) {
        for (View view : views()) {
            if (view instanceof ViewPager2) {
                ViewPager2 pager = (ViewPager2) view;
                // Not animated, so the page is current once settle returns.
                pager.setCurrentItem(pager.getCurrentItem() + ("right".equals(direction) ? -1 : 1), false);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no pager on the screen");
    }

    /**
     * Taps a link (a clickable span) of a shown text, a row of a list, or else the view that
     * find gives.
     */
    public void tap(String target) {
        // Order: link text, then a list row, then find, which throws if nothing matches.
        if (!tapLink(target) && !tapRow(target, true)) {
            find(target).performClick();
        }
        settle();
    }

    private boolean tapLink(String target) {
        for (View view : views()) {
            if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
                Spanned text = (Spanned) ((TextView) view).getText();
                for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                    // The span's own text must equal the target exactly.
                    if (target.equals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())) {
                        link.onClick(view);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Clicks the item of a list on the screen whose row shows the text, scrolled to first. */
    private boolean tapRow(String target, boolean scroll) {
        for (View view : views()) {
            if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
                AdapterView<?> list = (AdapterView<?>) view;
                for (int position = 0; position < list.getCount(); position++) {
                    // Builds the row afresh, because rows off screen have no child view to read.
                    if (!shows(list.getAdapter().getView(position, null, list), target)) {
                        continue;
                    }
                    if (position >= list.getFirstVisiblePosition() && position <= list.getLastVisiblePosition()) {
                        // The child index counts from the first visible row, not from the list's
                        // start.
                        return list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()),
                                position, list.getItemIdAtPosition(position));
                    }
                    if (scroll) {
                        // One scroll, then a retry that does not scroll again.
                        list.setSelection(position);
                        settle();
                        return tapRow(target, false);
                    }
                }
            }
        }
        return false;
    }

    private static boolean shows(View view, String target) {
        if (view instanceof TextView && target.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), target)) {
                return true;
            }
        }
        return false;
    }

    /** Sets the date of the date picker on the screen; the user then taps its OK. */
    public void date(String date) {
        String[] parts = date.split("-");
        for (Dialog dialog : dialogs()) {
            if (dialog instanceof DatePickerDialog) {
                ((DatePickerDialog) dialog).updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no date picker on the screen");
    }

    /** Turns the wheel of the front window that lists the text to it, as a finger's scroll does. */
    public void pick(String text) {
        for (View view : views()) {
            String[] values = view instanceof NumberPicker ? ((NumberPicker) view).getDisplayedValues() : null;
            int index = values == null ? -1 : Arrays.asList(values).indexOf(text);
            if (index >= 0) {
                NumberPicker wheel = (NumberPicker) view;
                // Displayed values start at the wheel's minimum: index 2 with minimum 1 is value
                // 3.
                int value = wheel.getMinValue() + index;
                // the wheel shows three rows
                int row = wheel.getHeight() / 3;
                // At most 2 × values + 1 scrolls, so a wheel that does not move cannot hang.
                for (int i = 0; wheel.getValue() != value && i <= 2 * values.length; i++) {
                    wheel.scrollBy(0, wheel.getValue() < value ? -row : row);
                }
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no wheel lists " + text);
    }

    /** Answers the permission request that the activity made last, as the system's dialog does. */
    public void answer(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalArgumentException("no permission was asked for");
        }
        int[] results = new int[request.requestedPermissions.length];
        // Every permission of the request gets the same answer.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // The app's permission state changes before the callback, so checks made in it agree.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(app).denyPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /**
     * Switches the location service off, or on with the device's last known position (network and
     * GPS) at the point, for which the geocoder answers the city.
     */
    public void location(String where) {
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        boolean on = !"off".equals(where);
        // "off" returns before the geocoder's places, so a later "on" with a point replaces them.
        locations.setLocationEnabled(on);
        if (!on) {
            return;
        }
        // Split into three, so the city may hold commas.
        String[] parts = where.split(",", 3);
        PhoneGeocoder.places.clear();
        Address place = new Address(Locale.getDefault());
        place.setLatitude(Double.parseDouble(parts[0]));
        place.setLongitude(Double.parseDouble(parts[1]));
        place.setLocality(parts[2]);
        PhoneGeocoder.places.add(place);
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(place.getLatitude());
            location.setLongitude(place.getLongitude());
            // Stamped with the current time, so the position counts as recent.
            location.setTime(System.currentTimeMillis());
            locations.setProviderEnabled(provider, true);
            locations.setLastKnownLocation(provider, location);
        }
    }

    public void type(String idName, String text) {
        // The view found must be an EditText; anything else throws ClassCastException.
        EditText field = (EditText) find(idName);
        // Focus first, as a user would, so focus listeners run before the text changes.
        field.requestFocus();
        field.setText(text);
        settle();
    }

    public void back() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            // A key press sends down and up; the front dialog takes it if one shows.
            dialogs.get(0).dispatchKeyEvent(down);
            dialogs.get(0).dispatchKeyEvent(up);
        } else {
            top().dispatchKeyEvent(down);
            top().dispatchKeyEvent(up);
        }
        settle();
    }

    /** Lets time pass, on the clock and for the app's own threads. */
    public void waitMs(long ms) {
        // Steps of 100 ms, so 250 waits 300: real sleep lets the app's threads run, and the
        // looper's clock moves by the same amount.
        for (long waited = 0; waited < ms; waited += 100) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Keeps the interrupt and stops waiting early.
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /** The visible texts of the windows in front, an empty field by its hint. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : views(windows(), false)) {
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                if (text.getText().length() > 0) {
                    texts.add(text.getText().toString());
                } else if (view instanceof EditText && text.getHint() != null) {
                    // An empty field is shown by its hint in brackets.
                    texts.add("[" + text.getHint() + "]");
                }
            }
        }
        return texts;
    }

    private void show(String step) throws IOException {
        Activity top = top();
        System.out.println("== " + (++shot) + " " + step + " -> " + (top == null ? "(app closed)" : top.getClass().getSimpleName()));
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Compared by reference, so a toast is printed once, not on every later step.
        if (toast != null && toast != lastToast) {
            System.out.println("  (toast) " + toast);
            lastToast = toast;
        }
        for (String text : texts()) {
            System.out.println("  " + text.replace("\n", "\n  "));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            View window = windows.get(i);
            // A window not yet laid out has no size and gives no picture.
            if (window.getWidth() == 0) {
                continue;
            }
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // The last number counts from the back: with one dialog, shot 3 saves 03-1.png for the
            // dialog and 03-0.png for the activity.
            File file = new File(dir, String.format("%02d-%d.png", shot, windows.size() - 1 - i));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screen: " + file);
        }
    }
}
