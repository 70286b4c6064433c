/*
 * Binds DetailMovie's view fields. The constructor looks up, in the given root view, each id named
 * by a @BindView field and assigns the view, cast to the field's type, directly to the activity's
 * package-private field. Utils.findRequiredViewAsType throws with the quoted field name when an id
 * is missing or has the wrong type, so dropping or retyping one of these views in the layout fails
 * at bind time, not later. ButterKnife.bind(this) in DetailMovie.onCreate reaches this class,
 * which is why it must follow setContentView.
 */
package com.jalraren.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalraren.R;

public class DetailMovie_ViewBinding implements Unbinder {

    public DetailMovie_ViewBinding(DetailMovie detailMovie, View view) {

        // The shimmer and the content container are the pair that showLoading and hideLoading
        // swap.
        detailMovie.shimmerView = Utils.findRequiredViewAsType(view, R.id.shimmerView, "field 'shimmerView'", ShimmerFrameLayout.class);

        detailMovie.contentLayout = Utils.findRequiredViewAsType(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);

        detailMovie.imageViewMovie = Utils.findRequiredViewAsType(view, R.id.imageViewMovie, "field 'imageViewMovie'", ImageView.class);

        detailMovie.textViewMovieName = Utils.findRequiredViewAsType(view, R.id.textViewMovieName, "field 'textViewMovieName'", TextView.class);

        detailMovie.textViewYear = Utils.findRequiredViewAsType(view, R.id.textViewYear, "field 'textViewYear'", TextView.class);

        // The genre list sits in the header next to the name and year; setupRecyclerViews
        // decorates it along with the four lower lists.
        detailMovie.recyclerViewGenres = Utils.findRequiredViewAsType(view, R.id.recyclerViewGenres, "field 'recyclerViewGenres'", RecyclerView.class);

        detailMovie.textViewVoteAverage = Utils.findRequiredViewAsType(view, R.id.textViewVoteAverage, "field 'textViewVoteAverage'", TextView.class);

        detailMovie.textViewVoteCount = Utils.findRequiredViewAsType(view, R.id.textViewVoteCount, "field 'textViewVoteCount'", TextView.class);

        // The IMDb block and its two texts are changed only by the IMDb rating callback,
        // separately from the main vote texts above.
        detailMovie.layoutIMDB = Utils.findRequiredViewAsType(view, R.id.layoutIMDB, "field 'layoutIMDB'", LinearLayout.class);

        detailMovie.textViewVoteAverageIMDB = Utils.findRequiredViewAsType(view, R.id.textViewVoteAverageIMDB, "field 'textViewVoteAverageIMDB'", TextView.class);

        detailMovie.textViewVoteCountIMDB = Utils.findRequiredViewAsType(view, R.id.textViewVoteCountIMDB, "field 'textViewVoteCountIMDB'", TextView.class);

        detailMovie.imageViewPoster = Utils.findRequiredViewAsType(view, R.id.imageViewPoster, "field 'imageViewPoster'", ImageView.class);

        // From here on, each detail row binds a container, a label text and a value text;
        // bindDetails writes both texts and toggles the container.
        detailMovie.linearLayoutTitle = Utils.findRequiredViewAsType(view, R.id.linearLayoutTitle, "field 'linearLayoutTitle'", LinearLayout.class);

        detailMovie.textViewTitle_title = Utils.findRequiredViewAsType(view, R.id.textViewTitle_title, "field 'textViewTitle_title'", TextView.class);

        detailMovie.textViewTitle = Utils.findRequiredViewAsType(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);

        detailMovie.linearLayoutRTime = Utils.findRequiredViewAsType(view, R.id.linearLayoutRTime, "field 'linearLayoutRTime'", LinearLayout.class);

        detailMovie.textViewRTime_title = Utils.findRequiredViewAsType(view, R.id.textViewRTime_title, "field 'textViewRTime_title'", TextView.class);

        detailMovie.textViewRTime = Utils.findRequiredViewAsType(view, R.id.textViewRTime, "field 'textViewRTime'", TextView.class);

        detailMovie.linearLayoutRDate = Utils.findRequiredViewAsType(view, R.id.linearLayoutRDate, "field 'linearLayoutRDate'", LinearLayout.class);

        detailMovie.textViewRDate_title = Utils.findRequiredViewAsType(view, R.id.textViewRDate_title, "field 'textViewRDate_title'", TextView.class);

        detailMovie.textViewRDate = Utils.findRequiredViewAsType(view, R.id.textViewRDate, "field 'textViewRDate'", TextView.class);

        detailMovie.linearLayoutDirector = Utils.findRequiredViewAsType(view, R.id.linearLayoutDirector, "field 'linearLayoutDirector'", LinearLayout.class);

        detailMovie.textViewDirector_title = Utils.findRequiredViewAsType(view, R.id.textViewDirector_title, "field 'textViewDirector_title'", TextView.class);

        detailMovie.textViewDirector = Utils.findRequiredViewAsType(view, R.id.textViewDirector, "field 'textViewDirector'", TextView.class);

        detailMovie.linearLayoutWriter = Utils.findRequiredViewAsType(view, R.id.linearLayoutWriter, "field 'linearLayoutWriter'", LinearLayout.class);

        detailMovie.textViewWriter_title = Utils.findRequiredViewAsType(view, R.id.textViewWriter_title, "field 'textViewWriter_title'", TextView.class);

        detailMovie.textViewWriter = Utils.findRequiredViewAsType(view, R.id.textViewWriter, "field 'textViewWriter'", TextView.class);

        // The story line has one container and a single text, toggled by setupStoryLine.
        detailMovie.linearLayoutStoryLine = Utils.findRequiredViewAsType(view, R.id.linearLayoutStoryLine, "field 'linearLayoutStoryLine'", LinearLayout.class);

        detailMovie.textViewStoryLine = Utils.findRequiredViewAsType(view, R.id.textViewStoryLine, "field 'textViewStoryLine'", TextView.class);

        // Each list section binds a container and its RecyclerView. The container's visibility,
        // not the list's, decides whether the section shows.
        detailMovie.linearLayoutCast = Utils.findRequiredViewAsType(view, R.id.linearLayoutCast, "field 'linearLayoutCast'", LinearLayout.class);

        detailMovie.recyclerViewCast = Utils.findRequiredViewAsType(view, R.id.recyclerViewCast, "field 'recyclerViewCast'", RecyclerView.class);

        detailMovie.linearLayoutCrew = Utils.findRequiredViewAsType(view, R.id.linearLayoutCrew, "field 'linearLayoutCrew'", LinearLayout.class);

        detailMovie.recyclerViewCrew = Utils.findRequiredViewAsType(view, R.id.recyclerViewCrew, "field 'recyclerViewCrew'", RecyclerView.class);

        detailMovie.linearLayoutImages = Utils.findRequiredViewAsType(view, R.id.linearLayoutImages, "field 'linearLayoutImages'", LinearLayout.class);

        detailMovie.recyclerViewImages = Utils.findRequiredViewAsType(view, R.id.recyclerViewImages, "field 'recyclerViewImages'", RecyclerView.class);

        detailMovie.linearLayoutVideos = Utils.findRequiredViewAsType(view, R.id.linearLayoutVideos, "field 'linearLayoutVideos'", LinearLayout.class);

        detailMovie.recyclerViewVideos = Utils.findRequiredViewAsType(view, R.id.recyclerViewVideos, "field 'recyclerViewVideos'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
