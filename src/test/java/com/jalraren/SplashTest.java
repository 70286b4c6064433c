/*
 * Starts the app through Splash and checks that genres are cached before Main opens. It also
 * checks that a failing or silent genre request leaves the splash screen with an error snackbar
 * and no next activity. The failure tests replace the inherited dispatcher with their own, and one
 * shortens the static Splash.timeoutMillis, which tearDown restores.
 */
package com.jalraren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jalraren.activities.Main;
import com.jalraren.activities.Splash;
import com.jalraren.util.ActivityNavigator;

import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 1: the start, and what the splash does when the genres don't come.
 */
public class SplashTest extends StandInTest {

    @After
    public void tearDown() throws Exception {
        // Splash.timeoutMillis is static, so the value one test shortens is put back to 10000 for
        // the next.
        Splash.timeoutMillis = 10000;
        server.shutdown();
    }

    @Test
    public void genresLoadIntoTheCacheThenMainOpens() {
        Activity main = TestSupport.startApp();

        assertEquals(Main.class, main.getClass());
        // Genre 878 can be named only if Splash's genre answer reached the cache that
        // ActivityNavigator reads.
        assertEquals("Science Fiction", ActivityNavigator.findGenreById(878).getName());
    }

    /**
     * Returns null until a snackbar has been shown on the splash screen.
     */
    private static String snackbar(Activity splash) {
        TextView text = splash.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void failedLoadShowsTheErrorThenConnectionErrorAndCloses() {
        // the genre request fails only once the logo is up and Splash is polling
        CountDownLatch logoUp = new CountDownLatch(1);
        // await runs on the server's thread, so the request stays unanswered until the latch is
        // released below.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                logoUp.await();
                // DISCONNECT_AT_START closes the connection before any response, so the client
                // sees a failed call rather than an HTTP status.
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
            }
        });
        Activity splash = Robolectric.buildActivity(Splash.class, new Intent()).setup().get();
        logoUp.countDown();

        TestSupport.waitFor(() -> snackbar(splash) != null);
        // The first snackbar shows the failure's own message; only later is it replaced by ERROR
        // Connection.
        assertNotEquals("ERROR Connection", snackbar(splash));
        TestSupport.waitFor(() -> "ERROR Connection".equals(snackbar(splash)));
        assertTrue(splash.isFinishing());
        // No activity was started, so Main never opens after the failure.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noAnswerWithinTheTimeoutShowsTimeoutAndCloses() {
        // The recording dispatcher does not read the response queue, so a QueueDispatcher is set
        // for enqueue to take effect. NO_RESPONSE then keeps the request open without an answer.
        server.setDispatcher(new okhttp3.mockwebserver.QueueDispatcher());
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        // waitFor gives up after 10 seconds, the same as the default timeout, so a shorter timeout
        // is needed for the snackbar to appear in time.
        Splash.timeoutMillis = 1000;
        Activity splash = Robolectric.buildActivity(Splash.class, new Intent()).setup().get();

        TestSupport.waitFor(() -> "ERROR TIMEOUT".equals(snackbar(splash)));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
