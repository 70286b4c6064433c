package com.jalraren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalraren.constants.ApiConfig;
import com.jalraren.stub.MovieDbDispatcher;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as Android would under Robolectric. The main looper is paused: answers arrive on
 * OkHttp's threads and are posted to it, so waitFor runs it, its clock going on with the real one,
 * until a condition holds.
 */
public class TestSupport {

    /**
     * Starts the stand-in movie database and site on this machine and points the settings at it.
     */
    public static MockWebServer startStandIn() throws IOException {
        // Each call makes a new server on a new port, which the caller must shut down.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new MovieDbDispatcher());
        server.start();
        // The ApiConfig fields are static, so each call repoints the whole app at this server's
        // port.
        ApiConfig.apiBaseUrl = server.url("/3/").toString();
        ApiConfig.imageBaseUrl = server.url("/t/p").toString();
        ApiConfig.siteUrl = server.url("/").toString();
        ApiConfig.videoThumbnailUrl = server.url("/vi/").toString();
        ApiConfig.apiKey = "test-key";
        return server;
    }

    /**
     * Launches the manifest's launcher activity, lets the logo slide up and follows Splash to
     * Main, then waits until every home block has its answer.
     */
    public static Activity startApp() {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Advances the paused main looper's clock by 2 s at once, so the logo animation and
        // Splash's delay run without 2 s of real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = launch(nextStarted(splash));
        // Each home row counts once it is hidden (GONE) or its list is visible, so a row whose
        // request failed does not stall the wait.
        waitFor(() -> main.findViewById(R.id.viewPagerDashboard).getVisibility() == View.VISIBLE
                && answered(main, R.id.layoutNowPlaying, R.id.recyclerViewNowPlaying)
                && answered(main, R.id.layoutUpComing, R.id.recyclerViewUpComing)
                && answered(main, R.id.layoutTopRated, R.id.recyclerViewTopRated)
                && answered(main, R.id.layoutTVPopular, R.id.recyclerViewOnTV));
        return main;
    }

    private static boolean answered(Activity main, int row, int list) {
        return main.findViewById(row).getVisibility() == View.GONE
                || main.findViewById(list).getVisibility() == View.VISIBLE;
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            // The intent must name an explicit component; an implicit intent has a null component
            // and fails here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Turned into an AssertionError so callers need no checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the view and launches the activity that the tap starts.
     */
    public static Activity open(Activity from, View tapped) {
        tapped.performClick();
        return launch(nextStarted(from));
    }

    /**
     * From the home screen, opens the details of a row's item, once they have loaded.
     */
    public static Activity openDetail(Activity main, int list, int position) {
        Activity detail = open(main, item(main, list, position));
        waitFor(() -> detail.findViewById(R.id.shimmerView).getVisibility() == View.GONE);
        return detail;
    }

    /**
     * What the swipe gesture does: calls the screen's refresh listener.
     */
    public static void pullToRefresh(Activity activity) throws ReflectiveOperationException {
        // Depends on SwipeRefreshLayout's private field name mListener; if it is absent,
        // getDeclaredField throws NoSuchFieldException. Calling the listener does not set the
        // spinner's refreshing state.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeRefreshLayout))).onRefresh();
    }

    public static Intent nextStarted(Activity activity) {
        // peek waits without consuming; get then removes the intent, so the next call sees the
        // following start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The item view at position, once the list has laid it out.
     */
    public static View item(Activity activity, int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        // The RecyclerView has a holder only for laid-out positions, so the item is scrolled into
        // view first.
        recyclerView.scrollToPosition(position);
        waitFor(() -> recyclerView.findViewHolderForAdapterPosition(position) != null);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The texts of the visible text views under view, in screen order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, children included. The others are
        // read depth first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Runs the main looper for a while, for answers whose arrival changes nothing to wait on.
     */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Strictly greater, so the looper runs for at least millis.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    public static void waitFor(BooleanSupplier condition) {
        // A 10 second real-time limit for every wait, after which the test fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round advances the looper clock by 20 ms and sleeps 20 ms of real time, so the
            // looper's clock keeps pace with the real one. Meanwhile OkHttp's threads can post
            // their answers. 10 s allows about 500 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
