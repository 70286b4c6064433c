/*
 * Drives the see-more screen reached from a home-screen row. Each test opens it by tapping the
 * row's see-more view and launching the intent that the tap starts. It then checks the row texts,
 * the paging triggered by scrolling to the last position, pull-to-refresh and the error snackbar.
 * The inherited recording dispatcher counts the requested paths and is told per test which
 * prefixes to fail or delay.
 */
package com.jalraren;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.activities.Main;
import com.jalraren.util.IntentExtras;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Job 4: a row's see-more list, its paging, refresh and error.
 */
public class SeeMoreTest extends StandInTest {

    /**
     * Starts the app, taps the given see-more view and launches the intent Main started. The list
     * is hidden until a first page is shown, so the caller receives a filled list.
     */
    private static Activity openSeeMore(int seeMoreView) {
        Activity main = TestSupport.startApp();
        main.findViewById(seeMoreView).performClick();
        Activity seeMore = TestSupport.launch(TestSupport.nextStarted(main));
        RecyclerView list = seeMore.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE);
        return seeMore;
    }

    private static void scrollToEnd(Activity seeMore) {
        RecyclerView list = seeMore.findViewById(R.id.recyclerView);
        // Scrolling to the last adapter position is how these tests make the screen ask for the
        // next page.
        list.scrollToPosition(count(seeMore, R.id.recyclerView) - 1);
    }

    @Test
    public void rowsShowTheListWithItsTitleDateGenresAndVotes() {
        Activity seeMore = openSeeMore(R.id.seeMorePopular);

        assertEquals("Popular", ((android.widget.TextView) seeMore.findViewById(R.id.textViewTitle)).getText().toString());
        // 20 rows is one page, because the server pages its lists by 20.
        assertEquals(20, count(seeMore, R.id.recyclerView));
        // Row texts come in screen order: title, date as day.month.year, genre names joined by a
        // comma and space, vote average, vote count.
        assertEquals(Arrays.asList("The Lantern Orchard", "17.05.2024", "Science Fiction, Adventure, Thriller", "7.6", "4821"),
                TestSupport.texts(TestSupport.item(seeMore, R.id.recyclerView, 0)));

        // a tapped row opens its details, started through the home screen
        TestSupport.item(seeMore, R.id.recyclerView, 1).performClick();
        assertEquals(610002, TestSupport.nextStarted(Main.instance).getIntExtra(IntentExtras.extraMovieId, -1));
    }

    @Test
    public void genreIdsThatAreNotCachedAreSkippedWithoutASeparator() {
        Activity seeMore = openSeeMore(R.id.seeMoreOnTV);

        // 10765 is a TV genre, so the movie genres cached by Splash don't name it
        List<String> texts = TestSupport.texts(TestSupport.item(seeMore, R.id.recyclerView, 2));
        assertEquals("Orbit of Small Things", texts.get(0));
        // Index 1 is the date, so index 2 is the genre text. The uncached id adds neither a name
        // nor a separator, which leaves Drama alone.
        assertEquals("Drama", texts.get(2));
    }

    @Test
    public void scrollingLoadsPagesUntilTheLastAndRefreshStartsAgain() throws Exception {
        Activity seeMore = openSeeMore(R.id.seeMorePopular);

        scrollToEnd(seeMore);
        // The popular list holds 25 items: page 1 gives 20 and page 2 gives the remaining 5.
        TestSupport.waitFor(() -> count(seeMore, R.id.recyclerView) == 25);
        scrollToEnd(seeMore);
        // A request that is never sent changes no view, so the looper runs for a fixed half second
        // instead of waiting on a condition. total_pages is (25 + 19) / 20 = 2, so page 3 must not
        // be requested.
        TestSupport.runFor(500);
        assertEquals(0, dispatcher.count("/3/movie/popular?page=3"));

        // Page 1 was already requested when the screen opened, so its count is taken as a baseline
        // and the refresh must add exactly one.
        long firstPages = dispatcher.count("/3/movie/popular?page=1");
        TestSupport.pullToRefresh(seeMore);
        // After the refresh the list holds only the reloaded first page.
        TestSupport.waitFor(() -> count(seeMore, R.id.recyclerView) == 20);
        assertEquals(firstPages + 1, dispatcher.count("/3/movie/popular?page=1"));

        // the answer to the next page fails: a snackbar tells the error
        dispatcher.fail.add("/3/movie/popular");
        // The list is back to 20 rows, so reaching the end asks for page 2, which the dispatcher
        // now answers with status 500.
        scrollToEnd(seeMore);
        // The whole window's texts are searched because the snackbar is not inside the list.
        TestSupport.waitFor(() -> TestSupport.texts(seeMore.getWindow().getDecorView()).contains("Server Error"));
    }

    @Test
    public void aRefreshWhileTheNextPageLoadsShowsTheFirstPageAlone() throws Exception {
        Activity seeMore = openSeeMore(R.id.seeMorePopular);

        // the old second page is answered before the refreshed first page
        dispatcher.slow.put("/3/movie/popular?page=2", 300L);
        // With 300 ms against 1000 ms, the old page 2 answer lands about 700 ms before the
        // refreshed page 1.
        dispatcher.slow.put("/3/movie/popular?page=1", 1000L);
        scrollToEnd(seeMore);
        // The refresh is pulled only after page 2 has been requested, so that answer is still in
        // flight when the refresh starts.
        TestSupport.waitFor(() -> dispatcher.count("/3/movie/popular?page=2") == 1);
        TestSupport.pullToRefresh(seeMore);
        // the refresh hides the list until a first page is shown
        RecyclerView list = seeMore.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE);

        // 20 rows, headed by the first page's first title, show the late page 2 answer was
        // dropped. Had it been appended, the list would hold more than 20 rows.
        assertEquals(20, count(seeMore, R.id.recyclerView));
        assertEquals("The Lantern Orchard", TestSupport.texts(TestSupport.item(seeMore, R.id.recyclerView, 0)).get(0));
    }
}
