package com.pelvilio.oyisuxh.niuax;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvilio.oyisuxh.niuax.ad.AdConfig;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.reading.chasing.books.R;
import com.sun.net.httpserver.HttpServer;

import apiserver.ApiServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared setup: fresh ad settings, the stand-in server on the port of the server_url setting, and
 * waiting for work that the app hands to other threads or delays.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    protected HttpServer server;

    @Before
    public void resetAdConfig() {
        AdConfig.adClosed = false;
        AdConfig.showSplashAd = true;
        AdConfig.recordNumber = null;
        AdConfig.setSplashCodeId(null);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    protected static int serverPort() {
        return URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
    }

    protected void startServer() throws IOException {
        server = ApiServer.start(serverPort(), Paths.get("stubs/server/data"));
    }

    /** A server that answers every request with the given status and body, counting requests. */
    protected AtomicInteger startFixedServer(int status, String body) throws IOException {
        AtomicInteger hits = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", serverPort()), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return hits;
    }

    /** Runs the main looper, moving its clock on, until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks (or long-presses) the cell at position of a list that the activity shows. */
    protected static void clickItem(RecyclerView list, int position, boolean longPress) {
        // Tall enough for every cell to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        View cell = list.findViewHolderForAdapterPosition(position).itemView;
        if (longPress) {
            cell.performLongClick();
        } else {
            cell.performClick();
        }
        idle();
    }

    /** The view of the tab of the given class that MainActivity holds. */
    protected static View tab(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The title that a screen's top bar (id topbar or topBar) shows. */
    protected static String title(View topbar) {
        return String.valueOf(((QMUITopBarLayout) topbar).getTopBar().getTitle());
    }

    /** The texts of the shown TextViews under root, in layout order. */
    protected static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Clicks the view with that id, then lets a debounced click listener take clicks again. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks the shown view whose text is the given word. */
    protected static void clickText(View root, String word) {
        View view = findText(root, word);
        assertTrue("no view shows " + word, view != null);
        view.performClick();
        idle();
    }

    protected static View findText(View root, String word) {
        if (root instanceof TextView && word.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
