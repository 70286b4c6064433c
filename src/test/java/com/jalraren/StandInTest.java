/*
 * Base for screen tests. Before each test it starts the local server through
 * TestSupport.startStandIn, which also points ApiConfig at it, and swaps in a RecordingDispatcher
 * so subclasses can count, fail or delay paths. After each test it shuts the server down.
 */
package com.jalraren;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each test against the stand-in server, recording the paths it is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected MockWebServer server;
    /**
     * Each test instance gets a fresh dispatcher, so fail, empty, slow and the recorded paths
     * never carry over between tests.
     */
    protected final RecordingDispatcher dispatcher = new RecordingDispatcher();

    @Before
    public void startStandIn() throws Exception {
        server = TestSupport.startStandIn();
        server.setDispatcher(dispatcher);
    }

    @After
    public void stopStandIn() throws Exception {
        server.shutdown();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }
}
