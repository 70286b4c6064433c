package com.jalraren.custom;

import android.content.Context;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.jalraren.R;

/**
 * Loads its video key once the player is ready, and keeps the player and whether it is in
 * fullscreen for Player's back handling.
 */
public class YouTubePlayerListener implements YouTubePlayer.OnInitializedListener, YouTubePlayer.OnFullscreenListener {

    private final Context context;
    private final String videoKey;
    private YouTubePlayer player;
    /**
     * Changed only by onFullscreen, so it follows what the player reports.
     */
    private boolean fullscreen = false;

    public YouTubePlayerListener(Context context, String videoKey) {
        this.context = context;
        this.videoKey = videoKey;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        this.player = player;
        // Registered before the video loads, so no fullscreen change from the start is missed.
        player.setOnFullscreenListener(this);
        // A restored player already has its video, so it is loaded only on a fresh start.
        if (!wasRestored) {
            player.loadVideo(videoKey);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // On failure no player is kept, so getPlayer stays null.
        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /**
     * Null until the player is initialized.
     */
    public YouTubePlayer getPlayer() {
        return player;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }
}
