/*
 * Checks the splash screen's start-up sequence: it fetches a config from a local test server,
 * applies it to AdConfig's static fields, then opens the main screen and finishes. launch builds
 * the activity and waits for the next started intent, because that start happens only after the
 * network reply. The tests cover a normal config, three separate config values that each turn ads
 * off, and a server that keeps failing.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pelvilio.oyisuxh.niuax.MainActivity;
import com.pelvilio.oyisuxh.niuax.TestSupport;
import com.pelvilio.oyisuxh.niuax.ad.AdConfig;
import com.reading.chasing.books.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherActivityTest extends TestSupport {

    private LauncherActivity launched;

    private Intent launch() throws InterruptedException {
        // setup runs create, start and resume. The field keeps the activity so that tests can read
        // its views after it has moved on.
        launched = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitUntil(() -> shadowOf(launched).peekNextStartedActivity() != null);
        return nextStarted(launched);
    }

    @Test
    public void launchAppliesTheServerConfigAndOpensTheMainScreen() throws Exception {
        startServer();
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AdConfig.adClosed);
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertEquals("备案号：示例 0000-0", ((TextView) launched.findViewById(R.id.tvRecordNumber)).getText().toString());
        assertTrue(launched.isFinishing());
    }

    @Test
    public void channelSwitchCloseAdAndAnEmptySplashIdEachCloseAds() throws Exception {
        String config = new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/packages/com.reading.chasing.books.vivo.json")), StandardCharsets.UTF_8);
        for (String closing : new String[]{"\"vivo\":\"2.2\"", "\"closeAd\":1", "\"splashCodeId\":\"\""}) {
            // AdConfig is static, so it is reset before each variant; otherwise adClosed could
            // carry over from the previous round.
            resetAdConfig();
            // key is the text up to and including the first colon, e.g. "closeAd": for
            // "closeAd":1. The regex then replaces that key and its value, up to the next comma or
            // closing brace, with the variant.
            String key = closing.substring(0, closing.indexOf(':') + 1);
            startFixedServer(200, config.replaceAll(Pattern.quote(key) + "[^,}]*", Matcher.quoteReplacement(closing)));
            assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
            assertTrue(closing, AdConfig.adClosed);
            // Every round starts its own fixed server, so the previous one is stopped and the
            // field cleared.
            server.stop(0);
            server = null;
        }
    }

    @Test
    public void serverDownTriesThreeTimesThenClosesAdsAndOpensTheMainScreen() throws Exception {
        AtomicInteger hits = startFixedServer(500, "down");
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The 500 reply must lead to exactly three requests in total before the screen gives up
        // and closes ads.
        assertEquals(3, hits.get());
        assertTrue(AdConfig.adClosed);
    }
}
