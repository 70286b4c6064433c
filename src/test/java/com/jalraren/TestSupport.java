package com.jalraren;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalraren.constants.ApiConfig;
import com.jalraren.stub.MovieDbDispatcher;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The main looper is paused under Robolectric: answers arrive on OkHttp's threads and are posted
 * to it, so a test runs the main looper's due tasks until the condition holds.
 */
public class TestSupport {

    /**
     * Starts the stand-in movie database and site on this machine and points the settings at it.
     */
    public static MockWebServer startStandIn() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new MovieDbDispatcher());
        server.start();
        ApiConfig.apiBaseUrl = server.url("/3/").toString();
        ApiConfig.imageBaseUrl = server.url("/t/p").toString();
        ApiConfig.siteUrl = server.url("/").toString();
        ApiConfig.apiKey = "test-key";
        return server;
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
