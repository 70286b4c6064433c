/*
 * Shows a start screen that loads the movie genre list while the logo slides up, then opens Main
 * once the genres are in. onCreate starts the genre request and reads the display size on a worker
 * thread; the logo animation then starts on the UI thread. When it ends, a second worker thread
 * polls dataReceived, which the genre callback sets. On success it switches to Main on the UI
 * thread; on an error, an exception or the timeout it shows a message and finishes.
 */
package com.jalraren.activities;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalraren.R;
import com.jalraren.api.client.MovieRepository;
import com.jalraren.constants.ApiConfig;
import com.jalraren.model.response.BaseResponse;
import com.jalraren.model.response.GenresResponse;
import com.jalraren.cache.GenreCache;
import com.jalraren.util.ActivityNavigator;

public class Splash extends AppCompatActivity {


    @BindView(R.id.imageViewLogo)
    ImageView imageViewLogo;

    /**
     * Polling gives up once elapsedMillis reaches this value: with 500 ms steps, after the 20th
     * sleep (20 × 500 = 10000).
     */
    public static int timeoutMillis = 10000;
    public static int animationDuration = 1500;
    public static int pollIntervalMillis = 500;

    /**
     * Counts only the time spent polling after the animation ends, not the animation itself.
     */
    int elapsedMillis = 0;
    
    /**
     * Turned true by onGenresLoaded on either outcome; dataSuccess then tells which one.
     */
    boolean dataReceived = false;
    boolean dataSuccess = false;

    private void measureDisplayAsync() {
        new Thread(this::measureDisplay).start();
    }

    private void requestGenres() {
        MovieRepository.loadGenres(ApiConfig.MediaType.movie, this::onGenresLoaded);
    }

    private void measureDisplay() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The display is measured off the UI thread, but the view animation has to start on it.
        runOnUiThread(() -> animateLogo(size));
    }

    private void onGenresLoaded(boolean error, String errorMessage, BaseResponse result) {
        if (!error) {
            // cache genres
            GenreCache.getInstance().setGenres(((GenresResponse) result).genres);
            dataSuccess = true;
        } else {
            // show snack bar with returned error message
            ActivityNavigator.showSnackbar(this, errorMessage);
            dataSuccess = false;
        }
        // Set after dataSuccess, since the poller reads dataSuccess as soon as this turns true.
        dataReceived = true;
    }

    private void animateLogo(Point size) {
        imageViewLogo.setVisibility(View.VISIBLE);
        // Starts half a screen height below its place and slides back to 0; on a 1920-pixel-tall
        // display it starts 960 pixels down.
        imageViewLogo.setTranslationY(size.y / 2);
        imageViewLogo.animate()
                .setListener(new AnimationListener())
                .translationY(0)
                .setDuration(animationDuration)
                .setStartDelay(0);
    }

    private void openMainActivity() {

        Intent intent = new Intent(Splash.this, Main.class);
        startActivity(intent);
        // finish drops the splash from the back stack, so Back from Main does not return here.
        finish();

        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    private class AnimationListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) { }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The sleep loop gets its own thread so that it does not block the UI thread.
            new Thread(this::waitForResponse).start();
        }

        private void waitForResponse() {
            // wait for data to be received
            while (!dataReceived) {
                try {
                    Thread.sleep(Splash.pollIntervalMillis);
                    // Time is counted in whole poll steps, so the timeout hits on a multiple of
                    // pollIntervalMillis.
                    elapsedMillis += Splash.pollIntervalMillis;

                    if (elapsedMillis >= Splash.timeoutMillis) {
                        // show timeout error
                        ActivityNavigator.showSnackbar(Splash.this, "ERROR TIMEOUT");
                        finish();
                        return;
                    }
                } catch (Exception ex) {
                    // show the exception message
                    ActivityNavigator.showSnackbar(Splash.this, ex.toString());
                    finish();
                    return;
                }
            }
            if (dataSuccess) {
                navigateToMain();
            } else {
                // show connection error
                ActivityNavigator.showSnackbar(Splash.this, "ERROR Connection");
                finish();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) { }

        @Override
        public void onAnimationRepeat(Animator animation) { }

    }

    /**
     * Called from the polling thread; starting the activity is handed over to the UI thread.
     */
    private void navigateToMain() {
        // navigate to the main activity
        runOnUiThread(this::openMainActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);

        // The request starts before the animation, so loading overlaps the logo slide.
        requestGenres();
        measureDisplayAsync();

        ActivityNavigator.setTranslucentNavigation(this);
    }
}
