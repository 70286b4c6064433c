/*
 * Opens a movie's details, taps the first image, and checks the Image screen that starts. Its
 * extras must hold the w185 and original URLs of the poster under the server's /t/p base, and the
 * original must be requested once and drawn.
 */
package com.jalraren;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;

import com.jalraren.activities.Image;
import com.jalraren.util.IntentExtras;

import org.junit.Test;

/**
 * Job 7: tapping an image in the details opens it full screen, the thumbnail first, then the
 * original.
 */
public class ImageTest extends StandInTest {

    @Test
    public void tappedPosterOpensFullScreen() {
        Activity detail = TestSupport.openDetail(TestSupport.startApp(), R.id.recyclerViewNowPlaying, 0);
        Activity image = TestSupport.open(detail, TestSupport.item(detail, R.id.recyclerViewImages, 0));

        assertEquals(Image.class, image.getClass());
        // The base comes from the server, so the expected URLs match only while the image base URL
        // setting points at it. Each URL adds the ImageSize name and the file.
        String base = server.url("/t/p").toString();
        assertEquals(base + "/w185/poster_01.png", image.getIntent().getStringExtra(IntentExtras.extraThumbnailUrl));
        assertEquals(base + "/original/poster_01.png", image.getIntent().getStringExtra(IntentExtras.extraImageUrl));
        TestSupport.waitFor(() -> dispatcher.count("/t/p/original/poster_01.png") == 1
                && ((ImageView) image.findViewById(R.id.imageView)).getDrawable() != null);
    }
}
