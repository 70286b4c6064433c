/*
 * Plays the videos of one media item in a YouTube player and lists them below, so the user can
 * switch between them. onCreate reads the media id and type, an optional thumbnail URL and a
 * preselected video from the intent extras, and leaves at once if the id or type is missing. Two
 * paths then run side by side. startPlayback controls which view shows (thumbnail for two seconds,
 * then player), while loadVideos fetches the list, whose callback chooses a video and starts the
 * player through setCurrentVideo. onBackPressed pauses, shows the thumbnail again and closes after
 * a short delay.
 */
package com.jalraren.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.jalraren.R;
import com.jalraren.adapters.AdapterVideo;
import com.jalraren.model.response.BaseResponse;
import com.jalraren.model.response.VideoResultsResponse;
import com.jalraren.custom.SpacingItemDecoration;
import com.jalraren.custom.YouTubePlayerListener;
import com.jalraren.model.Video;
import com.jalraren.model.VideoSelection;
import com.jalraren.util.ActivityNavigator;
import com.jalraren.util.IntentExtras;
import com.jalraren.api.client.MovieRepository;

import java.util.ArrayList;
import java.util.List;

public class Player extends YouTubeBaseActivity {

    @BindView(R.id.recyclerViewVideo)
    RecyclerView recyclerView;

    @BindView(R.id.playerView)
    YouTubePlayerView playerView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textViewVideoName)
    TextView textViewVideoName;
    /**
     * Null means no thumbnail: startPlayback skips the two-second wait and showThumbnail leaves
     * the views as they are.
     */
    String thumbnailUrl;
    Integer mediaId = -1;
    String mediaType;
    /**
     * Matched against Video.getId in showVideoList, while setCurrentVideo plays Video.getKey.
     */
    String selectedVideoKey;
    /**
     * Null until the first setCurrentVideo; every use checks both it and its player for null.
     */
    YouTubePlayerListener controller;

    private void showThumbnail() {
        if (thumbnailUrl != null) {
            playerView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    private void requestVideoInfo() {
        MovieRepository.loadVideos(mediaId, mediaType, this::onVideoInfoLoaded);
    }

    /**
     * On error the message is shown and the screen closes through onBackPressed; on success the
     * results become the video list.
     */
    private void onVideoInfoLoaded(boolean error, String message, BaseResponse res) {
        if (!error) {
            VideoResultsResponse out = (VideoResultsResponse) res;
            showVideoList(out.results);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * Lets the delayed call in onBackPressed reach the superclass version without going back
     * through this class's override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private void showPlayer() {
        imageView.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
    }

    // keeps the thumbnail visible for two seconds before the player is shown
    private void waitAndPlay() {
        try {
            // Runs on the thread started in loadThumbnail, so the sleep does not block the UI
            // thread; playVideoOnUi then hands the view switch back to it.
            Thread.sleep(2000);
            playVideoOnUi();
        } catch (Exception e) {
            ActivityNavigator.showSnackbar(this, e.toString());
        }
    }

    /**
     * Changes only which view is visible; which video plays is decided when the list arrives in
     * showVideoList.
     */
    private void startPlayback() {
        if (thumbnailUrl != null) {
            loadThumbnail();
        } else {
            playVideoOnUi();
        }
    }

    private void loadVideos() {
        requestVideoInfo();
    }

    private void playVideoOnUi() {
        // Needed because waitAndPlay calls this from a worker thread; when called on the UI thread
        // (no thumbnail), runOnUiThread runs showPlayer immediately.
        runOnUiThread(
                this::showPlayer
        );
    }

    private void loadThumbnail() {
        playerView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // centerCrop scales the image to fill the ImageView and crops the overflow.
        RequestOptions options = new RequestOptions()
                .centerCrop();

        RequestBuilder<Drawable> image = Glide.with(this)
                .load(thumbnailUrl);
        image.apply(options);
        image.into(imageView);

        new Thread(
                this::waitAndPlay
        ).start();
    }

    @Override
    public void onBackPressed() {

        // leave fullscreen first instead of closing the screen
        if (controller != null && controller.getPlayer() != null && controller.isFullscreen()) {
            controller.getPlayer().setFullscreen(false);
            return;
        }

        if (controller != null && controller.getPlayer() != null) {
            controller.getPlayer().pause();
        }
        showThumbnail();
        // The 200 ms delay gives the pause and the thumbnail switch time to show before
        // superOnBackPressed closes the activity.
        new Handler().postDelayed(
                this::superOnBackPressed
                , 200);
    }

    /**
     * Assigned in onCreate to the activity being created; each later Player replaces the value.
     */
    public static Player instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ButterKnife.bind(this);
        instance = this;

        Bundle b = getIntent().getExtras();
        if (b != null) {
            thumbnailUrl = b.getString(IntentExtras.extraThumbnailUrl, null);
            // The -1 and empty-string defaults are the "missing" markers checked below.
            mediaId = b.getInt(IntentExtras.extraMediaId, -1);
            mediaType = b.getString(IntentExtras.extraMediaType, "");
            selectedVideoKey = b.getString(IntentExtras.extraVideoId, "");
        }

        // mediaId is tested first: with no extras, mediaId keeps -1 and mediaType is still null,
        // and the short-circuit keeps mediaType.equals from running.
        if (mediaId == -1 || mediaType.equals("")) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        // The view switch starts before the list request, so the thumbnail appears while the list
        // is still loading.
        startPlayback();

        loadVideos();
    }

    /**
     * The first call builds a YouTubePlayerListener for the key and initializes playerView with
     * it; once that listener has a player, later calls only load the new key into it. The name
     * label is updated in both cases.
     */
    public void setCurrentVideo(VideoSelection selection) {

        if (controller != null && controller.getPlayer() != null) {
            controller.getPlayer().loadVideo(selection.getVideo().getKey());
        } else {
            controller = new YouTubePlayerListener(
                    getApplicationContext(),
                    selection.getVideo().getKey()
            );

            playerView.initialize(IntentExtras.youtubeApiKey, controller);
        }

        textViewVideoName.setText(selection.getVideo().getName());
    }

    /**
     * Example: three videos, and selectedVideoKey equals the second video's id, so only the second
     * is marked selected and played. With no match, the first is selected and played. If two ids
     * match, both are marked and the last plays. With an empty list, the list is hidden and no
     * player is initialized.
     */
    public void showVideoList(List<Video> videos) {
        List<VideoSelection> selections = new ArrayList<>();
        VideoSelection initialVideo = null;
        for (Video video : videos) {
            VideoSelection model = new VideoSelection();
            model.setVideo(video);

            if (selectedVideoKey != "" && selectedVideoKey.equals(video.getId())) {
                model.setSelected(true);
                initialVideo = model;
            } else {
                model.setSelected(false);
            }

            selections.add(model);
        }

        if (selections.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);

            if (initialVideo != null) {
                setCurrentVideo(initialVideo);
            } else {
                selections.get(0).setSelected(true);
                setCurrentVideo(selections.get(0));
            }

            // A decoration is added each time this method runs; onCreate reaches it once, through
            // loadVideos.
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(Main.itemSpacing, false);
            recyclerView.addItemDecoration(spacingItemDecoration);
            recyclerView.setAdapter(
                    AdapterVideo.create(getApplicationContext(), selections)
            );
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(getApplicationContext())
            );
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }
}
