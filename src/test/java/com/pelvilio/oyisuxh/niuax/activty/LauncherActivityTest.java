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

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherActivityTest extends TestSupport {

    private Intent launch() throws InterruptedException {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        launched = activity;
        return nextStarted(activity);
    }

    private LauncherActivity launched;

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
    public void serverDownTriesThreeTimesThenClosesAdsAndOpensTheMainScreen() throws Exception {
        AtomicInteger hits = startFixedServer(500, "down");
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, hits.get());
        assertTrue(AdConfig.adClosed);
    }
}
