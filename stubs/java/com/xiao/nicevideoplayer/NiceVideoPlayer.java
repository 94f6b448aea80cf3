// Stand-in for NiceVideoPlayer, written for this app: a FrameLayout around the platform
// VideoView, with a controller over the video and a full-screen mode that moves the player
// onto the activity's content view.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private TxVideoPlayerController controller;
    private boolean fullScreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    public void setPlayerType(int playerType) {
        // The platform VideoView is the only engine here, so every type plays the same way.
    }

    public void setUp(String url, Map<String, String> headers) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // Unlike NiceVideoPlayer, which passes the url to its media player as given, an all-digit
        // url is read here as a raw resource id of this app.
        Uri uri = url.matches("\\d+")
                ? Uri.parse("android.resource://" + getContext().getPackageName() + "/" + url)
                : Uri.parse(url);
        if (headers == null) {
            videoView.setVideoURI(uri);
        } else {
            videoView.setVideoURI(uri, headers);
        }
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrent(this);
        videoView.start();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only moves the player onto the content view; NiceVideoPlayer also hides the action bar and
     * turns the screen to landscape.
     */
    public void enterFullScreen() {
        Activity activity = activity();
        if (fullScreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        ViewGroup content = activity.findViewById(android.R.id.content);
        moveTo(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        moveTo(normalParent, normalIndex, normalParams);
        fullScreen = false;
        normalParent = null;
        return true;
    }

    public void release() {
        exitFullScreen();
        videoView.stopPlayback();
    }

    /** Re-parents the player; the VideoView loses its surface on the way, so playback resumes. */
    private void moveTo(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
        int position = videoView.getCurrentPosition();
        boolean playing = videoView.isPlaying();
        ((ViewGroup) getParent()).removeView(this);
        parent.addView(this, index, params);
        post(() -> {
            videoView.seekTo(position);
            if (playing) {
                videoView.start();
            }
        });
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
