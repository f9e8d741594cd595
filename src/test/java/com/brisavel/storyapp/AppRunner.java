package com.brisavel.storyapp;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisavel.storyapp.stubserver.StubServer;
import com.bumptech.glide.Glide;
import com.brisavel.storyapp.ui.activity.MainActivity;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.activity.ReadActivity;
import com.brisavel.storyapp.ui.activity.ReadPreActivity;
import com.brisavel.storyapp.ui.entity.Register;
import com.brisavel.storyapp.ui.fragment.BookMineFragment;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnCodeListener;
import com.brisavel.storyapp.ui.listener.OnRegisterListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.sun.net.httpserver.HttpServer;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a person would: the stub server runs in-process, the main
 * looper runs until the app's answers arrive, and the activities the app starts are opened in turn.
 * The screen and request tests extend it.
 */
public abstract class AppRunner {
    private static HttpServer server;
    /** Stands between the app and the stub server while answers are held. */
    private static HttpServer gate;
    private static volatile CountDownLatch gateOpen;
    private static final AtomicInteger passed = new AtomicInteger();
    private static ShadowActivity.PermissionsRequest answered;
    /** The loading screen that reader() went through last. */
    protected static ReadPreActivity loadingScreen;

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

    /** From now on the stub server's answers wait at a gate, which releaseAnswers() opens. */
    public static void holdAnswers() throws IOException {
        if (gate == null) {
            String stub = "http://127.0.0.1:" + server.getAddress().getPort();
            gate = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            gate.setExecutor(Executors.newCachedThreadPool());
            gate.createContext("/", ex -> {
                try {
                    gateOpen.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(stub + ex.getRequestURI()).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(ex.getRequestBody().readAllBytes());
                byte[] answer = connection.getInputStream().readAllBytes();
                ex.sendResponseHeaders(200, answer.length);
                ex.getResponseBody().write(answer);
                ex.close();
                passed.incrementAndGet();
            });
            gate.start();
        }
        gateOpen = new CountDownLatch(1);
        RequestManager.setBaseUrl("http://127.0.0.1:" + gate.getAddress().getPort() + "/");
    }

    /** Opens the gate, and runs the main looper until the answers held there have all landed. */
    public static void releaseAnswers() {
        gateOpen.countDown();
        for (int seen = -1; seen != passed.get(); ) {
            seen = passed.get();
            idle(300);
        }
    }

    /** Takes an activity through the rest of its life, as the system does when it is left. */
    public static void close(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper's due tasks until the condition holds; false after 10 s. */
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
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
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

    /** Texts on a view tree, scrolled out of sight or not. */
    public static List<String> allTexts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The titles on the list's rows on screen, after a layout pass. */
    public static List<String> rows(RecyclerView list, int titleId) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    /** A tap on the tab, as a finger gives it. */
    public static void tapTab(TabLayout tabs, int position) {
        ((View) tabs.getTabAt(position).getCustomView().getParent()).performClick();
        idle(0);
    }

    /** The home screen's page of that type, after a tap on its tab; its view. */
    public static View tab(MainActivity main, Class<? extends Fragment> page) {
        TabLayout tabs = main.findViewById(R.id.tab_tl_indicator);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.tab_vp)).getAdapter();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            Fragment f = pages.getItem(i);
            if (page.isInstance(f)) {
                tapTab(tabs, i);
                return f.getView();
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The mine tab of a fresh home screen, logged in as a new user when a phone is given. */
    public static View mine(String phone) {
        if (phone != null) {
            SharedPreUtils.getInstance().putString(Constant.USER_ID, signUp(phone, "secret1", 15));
        }
        View mine = tab(launch(MainActivity.class), BookMineFragment.class);
        if (phone != null) {
            assertTrue(waitFor(() -> ("书友" + phone.substring(7)).equals(text(mine, R.id.tv_user_name))));
        }
        return mine;
    }

    /** The view of the pager's page at that position. */
    public static View page(ViewPager pages, int position) {
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(position).getView();
    }

    /** A finger dragged from the view's middle by (dx, dy), e.g. down for dy > 0, then lifted. */
    public static void drag(View view, int dx, int dy) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            float part = i == 0 ? 0 : i == 1 ? 0.1f : 1;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], x + dx * part, y + dy * part, 0));
        }
        idle(0);
    }

    /** Runs the step with the console captured until a line matches; returns the pattern's group 1. */
    public static String console(Runnable step, String regex) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Matcher m = Pattern.compile(regex).matcher("");
        System.setOut(new PrintStream(printed, true));
        try {
            step.run();
            assertTrue(regex, waitFor(() -> m.reset(printed.toString()).find()));
        } finally {
            System.setOut(out);
        }
        return m.group(1);
    }

    /** A user made on the stub server (code and register); returns the user id. */
    public static String signUp(String phone, String password, int sex) {
        String[] box = new String[1];
        String code = console(() -> RequestManager.getInstance().registercode(phone, new OnCodeListener() {
            public void onCodeSuccess(String msg) { }
            public void onCodeFail(String msg) { }
        }), "SMS to " + phone + ": (\\d{6})");
        RequestManager.getInstance().register(phone, password, sex, code, new OnRegisterListener() {
            public void onRegisterSuccess(String msg, Register.MsgBean user, String p, String pw) { box[0] = user.getUser_id(); }
            public void onRegisterFail(String msg) { box[0] = "fail " + msg; }
        });
        waitFor(() -> box[0] != null);
        assertTrue(box[0], box[0].matches("\\d+"));
        return box[0];
    }

    /** The detail screen as a book tap opens it, once the book's info has arrived. */
    public static NovelDetailActivity detail(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class);
        intent.putExtra("book_id", bookId);
        NovelDetailActivity detail = launch(NovelDetailActivity.class, intent);
        TextView title = detail.findViewById(R.id.tv_novel_title);
        assertTrue(waitFor(() -> title.getText().length() > 0));
        return detail;
    }

    /** Book detail → 开始阅读/继续阅读 → loading screen → the reader. */
    public static ReadActivity open(String bookId) {
        click(detail(bookId), R.id.btn_start_reader);
        return reader();
    }

    /** The loading screen the app opened, then the reader it opens. */
    public static ReadActivity reader() {
        loadingScreen = nextOf(ReadPreActivity.class);
        Activity[] read = new Activity[1];
        assertTrue(waitFor(() -> {
            idle(100);
            return (read[0] = next()) != null;
        }));
        return (ReadActivity) read[0];
    }

    /** Lets the screen draw for a while, as a device does while a view settles. */
    public static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            root.draw(new Canvas(bitmap));
        }
    }
}
