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

    /**
     * Runs once when ButterKnife.bind(this) is called in onCreate, after setContentView, with the
     * activity's content view as the root. Fields are assigned in the order listed, and that order
     * has no effect on behaviour; only the id, the field and the class in each line must agree. If
     * a view's class in the layout changes, for example from LinearLayout to another container,
     * the class passed here and the field's declared type must both change with it.
     */
    public DetailMovie_ViewBinding(DetailMovie detailMovie, View view) {

        detailMovie.shimmerView = Utils.c(view, R.id.shimmerView, "field 'shimmerView'", ShimmerFrameLayout.class);

        detailMovie.contentLayout = Utils.c(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);

        detailMovie.imageViewMovie = Utils.c(view, R.id.imageViewMovie, "field 'imageViewMovie'", ImageView.class);

        detailMovie.textViewMovieName = Utils.c(view, R.id.textViewMovieName, "field 'textViewMovieName'", TextView.class);

        detailMovie.textViewYear = Utils.c(view, R.id.textViewYear, "field 'textViewYear'", TextView.class);

        detailMovie.recyclerViewGenres = Utils.c(view, R.id.recyclerViewGenres, "field 'recyclerViewGenres'", RecyclerView.class);

        detailMovie.textViewVoteAverage = Utils.c(view, R.id.textViewVoteAverage, "field 'textViewVoteAverage'", TextView.class);

        detailMovie.textViewVoteCount = Utils.c(view, R.id.textViewVoteCount, "field 'textViewVoteCount'", TextView.class);

        detailMovie.layoutIMDB = Utils.c(view, R.id.layoutIMDB, "field 'layoutIMDB'", LinearLayout.class);

        detailMovie.textViewVoteAverageIMDB = Utils.c(view, R.id.textViewVoteAverageIMDB, "field 'textViewVoteAverageIMDB'", TextView.class);

        detailMovie.textViewVoteCountIMDB = Utils.c(view, R.id.textViewVoteCountIMDB, "field 'textViewVoteCountIMDB'", TextView.class);

        detailMovie.imageViewPoster = Utils.c(view, R.id.imageViewPoster, "field 'imageViewPoster'", ImageView.class);

        detailMovie.linearLayoutTitle = Utils.c(view, R.id.linearLayoutTitle, "field 'linearLayoutTitle'", LinearLayout.class);

        detailMovie.textViewTitle_title = Utils.c(view, R.id.textViewTitle_title, "field 'textViewTitle_title'", TextView.class);

        detailMovie.textViewTitle = Utils.c(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);

        detailMovie.linearLayoutRTime = Utils.c(view, R.id.linearLayoutRTime, "field 'linearLayoutRTime'", LinearLayout.class);

        detailMovie.textViewRTime_title = Utils.c(view, R.id.textViewRTime_title, "field 'textViewRTime_title'", TextView.class);

        detailMovie.textViewRTime = Utils.c(view, R.id.textViewRTime, "field 'textViewRTime'", TextView.class);

        detailMovie.linearLayoutRDate = Utils.c(view, R.id.linearLayoutRDate, "field 'linearLayoutRDate'", LinearLayout.class);

        detailMovie.textViewRDate_title = Utils.c(view, R.id.textViewRDate_title, "field 'textViewRDate_title'", TextView.class);

        detailMovie.textViewRDate = Utils.c(view, R.id.textViewRDate, "field 'textViewRDate'", TextView.class);

        detailMovie.linearLayoutDirector = Utils.c(view, R.id.linearLayoutDirector, "field 'linearLayoutDirector'", LinearLayout.class);

        detailMovie.textViewDirector_title = Utils.c(view, R.id.textViewDirector_title, "field 'textViewDirector_title'", TextView.class);

        detailMovie.textViewDirector = Utils.c(view, R.id.textViewDirector, "field 'textViewDirector'", TextView.class);

        detailMovie.linearLayoutWriter = Utils.c(view, R.id.linearLayoutWriter, "field 'linearLayoutWriter'", LinearLayout.class);

        detailMovie.textViewWriter_title = Utils.c(view, R.id.textViewWriter_title, "field 'textViewWriter_title'", TextView.class);

        detailMovie.textViewWriter = Utils.c(view, R.id.textViewWriter, "field 'textViewWriter'", TextView.class);

        detailMovie.linearLayoutStoryLine = Utils.c(view, R.id.linearLayoutStoryLine, "field 'linearLayoutStoryLine'", LinearLayout.class);

        detailMovie.textViewStoryLine = Utils.c(view, R.id.textViewStoryLine, "field 'textViewStoryLine'", TextView.class);

        detailMovie.linearLayoutCast = Utils.c(view, R.id.linearLayoutCast, "field 'linearLayoutCast'", LinearLayout.class);

        detailMovie.recyclerViewCast = Utils.c(view, R.id.recyclerViewCast, "field 'recyclerViewCast'", RecyclerView.class);

        detailMovie.linearLayoutCrew = Utils.c(view, R.id.linearLayoutCrew, "field 'linearLayoutCrew'", LinearLayout.class);

        detailMovie.recyclerViewCrew = Utils.c(view, R.id.recyclerViewCrew, "field 'recyclerViewCrew'", RecyclerView.class);

        detailMovie.linearLayoutImages = Utils.c(view, R.id.linearLayoutImages, "field 'linearLayoutImages'", LinearLayout.class);

        detailMovie.recyclerViewImages = Utils.c(view, R.id.recyclerViewImages, "field 'recyclerViewImages'", RecyclerView.class);

        detailMovie.linearLayoutVideos = Utils.c(view, R.id.linearLayoutVideos, "field 'linearLayoutVideos'", LinearLayout.class);

        detailMovie.recyclerViewVideos = Utils.c(view, R.id.recyclerViewVideos, "field 'recyclerViewVideos'", RecyclerView.class);
    }
}
