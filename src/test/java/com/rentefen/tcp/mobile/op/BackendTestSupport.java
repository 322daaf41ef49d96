/*
 * Test helpers that run the local back end and drive the app under Robolectric. startServer waits
 * for the app's requests to settle, replaces any running server, and resets the signed-in user and
 * the object-store uploader; it can also seed from an edited copy of seed.json. signIn logs in
 * through the real API. The wait helpers loop the main looper until a condition holds, and the
 * launch, pull and list helpers act on screens the way a user or the system would.
 */
package com.rentefen.tcp.mobile.op;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.rentefen.tcp.mobile.op.common.OssUploader;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.net.request.LoginByCodeRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.RegisCodeRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Consumer;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import me.drakeet.multitype.MultiTypeAdapter;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import backend.BackendServer;

/**
 * Runs the stand-in back end for the tests that use it: one server a test, always on the same port,
 * because ApiClient fixes its host the first time it is used.
 */
public final class BackendTestSupport {
    /**
     * Holds 0 until the first server starts. That server is started with 0, and the port it
     * reports is kept for every later one.
     */
    private static int port;
    private static BackendServer server;

    private BackendTestSupport() {
    }

    /** A fresh server, seeded anew, with no user signed in on the app's side. */
    public static BackendServer startServer() throws Exception {
        if (server != null) {
            waitForRequests();
            server.stop();
        }
        server = BackendServer.start(port);
        // These are set only on the first start: later servers take the same port, so the host and
        // endpoint stay valid.
        if (port == 0) {
            port = server.port();
            System.setProperty("op.api.host", server.apiHost());
            System.setProperty("op.oss.endpoint", server.ossEndpoint());
        }
        UserManager.getInstance().clearUser();
        // The object store's tokens went with the old server, as they would with a new app process.
        try {
            Field instanceField = OssUploader.class.getDeclaredField("instance");
            instanceField.setAccessible(true);
            // A missing field surfaces as an IllegalStateException wrapping the reflection error.
            instanceField.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** A fresh server seeded from seed.json as the edit changes it (e.g. more rows than a page). */
    public static BackendServer startServer(Consumer<JsonObject> edit) throws Exception {
        // The path is relative to the working directory the tests run in.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(seed);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The seed property lives only for this one start and is cleared in finally, so later
        // starts don't see it even if this one throws.
        System.setProperty("op.backend.seed", file.getPath());
        try {
            return startServer();
        } finally {
            System.clearProperty("op.backend.seed");
        }
    }

    /**
     * Waits until the app has had no request out for five turns of the main looper, the answers
     * handed on: one still out when the server is replaced would reach the new server, which knows
     * no session, and its 401 would sign the app out in the middle of what comes next.
     */
    private static void waitForRequests() throws Exception {
        // The OkHttpClient is read by reflection from ApiClient's nested ClientHolder.INSTANCE;
        // its dispatcher counts the calls in flight.
        Field clientField = Class.forName(ApiClient.class.getName() + "$ClientHolder").getDeclaredField("INSTANCE");
        clientField.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) clientField.get(null)).dispatcher();
        // A one-element array lets the lambda update the count. Any running call resets it to 0,
        // so e.g. quiet, quiet, busy, quiet stands at 1, not 3.
        int[] quietTurns = {0};
        waitFor(() -> {
            quietTurns[0] = dispatcher.runningCallsCount() == 0 ? quietTurns[0] + 1 : 0;
            return quietTurns[0] >= 5;
        });
    }

    public static BackendServer server() {
        return server;
    }

    /** Signs in through the app's own API, as the login screen does, and stores the user. */
    public static UserEntity signIn(String phone) throws Exception {
        RegisCodeRequestArgs codeArgs = new RegisCodeRequestArgs();
        codeArgs.setPhone(phone);
        // This needs a started server. The code is asked for through getRegisCode, read back with
        // server.lastCode, then used in loginByCode; blockingFirst makes each step wait for its
        // answer.
        ApiClient.getApi().getRegisCode(codeArgs).blockingFirst();
        LoginByCodeRequestArgs loginArgs = new LoginByCodeRequestArgs();
        loginArgs.setUserMobile(phone);
        loginArgs.setVerificationCode(server.lastCode(phone));
        UserEntity user = ApiClient.getApi().loginByCode(loginArgs).blockingFirst().getRow();
        UserManager.getInstance().setUser(user);
        return user;
    }

    /** Runs the main looper until the condition holds, while the requests run on their threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Sets a 10 s deadline. Each turn idles the main looper, checks the condition, then sleeps
        // 20 ms so the request threads can progress; on timeout, fail throws an AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Boolean.TRUE.equals treats a null answer as not yet.
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    public static void waitForToast(String text) throws Exception {
        // Only the latest toast counts, so a toast replaced by a newer one before a check is
        // missed.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until no loading dialog shows: the requests that showed one have come back (a test
     * that ends with one in flight has it land in the next test).
     */
    public static void waitForLoading() throws Exception {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Starts the app as the launcher does: its launcher activity, from the manifest. */
    public static <T extends Activity> T launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity the given one asked for last, as the system would. */
    public static <T extends Activity> T follow(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent, so each started activity can be followed
        // only once, and the given activity must have started one.
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        // setup runs the activity through create, start and resume to a visible screen before it
        // is returned.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** A finger drawn down (fromY < toY) or up over the list's refresh layout, then the animations run. */
    public static void pull(View list, float fromY, float toY) {
        // Pending main-looper work runs first, so the list is laid out before the touches.
        shadowOf(Looper.getMainLooper()).idle();
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float mid = (fromY + toY) / 2;
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, fromY}, {MotionEvent.ACTION_MOVE, mid},
                {MotionEvent.ACTION_MOVE, toY}, {MotionEvent.ACTION_UP, toY}}) {
            // Example for fromY 700 and toY 100: DOWN at 700, MOVE at 400, MOVE at 100, UP at 100,
            // all at x 100 and each 20 ms after the last.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, (int) e[0], 100, e[1], 0));
        }
        // A second of looper time lets the refresh or load-more animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A pull up at the end of the first page, then the screen told to refresh (as a finished
     * screen asks Main) while the back end holds that next page back. Returns the rows shown
     * before.
     */
    public static List<?> loadMoreThenRefresh(ActivityController<? extends Activity> screen,
            android.support.v7.widget.RecyclerView list) throws Exception {
        // A refresh still showing its header would refuse the pull up.
        waitFor(() -> list.getTranslationY() == 0);
        List<?> shown = ((MultiTypeAdapter) list.getAdapter()).getItems();
        list.scrollToPosition(19);
        // The pull and the refresh both happen while this thread holds the server object's
        // monitor. The monitor is released only after a further second of looper time.
        synchronized (server) {
            pull(list, 700, 100);
            // The new intent goes to the same running activity, with refresh set to true.
            screen.newIntent(new Intent(screen.get(), screen.get().getClass()).putExtra("refresh", true));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return shown;
    }

    /** The list's rows once some are laid out (0 before), after a frame has passed. */
    public static int shownRows(android.support.v7.widget.RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Counts adapter items, not laid-out children, once at least one child exists.
        return list.getChildCount() > 0 ? list.getAdapter().getItemCount() : 0;
    }

    /** The text of the view with this id in the list's laid-out row. */
    public static String text(android.support.v7.widget.RecyclerView list, int row, int id) {
        // row indexes the laid-out children, not adapter positions, so the row must be on screen.
        return ((android.widget.TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The data binding of the activity's layout. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The content frame's first child is the layout's root view, whose binding DataBindingUtil
        // looks up. The result is cast to whatever T the caller expects.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
