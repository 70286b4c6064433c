/*
 * Checks which requests MovieRepository sends and how it reports the answers, using a
 * MockWebServer started for each test whose URL and key are written into the static ApiConfig
 * fields. Each test queues canned JSON or shuts the server down, then calls a loader with onResult
 * as the callback. It reads the recorded request with takeRequest and runs the main looper through
 * TestSupport.waitFor until the callback has stored its values. The default locale supplies the
 * language and region parameters, so tests set it first and tearDown puts it back to US.
 */
package com.jalraren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalraren.api.client.MovieRepository;
import com.jalraren.constants.ApiConfig;
import com.jalraren.model.dashboard.Movie;
import com.jalraren.model.response.BaseResponse;
import com.jalraren.model.response.ItemResultsResponse;

import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MovieRepositoryTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own server and the four
     * result fields start at false and null.
     */
    private final MockWebServer server = new MockWebServer();
    private boolean answered;
    private boolean error;
    private String message;
    private BaseResponse results;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The loaders build their URLs from this static base, so it must be set before any call.
        // server.url gives the server's real port with /3/ as the path, which is why every
        // expected path starts with /3/.
        ApiConfig.apiBaseUrl = server.url("/3/").toString();
        // This key reappears as api_key in the asserted request paths.
        ApiConfig.apiKey = "key1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The default locale is shared by the whole JVM, so it is reset to US for the tests that
        // follow.
        Locale.setDefault(Locale.US);
    }

    /**
     * Used as this::onResult. answered is written last, so once waitFor sees it true, the other
     * three fields already hold this answer.
     */
    private void onResult(boolean error, String message, BaseResponse results) {
        this.error = error;
        this.message = message;
        this.results = results;
        answered = true;
    }

    @Test
    public void loaderSendsKeyLanguageAndRegionAndParsesTheAnswer() throws Exception {
        Locale.setDefault(Locale.US);
        server.enqueue(new MockResponse().setBody("{\"page\":2,\"total_pages\":3,\"results\":"
                + "[{\"id\":7,\"title\":\"Seven\",\"release_date\":\"2019-05-03\",\"vote_average\":6.5}]}"));

        MovieRepository.loadNowPlayingMovies(2, this::onResult);
        // takeRequest blocks until the server has received the request, so the path can be checked
        // at once. waitFor is still needed because the callback reaches the test only when the
        // main looper is idled.
        RecordedRequest request = server.takeRequest();
        TestSupport.waitFor(() -> answered);

        // Locale.US gives language=en and region=US, which follow page and api_key in that order.
        assertEquals("/3/movie/now_playing?page=2&api_key=key1&language=en&region=US", request.getPath());
        assertFalse(error);
        // results is typed as BaseResponse, so the list answer is cast to reach page, totalPages
        // and results.
        ItemResultsResponse response = (ItemResultsResponse) results;
        assertEquals(2, response.page);
        assertEquals(3, response.totalPages);
        Movie movie = response.results.get(0);
        assertEquals(7, (int) movie.getId());
        assertEquals("Seven", movie.getTitle());
        // The queued JSON has no media type field, so movie here must come from the loader tagging
        // what it parsed.
        assertEquals(ApiConfig.MediaType.movie, movie.getMediaType());
    }

    @Test
    public void turkishDeviceAsksInTurkishExceptForVideos() throws Exception {
        // With this locale the genre request is expected to carry language=tr and region=TR.
        Locale.setDefault(new Locale("tr", "TR"));
        server.enqueue(new MockResponse().setBody("{\"genres\":[]}"));
        // Answers are handed out in queue order: the first goes to the genre request and the
        // second to the videos request.
        server.enqueue(new MockResponse().setBody("{\"results\":[]}"));

        MovieRepository.loadGenres(ApiConfig.MediaType.tv, this::onResult);
        assertEquals("/3/genre/tv/list?api_key=key1&language=tr&region=TR", server.takeRequest().getPath());
        MovieRepository.loadVideos(3, ApiConfig.MediaType.movie.name(), this::onResult);
        // The videos request keeps the device region TR but asks for language en.
        assertEquals("/3/movie/3/videos?api_key=key1&language=en&region=TR", server.takeRequest().getPath());
    }

    @Test
    public void failedCallGivesErrorAndNoBody() throws Exception {
        // The server is shut down before the call, so the connection fails and no HTTP status is
        // ever returned.
        server.shutdown();

        MovieRepository.loadTopRatedMovies(1, this::onResult);
        TestSupport.waitFor(() -> answered);

        assertTrue(error);
        assertNull(results);
    }

    @Test
    public void anErrorStatusGivesErrorWithTheServersText() {
        // setStatus replaces the whole status line, so the reason phrase is Not Found, while the
        // body carries the API's own error code and text.
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 404 Not Found")
                .setBody("{\"status_code\":34,\"status_message\":\"The resource you requested could not be found.\"}"));

        MovieRepository.loadVideos(999, ApiConfig.MediaType.movie.name(), this::onResult);
        TestSupport.waitFor(() -> answered);

        assertTrue(error);
        // The expected message is the reason phrase from the status line, not status_message from
        // the JSON body.
        assertEquals("Not Found", message);
        assertNull(results);
    }
}
