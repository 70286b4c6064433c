package com.jalraren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalraren.activities.Main;
import com.jalraren.activities.Splash;
import com.jalraren.util.ActivityNavigator;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: the start, and what the splash does when the genres don't come.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startStandIn();
    }

    @After
    public void tearDown() throws Exception {
        Splash.timeoutMillis = 10000;
        server.shutdown();
    }

    @Test
    public void genresLoadIntoTheCacheThenMainOpens() {
        Activity main = TestSupport.startApp();

        assertEquals(Main.class, main.getClass());
        assertEquals("Science Fiction", ActivityNavigator.findGenreById(878).getName());
    }

    private void slideLogoUp() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void failedLoadShowsTheErrorThenConnectionErrorAndCloses() throws Exception {
        server.shutdown();
        Activity splash = Robolectric.buildActivity(Splash.class, new Intent()).setup().get();

        TestSupport.waitFor(() -> TestSupport.texts(splash.getWindow().getDecorView()).toString().contains("Failed to connect"));
        slideLogoUp();
        TestSupport.waitFor(() -> TestSupport.texts(splash.getWindow().getDecorView()).contains("ERROR Connection"));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noAnswerWithinTheTimeoutShowsTimeoutAndCloses() {
        server.setDispatcher(new okhttp3.mockwebserver.QueueDispatcher());
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        Splash.timeoutMillis = 1000;
        Activity splash = Robolectric.buildActivity(Splash.class, new Intent()).setup().get();
        slideLogoUp();

        TestSupport.waitFor(() -> TestSupport.texts(splash.getWindow().getDecorView()).contains("ERROR TIMEOUT"));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
