/*
 * Gathers static helpers used by the screens. The starters build an intent, put its extras under
 * IntentExtras keys, and start the screen with a slide or scale-up transition. The other helpers
 * show snackbars, set window flags, finish an activity after a delay, format dates and runtimes,
 * and look up genres. The only state is finishDelayMillis, which finishWithDelay reads on each
 * call. Ids are sent as int extras through intValue.
 */
package com.jalraren.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;

import com.google.android.material.snackbar.Snackbar;
import com.jalraren.R;
import com.jalraren.activities.DetailMovie;
import com.jalraren.activities.DetailTV;
import com.jalraren.activities.Image;
import com.jalraren.activities.Player;
import com.jalraren.activities.SeeMore;
import com.jalraren.cache.GenreCache;
import com.jalraren.constants.ApiConfig;
import com.jalraren.model.Genre;
import com.jalraren.model.Media;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Opens the app's screens with their extras, and the small helpers that the screens share.
 */
public class ActivityNavigator {

    /**
     * How long finishWithDelay waits, so a toast or a transition can still be seen.
     */
    public static int finishDelayMillis = 500;

    /**
     * A movie opens DetailMovie and any other media DetailTV, each with the item's id.
     */
    public static void openDetail(Activity activity, Media media) {
        Intent intent;
        // The test is by enum identity, so any other type goes to DetailTV, and so does a null
        // media type.
        if (media.getMediaType() == ApiConfig.MediaType.movie) {
            intent = new Intent(activity, DetailMovie.class);
            // intValue unboxes the id, so a null id throws a NullPointerException.
            intent.putExtra(IntentExtras.extraMovieId, media.getId().intValue());
        } else {
            intent = new Intent(activity, DetailTV.class);
            intent.putExtra(IntentExtras.extraTvId, media.getId().intValue());
        }
        activity.startActivity(intent);
        // overridePendingTransition must come right after startActivity to apply to it: the new
        // screen slides in from the right while this one slides out to the left.
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public static void openSeeMore(Activity activity, SeeMore.ListType listType) {
        Intent intent = new Intent(activity, SeeMore.class);
        // The list type travels as its enum name, a plain string, under the same key that
        // openPlayer uses for the media type.
        intent.putExtra(IntentExtras.extraMediaType, listType.name());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * The tapped image view is where the full-screen image grows from.
     */
    public static void openImage(Activity activity, ImageView imageView, String thumbnailUrl, String imageUrl) {
        Intent intent = new Intent(activity, Image.class);
        intent.putExtra(IntentExtras.extraThumbnailUrl, thumbnailUrl);
        intent.putExtra(IntentExtras.extraImageUrl, imageUrl);
        // The options bundle from growFrom replaces the default transition with a scale-up from
        // the tapped view's bounds.
        activity.startActivity(intent, growFrom(imageView));
    }

    public static void openPlayer(Activity activity, ImageView imageView, String thumbnailUrl, Media media, String videoId) {
        Intent intent = new Intent(activity, Player.class);
        intent.putExtra(IntentExtras.extraThumbnailUrl, thumbnailUrl);
        intent.putExtra(IntentExtras.extraMediaId, media.getId().intValue());
        // Unlike openDetail, the id and the type name go under the generic keys extraMediaId and
        // extraMediaType.
        intent.putExtra(IntentExtras.extraMediaType, media.getMediaType().name());
        intent.putExtra(IntentExtras.extraVideoId, videoId);
        activity.startActivity(intent, growFrom(imageView));
    }

    private static Bundle growFrom(View view) {
        // The scale-up starts at the view's own top-left corner (0, 0) and uses its current width
        // and height; a view that has not been laid out yet has zero size.
        return ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }

    /**
     * Safe from any thread: the snackbar is shown on the UI thread.
     */
    public static void showSnackbar(Activity activity, String message) {
        // String.valueOf turns a null message into the text "null" instead of throwing. The
        // snackbar attaches to the activity's root content view.
        activity.runOnUiThread(() ->
                Snackbar.make(activity.findViewById(android.R.id.content), String.valueOf(message), Snackbar.LENGTH_LONG).show());
    }

    public static void setTranslucentNavigation(Activity activity) {
        // Passing the flag as both value and mask turns translucent navigation on and leaves the
        // other window flags alone.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public static void finishWithDelay(Activity activity) {
        // The main-looper handler runs finish on the UI thread finishDelayMillis later, whatever
        // thread calls this, and keeps a reference to the activity until then.
        new Handler(Looper.getMainLooper()).postDelayed(activity::finish, finishDelayMillis);
    }

    public static String formatDate(String pattern, Date date) {
        // A new SimpleDateFormat per call means no formatter is shared across threads. The device
        // locale decides the language of any month or day names in the pattern.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Minutes as hours and minutes, e.g. 136 gives "2 h 16 min" and 45 gives "45 min".
     */
    public static String formatRuntime(Context context, Integer minutes) {
        // A null minutes throws on unboxing. Exactly 60 gives "1 h 0 min". A negative value such
        // as -5 gives "-5 min" with no hours part, because the check is >= 60.
        String text = minutes % 60 + " " + context.getString(R.string.minutes);
        if (minutes >= 60) {
            text = minutes / 60 + " " + context.getString(R.string.hours) + " " + text;
        }
        return text;
    }

    public static Genre findGenreById(Integer id) {
        // Returns null while setGenres has not yet filled the shared cache, and for an id that is
        // not in it.
        return GenreCache.getInstance().findGenreById(id);
    }
}
