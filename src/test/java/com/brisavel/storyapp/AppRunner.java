package com.brisavel.storyapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisavel.storyapp.stubserver.StubServer;
import com.bumptech.glide.Glide;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a person would: the stub server runs in-process, the main
 * looper runs until the app's answers arrive, and the activities the app starts are opened in turn.
 * The app's tests extend it.
 */
public abstract class AppRunner {
    private static HttpServer server;
    private static ShadowActivity.PermissionsRequest answered;

    /**
     * Each test's new app talks to the stub server, and has a new event bus: the screens of earlier
     * tests, never destroyed, are still subscribed to the old one.
     */
    @Before
    public void appUp() throws IOException {
        serverUp();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the answers and image loads still under way land in this test, not in the next test's
     * set-up, and lets the next app have its own image loader.
     */
    @After
    public void settle() {
        idle(100);
        Glide.tearDown();
    }

    /** Points the app at the stub server (started once per sandbox, on a free port). */
    public static void serverUp() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        RequestManager.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Points the app at a port where nothing listens. */
    public static void serverDown() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            RequestManager.setBaseUrl("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds; false after 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(10);
        }
        return false;
    }

    /** Lets time pass on the main looper, e.g. for postDelayed steps and answers in flight. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (int i = 0; i < 20; i++) {
            sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next activity the app started, opened as the system would; null when none was. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(screen, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start an activity of that class, and opens it. */
    public static <T extends Activity> T nextOf(Class<T> screen) {
        Activity[] found = new Activity[1];
        waitFor(() -> (found[0] = next()) != null);
        if (!screen.isInstance(found[0])) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", got " + found[0]);
        }
        return screen.cast(found[0]);
    }

    /** Answers the activity's last permission request as a person tapping "allow" would. */
    public static boolean allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return false;
        }
        answered = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return true;
    }

    /** The dialog in front, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** The texts a person sees on the view tree (on screen, not hidden). */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Clicks the view and waits for the toast it brings. */
    public static String toastOf(Activity screen, int id) {
        return toastOf(screen.getWindow().getDecorView(), id);
    }

    public static String toastOf(View root, int id) {
        ShadowToast.reset();
        click(root, id);
        assertTrue("no toast", waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        return ShadowToast.getTextOfLatestToast();
    }
}
