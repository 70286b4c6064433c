/*
 * Drives DetailMovie through TestSupport, using the dispatcher inherited from StandInTest. Each
 * test starts the main screen, opens a movie from one of its rows, and waits until the sections it
 * checks have appeared. dispatcher.count(path) tells how many requests reached a path. Adding a
 * path to dispatcher.fail makes its requests fail, which the error tests use. text and count come
 * from StandInTest.
 */
package com.jalraren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalraren.activities.DetailMovie;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5: a movie's details, the sections hidden for missing data, the IMDb block and the errors.
 */
public class DetailMovieTest extends StandInTest {

    /**
     * Returns the raw visibility constant, compared against VISIBLE, INVISIBLE or GONE. An id
     * absent from the layout makes findViewById return null, and this call then throws.
     */
    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void everySectionOfAFullMovieIsFilled() {
        Activity detail = TestSupport.openDetail(TestSupport.startApp(), R.id.recyclerViewNowPlaying, 0);
        // The IMDb block and the videos come from their own answers, so the test waits for both
        // before reading any field.
        TestSupport.waitFor(() -> visibility(detail, R.id.layoutIMDB) == View.VISIBLE
                && visibility(detail, R.id.linearLayoutVideos) == View.VISIBLE);

        assertEquals("The Lantern Orchard", text(detail, R.id.textViewMovieName));
        assertEquals("[2024]", text(detail, R.id.textViewYear));
        assertEquals(3, count(detail, R.id.recyclerViewGenres));
        assertEquals("7.6", text(detail, R.id.textViewVoteAverage));
        assertEquals("4821", text(detail, R.id.textViewVoteCount));
        assertEquals("7.8", text(detail, R.id.textViewVoteAverageIMDB));
        assertEquals("123456", text(detail, R.id.textViewVoteCountIMDB));
        assertEquals("Title:", text(detail, R.id.textViewTitle_title));
        assertEquals("The Lantern Orchard", text(detail, R.id.textViewTitle));
        // "2 h 8 min" is what formatRuntime gives for 128 minutes: 128 / 60 is 2 and 128 % 60 is
        // 8.
        assertEquals("2 h 8 min", text(detail, R.id.textViewRTime));
        assertEquals("17.05.2024", text(detail, R.id.textViewRDate));
        // one director credited twice, one writer credited for both screenplay and story
        assertEquals("Rosalind Vecht", text(detail, R.id.textViewDirector));
        // The writers are joined with a comma and a space, each name once.
        assertEquals("Caius Brannigan, Noor Ellingham", text(detail, R.id.textViewWriter));
        assertTrue(text(detail, R.id.textViewStoryLine).startsWith("When the orchard"));
        // Five cast entries and, further on, eight crew entries, three images and three videos are
        // the counts the adapters show for this answer.
        assertEquals(5, count(detail, R.id.recyclerViewCast));
        // cast in credit order, whatever the order of the answer
        List<String> firstCast = TestSupport.texts(TestSupport.item(detail, R.id.recyclerViewCast, 0));
        assertEquals("Tobias Quenneville", firstCast.get(0));
        assertEquals(8, count(detail, R.id.recyclerViewCrew));
        assertEquals(3, count(detail, R.id.recyclerViewImages));
        assertEquals(3, count(detail, R.id.recyclerViewVideos));
    }

    @Test
    public void sectionsWithoutDataAreHidden() {
        // a movie whose answer has no credits and no images part of its own
        Activity detail = TestSupport.openDetail(TestSupport.startApp(), R.id.recyclerViewNowPlaying, 1);
        // Only the videos section is waited for, because the sections asserted hidden never turn
        // visible and could not be waited on.
        TestSupport.waitFor(() -> visibility(detail, R.id.linearLayoutVideos) == View.VISIBLE);

        assertEquals("Marrow Street Blues", text(detail, R.id.textViewMovieName));
        assertEquals(View.GONE, visibility(detail, R.id.linearLayoutCast));
        assertEquals(View.GONE, visibility(detail, R.id.linearLayoutCrew));
        assertEquals(View.GONE, visibility(detail, R.id.linearLayoutDirector));
        assertEquals(View.GONE, visibility(detail, R.id.linearLayoutWriter));
        // The runtime row stays visible, so hiding happens per section and not for the whole
        // details block.
        assertEquals(View.VISIBLE, visibility(detail, R.id.linearLayoutRTime));
    }

    @Test
    public void imdbBlockStaysHiddenWithoutAPointAndOnAnError() {
        Activity main = TestSupport.startApp();
        // the upcoming movie whose IMDb id has no rating
        Activity noRating = TestSupport.openDetail(main, R.id.recyclerViewUpComing, 0);
        // The request count shows that the rating request was made. runFor then gives its answer
        // time to be applied before checking that the block is still hidden. INVISIBLE, not GONE,
        // keeps the block's space.
        TestSupport.waitFor(() -> dispatcher.count("/mobile_apps") == 1);
        TestSupport.runFor(500);
        assertEquals(View.INVISIBLE, visibility(noRating, R.id.layoutIMDB));

        // From here every /mobile_apps request fails, so the second detail's rating request, the
        // second in total, ends in an error.
        dispatcher.fail.add("/mobile_apps");
        Activity failed = TestSupport.openDetail(main, R.id.recyclerViewNowPlaying, 0);
        TestSupport.waitFor(() -> dispatcher.count("/mobile_apps") == 2);
        TestSupport.runFor(500);
        assertEquals(View.INVISIBLE, visibility(failed, R.id.layoutIMDB));
    }

    @Test
    public void aMissingIdOrAFailedLoadShowsTheErrorAndCloses() {
        // An empty intent carries no movie id. The error toast appears during setup, but the
        // finish may come later, so the test waits for isFinishing rather than asserting it at
        // once.
        Activity noId = Robolectric.buildActivity(DetailMovie.class, new Intent()).setup().get();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(noId::isFinishing);

        // Only the details path of movie 610001 fails; the main screen's lists still load.
        dispatcher.fail.add("/3/movie/610001");
        Activity main = TestSupport.startApp();
        Activity failed = TestSupport.open(main, TestSupport.item(main, R.id.recyclerViewNowPlaying, 0));
        TestSupport.waitFor(failed::isFinishing);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // When the load fails, the test expects contentLayout to stay visible while the activity
        // finishes.
        assertEquals(View.VISIBLE, visibility(failed, R.id.contentLayout));
    }
}
