/*
 * Checks that the policy screen loads its page from the server when the server answers, and loads
 * a bundled asset page otherwise. loadedPage starts the screen with a type (0 means privacy, any
 * other value means the agreement) and checks the matching title. It then waits for the WebView to
 * load a URL and requires the loading dialog to be closed by that point.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pelvilio.oyisuxh.niuax.TestSupport;
import com.reading.chasing.books.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PrivacyActivityTest extends TestSupport {

    private static String loadedPage(int type) throws InterruptedException {
        PrivacyActivity page = start(PrivacyActivity.class, new Intent().putExtra("type", type));
        assertEquals(type == 0 ? "隐私政策" : "用户协议", title(page.findViewById(R.id.topbar)));
        WebView web = page.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertFalse("loading dialog left open", ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void policyPagesComeFromTheServer() throws Exception {
        startServer();
        assertEquals("http://127.0.0.1:" + serverPort() + "/m/privacy.html", loadedPage(0));
        assertEquals("http://127.0.0.1:" + serverPort() + "/m/agreement.html", loadedPage(1));
    }

    @Test
    public void anotherCodeOrNoServerLoadsTheLocalPage() throws Exception {
        assertEquals("file:///android_asset/privacy_policy.html", loadedPage(0));
        assertEquals("file:///android_asset/user_agreement.html", loadedPage(1));
        // A well-formed reply whose code is not a success still sends the screen to the local
        // page.
        startFixedServer(200, "{\"code\":404,\"msg\":\"unknown\"}");
        assertEquals("file:///android_asset/user_agreement.html", loadedPage(1));
    }
}
