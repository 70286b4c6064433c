/*
 * Binds six movies with chosen vote averages, one after another, into a single AdapterMediaBigger
 * holder. After each bind it reads back the five star images. The stars helper turns each star's
 * drawable resource into one character, so a rating reads as a five-character string that is
 * compared with the expected pattern for that vote.
 */
package com.jalraren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.jalraren.adapters.AdapterMediaBigger;
import com.jalraren.model.Media;
import com.jalraren.model.dashboard.Movie;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The five-star rating of the Now Playing cards: each star covers two points, half at the first
 * and filled at the second.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterMediaBiggerTest {

    private static String stars(AdapterMediaBigger.ViewHolder holder) {
        StringBuilder stars = new StringBuilder();
        for (int id : new int[]{R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5}) {
            // shadowOf gives the resource id the drawable was made from. A filled star becomes
            // '*', a half-filled one '+', and anything else, an empty star included, '-'.
            int res = shadowOf(((ImageView) holder.itemView.findViewById(id)).getDrawable()).getCreatedFromResId();
            stars.append(res == R.mipmap.ic_star_filled_red ? '*' : res == R.mipmap.ic_star_half_filled_red ? '+' : '-');
        }
        return stars.toString();
    }

    @Test
    public void votesMapOntoFiveStars() {
        Context context = RuntimeEnvironment.getApplication();
        List<Media> movies = new ArrayList<>();
        double[] votes = {0.5, 1, 6.5, 9, 9.5, 10};
        for (double vote : votes) {
            // The double is spliced into the JSON as Java prints it, so 1 becomes 1.0 and Gson
            // reads vote_average as a number.
            movies.add(new Gson().fromJson("{\"id\":1,\"title\":\"T\",\"vote_average\":" + vote + "}", Movie.class));
        }
        AdapterMediaBigger adapter = new AdapterMediaBigger(context, movies);
        AdapterMediaBigger.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);

        // The expected strings follow the whole part of the vote. 0.5 counts as 0, no star; 1
        // gives a half; 6.5 counts as 6, three full stars; 9 and 9.5 both count as 9, four full
        // and one half; 10 gives five full.
        String[] expected = {"-----", "+----", "***--", "****+", "****+", "*****"};
        for (int i = 0; i < votes.length; i++) {
            adapter.onBindViewHolder(holder, i);
            assertEquals("vote " + votes[i], expected[i], stars(holder));
        }
    }
}
