/*
 * Checks DetailTV in two ways. The first test opens the first show of the On TV row and, once its
 * videos section is visible, checks each field, list count and the first cast name against the
 * served answer. The second test starts DetailTV with an empty intent and expects the error toast
 * and the finish.
 */
package com.jalraren;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalraren.activities.DetailTV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: a TV show's details.
 */
public class DetailTVTest extends StandInTest {

    @Test
    public void everySectionOfAFullShowIsFilled() {
        Activity detail = TestSupport.openDetail(TestSupport.startApp(), R.id.recyclerViewOnTV, 0);
        // The videos section appearing is the sign that loading has finished, so every field is
        // read after it.
        TestSupport.waitFor(() -> detail.findViewById(R.id.linearLayoutVideos).getVisibility() == View.VISIBLE);

        assertEquals("The Harrowgate Files", text(detail, R.id.textViewTVShowName));
        assertEquals("[2019]", text(detail, R.id.textViewYear));
        assertEquals(3, count(detail, R.id.recyclerViewGenres));
        assertEquals("8.1", text(detail, R.id.textViewVoteAverage));
        assertEquals("2310", text(detail, R.id.textViewVoteCount));
        assertEquals("The Harrowgate Files", text(detail, R.id.textViewTitle));
        // Both air dates are shown as day, month and year separated by dots.
        assertEquals("14.03.2019", text(detail, R.id.textViewFAirDate));
        assertEquals("02.11.2024", text(detail, R.id.textViewLAirDate));
        assertEquals("Created by:", text(detail, R.id.textViewCreatedBy_title));
        // Creators and, on the next line, companies are joined with a comma and a space into one
        // text.
        assertEquals("Agnes Thorvald, Emeka Stroud", text(detail, R.id.textViewCreatedBy));
        assertEquals("Greyfen Pictures, Lowtide Television", text(detail, R.id.textViewCompanies));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linearLayoutStoryLine).getVisibility());
        assertEquals(4, count(detail, R.id.recyclerViewCast));
        // The first text of the first cast holder is the actor's name.
        assertEquals("Rufus Adebayo-Kline", TestSupport.texts(TestSupport.item(detail, R.id.recyclerViewCast, 0)).get(0));
        assertEquals(3, count(detail, R.id.recyclerViewCrew));
        assertEquals(3, count(detail, R.id.recyclerViewImages));
        assertEquals(2, count(detail, R.id.recyclerViewVideos));
    }

    @Test
    public void anIntentWithoutExtrasShowsTheErrorAndCloses() {
        // With no extras there is no show id: setup shows the toast, and the finish may follow
        // later, so the test waits for it.
        Activity noId = Robolectric.buildActivity(DetailTV.class, new Intent()).setup().get();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(noId::isFinishing);
    }
}
