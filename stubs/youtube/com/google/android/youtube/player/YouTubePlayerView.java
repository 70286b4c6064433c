// Stand-in for the YouTube Android Player API, which no package registry serves. It plays
// nothing: initialize reports success at once, and its player remembers the last video it was
// asked to load, whether it is paused, and reports fullscreen changes to its listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private String loadedVideoId;
    private boolean paused;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Ignores the key and calls back at once; the real view initializes asynchronously.
        listener.onInitializationSuccess(this, new StandInPlayer(), false);
    }

    public String getLoadedVideoId() {
        return loadedVideoId;
    }

    public boolean isPaused() {
        return paused;
    }

    private class StandInPlayer implements YouTubePlayer {
        private OnFullscreenListener fullscreenListener;

        @Override
        public void loadVideo(String videoId) {
            loadedVideoId = videoId;
            paused = false;
        }

        @Override
        public void pause() {
            paused = true;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreen(fullscreen);
            }
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }
    }
}
