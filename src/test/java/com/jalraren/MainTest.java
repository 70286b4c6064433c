/*
 * Starts the main screen and checks the home screen. The dashboard pager, the four rows and the
 * popular TV block each fill from their own list. A tap opens the right detail screen with the
 * item's id. A failed or empty list hides only its own row, until a pull to refresh asks every
 * list again.
 */
package com.jalraren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalraren.activities.DetailMovie;
import com.jalraren.activities.DetailTV;
import com.jalraren.adapters.AdapterMediaBigger;
import com.jalraren.util.IntentExtras;


import org.junit.Test;

/**
 * Job 2, the home screen, and job 3, opening details from it.
 */
public class MainTest extends StandInTest {

    @Test
    public void everyBlockIsFilledFromItsOwnAnswer() {
        Activity main = TestSupport.startApp();

        // Twenty dashboard pages are expected, with the dashboard's shimmer gone once they are in.
        assertEquals(20, ((ViewPager) main.findViewById(R.id.viewPagerDashboard)).getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.relativeLayoutShimmerViewDashboard).getVisibility());
        assertTrue(((RecyclerView) main.findViewById(R.id.recyclerViewNowPlaying)).getAdapter() instanceof AdapterMediaBigger);
        assertEquals(7, count(main, R.id.recyclerViewNowPlaying));
        assertEquals(6, count(main, R.id.recyclerViewUpComing));
        assertEquals(7, count(main, R.id.recyclerViewTopRated));
        assertEquals(8, count(main, R.id.recyclerViewOnTV));
        assertEquals(View.GONE, main.findViewById(R.id.shimmerViewContainerOnTv).getVisibility());
        // texts gathers the texts under the popular TV block, so the first show's title must be
        // among them.
        assertTrue(TestSupport.texts(main.findViewById(R.id.layoutTVPopular)).contains("The Harrowgate Files"));
    }

    @Test
    public void tappingAPageOrARowItemOpensItsDetails() {
        Activity main = TestSupport.startApp();
        ViewPager pager = main.findViewById(R.id.viewPagerDashboard);
        // The pager's page views exist only after layout, so the test waits for a child before
        // clicking it.
        TestSupport.waitFor(() -> pager.getChildCount() > 0);

        pager.getChildAt(0).performClick();
        Intent movie = TestSupport.nextStarted(main);
        assertEquals(DetailMovie.class.getName(), movie.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the assertion instead of passing by chance.
        assertEquals(610001, movie.getIntExtra(IntentExtras.extraMovieId, -1));

        // The second item of the On TV row is a TV show, so it must open DetailTV with its id
        // under extraTvId.
        TestSupport.item(main, R.id.recyclerViewOnTV, 1).performClick();
        Intent tv = TestSupport.nextStarted(main);
        assertEquals(DetailTV.class.getName(), tv.getComponent().getClassName());
        assertEquals(720002, tv.getIntExtra(IntentExtras.extraTvId, -1));
    }

    @Test
    public void aFailedOrEmptyRowIsHiddenAndPullToRefreshAsksAllFiveAgainAndShowsItAgain() throws Exception {
        // One list fails and another comes back empty; both must lead to the same hidden row while
        // the others stay.
        dispatcher.fail.add("/3/movie/upcoming");
        dispatcher.empty.add("/3/movie/top_rated");
        Activity main = TestSupport.startApp();

        assertEquals(View.GONE, main.findViewById(R.id.layoutUpComing).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layoutTopRated).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutNowPlaying).getVisibility());

        // the refresh is answered: the hidden rows come back
        dispatcher.fail.clear();
        dispatcher.empty.clear();
        // The refresh runs with the failure and the empty answer cleared, so this time every list
        // answers with data.
        TestSupport.pullToRefresh(main);
        // Each of the five lists must be asked a second time: once at start and once for the
        // refresh. The lambda may capture list because the enhanced for loop gives each pass its
        // own effectively final variable.
        for (String list : new String[]{"/3/movie/popular", "/3/movie/now_playing", "/3/movie/upcoming", "/3/movie/top_rated", "/3/tv/popular"}) {
            TestSupport.waitFor(() -> dispatcher.count(list) == 2);
        }
        // Each row's list is waited for before its outer layout is checked, because the row shows
        // again only once its data arrives.
        TestSupport.waitFor(() -> main.findViewById(R.id.recyclerViewNowPlaying).getVisibility() == View.VISIBLE);
        TestSupport.waitFor(() -> main.findViewById(R.id.recyclerViewUpComing).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutUpComing).getVisibility());
        TestSupport.waitFor(() -> main.findViewById(R.id.recyclerViewTopRated).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutTopRated).getVisibility());
    }
}
