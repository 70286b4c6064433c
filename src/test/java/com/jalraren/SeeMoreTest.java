package com.jalraren;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4: a row's see-more list, its paging, refresh and error.
 */
@RunWith(RobolectricTestRunner.class)
public class SeeMoreTest {

    private MockWebServer server;
    private final RecordingDispatcher dispatcher = new RecordingDispatcher();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startStandIn();
        server.setDispatcher(dispatcher);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static Activity openSeeMore(int seeMoreView) {
        Activity main = TestSupport.startApp();
        main.findViewById(seeMoreView).performClick();
        Activity seeMore = TestSupport.launch(TestSupport.nextStarted(main));
        RecyclerView list = seeMore.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE);
        return seeMore;
    }

    private static int count(Activity seeMore) {
        return ((RecyclerView) seeMore.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static void scrollToEnd(Activity seeMore) {
        RecyclerView list = seeMore.findViewById(R.id.recyclerView);
        list.scrollToPosition(count(seeMore) - 1);
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void rowsShowTheListWithItsTitleDateGenresAndVotes() {
        Activity seeMore = openSeeMore(R.id.seeMorePopular);

        assertEquals("Popular", ((android.widget.TextView) seeMore.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(20, count(seeMore));
        assertEquals(Arrays.asList("The Lantern Orchard", "17.05.2024", "Science Fiction, Adventure, Thriller", "7.6", "4821"),
                TestSupport.texts(TestSupport.item(seeMore, R.id.recyclerView, 0)));
    }

    @Test
    public void genreIdsThatAreNotCachedAreSkippedWithoutASeparator() {
        Activity seeMore = openSeeMore(R.id.seeMoreOnTV);

        // 10765 is a TV genre, so the movie genres cached by Splash don't name it
        List<String> texts = TestSupport.texts(TestSupport.item(seeMore, R.id.recyclerView, 2));
        assertEquals("Orbit of Small Things", texts.get(0));
        assertEquals("Drama", texts.get(2));
    }

    @Test
    public void scrollingLoadsPagesUntilTheLastAndRefreshStartsAgain() throws Exception {
        Activity seeMore = openSeeMore(R.id.seeMorePopular);

        scrollToEnd(seeMore);
        TestSupport.waitFor(() -> count(seeMore) == 25);
        scrollToEnd(seeMore);
        Thread.sleep(300);
        TestSupport.waitFor(() -> true);
        assertEquals(0, dispatcher.count("/3/movie/popular?page=3"));

        long firstPages = dispatcher.count("/3/movie/popular?page=1");
        SwipeRefreshLayout swipe = seeMore.findViewById(R.id.swipeRefreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        TestSupport.waitFor(() -> count(seeMore) == 20);
        assertEquals(firstPages + 1, dispatcher.count("/3/movie/popular?page=1"));

        // the answer to the next page fails: a snackbar tells the error
        dispatcher.fail.add("/3/movie/popular");
        scrollToEnd(seeMore);
        TestSupport.waitFor(() -> TestSupport.texts(seeMore.getWindow().getDecorView()).toString().contains("Exception"));
    }
}
