/*
 * Checks the player screen, reached either from a detail screen's video list or built directly
 * from intent extras. It first shows a thumbnail, then the YouTube player view with the chosen
 * video loaded, that video's name, and the item's videos with the playing row highlighted. The
 * tests read the loaded id and paused state from the view and the fullscreen state from the
 * activity's controller. selected compares a row's background colour to detect the highlight.
 */
package com.jalraren.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.jalraren.R;
import com.jalraren.TestSupport;
import com.jalraren.util.IntentExtras;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 8: tapping a video in the details opens the player on it, with the item's videos below.
 */
public class PlayerTest extends com.jalraren.StandInTest {

    /**
     * A row counts as selected when its background colour equals colorPrimaryDark. The cast
     * assumes the background is a plain ColorDrawable.
     */
    private static boolean selected(Activity player, int position) {
        View row = TestSupport.item(player, R.id.recyclerViewVideo, position);
        return ((ColorDrawable) row.getBackground()).getColor() == player.getResources().getColor(R.color.colorPrimaryDark);
    }

    /**
     * Opens the first now-playing item's details and taps the video at position 1, so the player
     * starts on that second video.
     */
    private static Player openSecondVideo() {
        Activity detail = TestSupport.openDetail(TestSupport.startApp(), R.id.recyclerViewNowPlaying, 0);
        return (Player) TestSupport.open(detail, TestSupport.item(detail, R.id.recyclerViewVideos, 1));
    }

    @Test
    public void thumbnailThenTheTappedVideoAndTappingAnotherRowPlaysIt() {
        Player player = openSecondVideo();
        YouTubePlayerView playerView = player.findViewById(R.id.playerView);
        // Right after opening, the thumbnail shows and the player view is still hidden; waitFor
        // then lets the player become ready.
        assertEquals(View.VISIBLE, player.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.GONE, playerView.getVisibility());

        TestSupport.waitFor(() -> playerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, player.findViewById(R.id.imageView).getVisibility());
        assertEquals("TowjI22tmyU", playerView.getLoadedVideoId());
        assertEquals("Teaser", ((TextView) player.findViewById(R.id.textViewVideoName)).getText().toString());
        // The item has three videos. Position 1 is the one tapped in the details, so only that row
        // is highlighted.
        assertEquals(3, ((RecyclerView) player.findViewById(R.id.recyclerViewVideo)).getAdapter().getItemCount());
        assertFalse(selected(player, 0));
        assertTrue(selected(player, 1));

        // Tapping another row moves the highlight and loads that video in the same player view.
        TestSupport.item(player, R.id.recyclerViewVideo, 2).performClick();
        TestSupport.waitFor(() -> selected(player, 2));
        assertFalse(selected(player, 1));
        assertEquals("E1Fov8LtMem", playerView.getLoadedVideoId());
        assertEquals("Final Trailer", ((TextView) player.findViewById(R.id.textViewVideoName)).getText().toString());
    }

    @Test
    public void backLeavesFullscreenFirstThenPausesAndCloses() {
        Player player = openSecondVideo();
        YouTubePlayerView playerView = player.findViewById(R.id.playerView);
        // The controller and its player exist only once the player is initialised, so the test
        // waits for them before going fullscreen.
        TestSupport.waitFor(() -> player.controller != null && player.controller.getPlayer() != null);
        player.controller.getPlayer().setFullscreen(true);

        // In fullscreen, the first back press only leaves fullscreen: the video keeps playing and
        // the activity stays open.
        player.onBackPressed();
        assertFalse(player.controller.isFullscreen());
        assertFalse(playerView.isPaused());
        assertFalse(player.isFinishing());

        // The second back press pauses at once, but finishing may come later, hence the wait.
        player.onBackPressed();
        assertTrue(playerView.isPaused());
        TestSupport.waitFor(player::isFinishing);
    }

    @Test
    public void noMatchingVideoSelectsTheFirstAndAMissingIdOrNoExtrasShowTheError() {
        // The extras are built by hand: media 610001 as a movie, with a video id that matches none
        // of its videos.
        Intent intent = new Intent().putExtra(IntentExtras.extraMediaId, 610001)
                .putExtra(IntentExtras.extraMediaType, "movie").putExtra(IntentExtras.extraVideoId, "none");
        Player player = Robolectric.buildActivity(Player.class, intent).setup().get();
        YouTubePlayerView playerView = player.findViewById(R.id.playerView);
        TestSupport.waitFor(() -> playerView.getLoadedVideoId() != null);
        // With no match, the first video in the list is loaded and its row is highlighted.
        assertEquals("C47BEB_sBaE", playerView.getLoadedVideoId());
        assertTrue(selected(player, 0));

        // A media type without an id shows the error toast and the activity finishes.
        Player noId = Robolectric.buildActivity(Player.class, new Intent().putExtra(IntentExtras.extraMediaType, "movie")).setup().get();
        assertTrue(ShadowToast.showedToast("Something went wrong"));
        TestSupport.waitFor(noId::isFinishing);

        Player noExtras = Robolectric.buildActivity(Player.class, new Intent()).setup().get();
        // ShadowToast counts every toast in the test, so 2 means the missing extras produced a
        // second error toast.
        assertEquals(2, ShadowToast.shownToastCount());
        TestSupport.waitFor(noExtras::isFinishing);
    }
}
