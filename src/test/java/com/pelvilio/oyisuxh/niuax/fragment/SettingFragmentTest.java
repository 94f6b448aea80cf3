/*
 * Tests the settings tab: its rows open feedback, the two policy pages and about; it shows the
 * record number from AdConfig; and its recommendation switch flips both its icon and
 * AdSdkManager's flag. openSettings starts a new main screen and switches to the settings tab. tap
 * clicks a row by its label and returns the intent that was started.
 */
package com.pelvilio.oyisuxh.niuax.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.pelvilio.oyisuxh.niuax.MainActivity;
import com.pelvilio.oyisuxh.niuax.TestSupport;
import com.pelvilio.oyisuxh.niuax.activty.AboutActivity;
import com.pelvilio.oyisuxh.niuax.activty.FeedbackActivity;
import com.pelvilio.oyisuxh.niuax.activty.PrivacyActivity;
import com.pelvilio.oyisuxh.niuax.ad.AdConfig;
import com.pelvilio.oyisuxh.niuax.ad.AdSdkManager;
import com.reading.chasing.books.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingFragmentTest extends TestSupport {

    private MainActivity main;

    private View openSettings() {
        main = start(MainActivity.class, null);
        clickText(main.findViewById(R.id.tab_bar), "我的");
        return tab(main, SettingFragment.class);
    }

    private Intent tap(View settings, String row) {
        clickText(settings, row);
        return nextStarted(main);
    }

    @Test
    public void rowsOpenFeedbackPoliciesAndAboutAndTheRecordNumberShows() {
        // The static record number is set before openSettings so the tab has it when first shown.
        AdConfig.recordNumber = "备案号：示例 0000-0";
        View settings = openSettings();
        assertTrue(shownTexts(settings).contains("备案号：示例 0000-0"));
        assertEquals(FeedbackActivity.class.getName(), tap(settings, "建议反馈").getComponent().getClassName());
        Intent privacy = tap(settings, "隐私政策");
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // Privacy is opened with type 0 and the agreement with type 1, the same codes
        // PrivacyActivityTest starts that screen with.
        assertEquals(0, privacy.getIntExtra("type", -1));
        assertEquals(1, tap(settings, "用户协议").getIntExtra("type", -1));
        assertEquals(AboutActivity.class.getName(), tap(settings, "关于我们").getComponent().getClassName());
    }

    @Test
    public void recommendationSwitchFlipsIconAndFlagThatTheNextStartReads() {
        ImageView toggle = openSettings().findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        // idle lets the click's work finish before the icon, the flag and the toast are read.
        idle();
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertFalse(AdSdkManager.isRecommendEnabled());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A second main screen is opened to check that the setting persists: its new tab starts
        // with the closed icon.
        ImageView again = openSettings().findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(again.getDrawable()).getCreatedFromResId());
        // Clicking again restores the flag and the open state.
        again.performClick();
        idle();
        assertTrue(AdSdkManager.isRecommendEnabled());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }
}
