/*
 * Covers three small screens: feedback submission, the about page and the video player. The player
 * test keeps the ActivityController so it can destroy the activity and check that the video stops.
 * findVideo picks the platform VideoView out of the player's children so its Robolectric shadow
 * can report the URI and the playback state.
 */
package com.pelvilio.oyisuxh.niuax.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.pelvilio.oyisuxh.niuax.TestSupport;
import com.reading.chasing.books.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

public class SimpleScreensTest extends TestSupport {

    @Test
    public void feedbackIsSubmittedClearedAndClosed() {
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        assertEquals("建议反馈", title(feedback.findViewById(R.id.topbar)));
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("希望增加夜间模式");
        click(feedback, R.id.btnSubmit);
        assertTrue(shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        // Submitting empties the text box before the screen finishes.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndGoesBack() {
        AboutActivity about = start(AboutActivity.class, null);
        assertEquals("关于我们", title(about.findViewById(R.id.topbar)));
        assertEquals("V2.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
        click(about, R.id.topbar_right_btn);
        assertTrue(about.isFinishing());
    }

    @Test
    public void videoPlaysUnderItsTitleLeavesFullScreenFirstAndIsReleased() {
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class,
                new Intent().putExtra("title", "读书方法").putExtra("rawId", "7")).setup();
        SimplePlayer player = controller.get();
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        ShadowVideoView shadow = shadowOf(findVideo(video));
        assertEquals("读书方法", title(player.findViewById(R.id.topbar)));
        assertTrue(shownTexts(video).contains("读书方法"));
        assertEquals("android.resource://com.reading.chasing.books/7", shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        clickText(video, "全屏");
        assertTrue(video.isFullScreen());
        // The first back press only leaves full screen and keeps the screen open; the second one
        // closes it.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        controller.destroy();
        assertEquals(ShadowVideoView.STOP, shadow.getCurrentVideoState());
    }

    private static VideoView findVideo(NiceVideoPlayer player) {
        // Scans the children from index 0 until it reaches the first VideoView, which the player
        // is expected to hold as a direct child.
        for (int i = 0; ; i++) {
            if (player.getChildAt(i) instanceof VideoView) {
                return (VideoView) player.getChildAt(i);
            }
        }
    }
}
