/*
 * Connects each @BindView field of DetailTV to its view. Each view is found in the given root by
 * its id and cast to the field's type. ButterKnife.bind(activity) locates this class by the target
 * name plus the _ViewBinding suffix and calls its constructor with the activity's decor view, so
 * all lookups happen at once during onCreate.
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

public class DetailTV_ViewBinding implements Unbinder {

    /**
     * Every assignment uses findRequiredViewAsType, which throws when the id is absent from the
     * view tree or the view has the wrong class; the quoted field description only feeds that
     * error message.
     */
    public DetailTV_ViewBinding(DetailTV activity, View view) {
        // The shimmer placeholder and the content layout are bound first; DetailTV toggles their
        // visibility around every load.
        activity.shimmerView = Utils.findRequiredViewAsType(view, R.id.shimmerView, "field 'shimmerView'", ShimmerFrameLayout.class);

        activity.contentLayout = Utils.findRequiredViewAsType(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);


        // These are the header views: backdrop image, scrolling name, year, genre list and the
        // vote figures.
        activity.imageViewTVShow = Utils.findRequiredViewAsType(view, R.id.imageViewTVShow, "field 'imageViewTVShow'", ImageView.class);

        activity.textViewTVShowName = Utils.findRequiredViewAsType(view, R.id.textViewTVShowName, "field 'textViewTVShowName'", TextView.class);

        activity.textViewYear = Utils.findRequiredViewAsType(view, R.id.textViewYear, "field 'textViewYear'", TextView.class);

        activity.recyclerViewGenres = Utils.findRequiredViewAsType(view, R.id.recyclerViewGenres, "field 'recyclerViewGenres'", RecyclerView.class);
        activity.textViewVoteAverage = Utils.findRequiredViewAsType(view, R.id.textViewVoteAverage, "field 'textViewVoteAverage'", TextView.class);

        activity.textViewVoteCount = Utils.findRequiredViewAsType(view, R.id.textViewVoteCount, "field 'textViewVoteCount'", TextView.class);
        // The layoutIMDB group is bound like the other fields, so its ids must also exist in the
        // layout, or binding fails.
        activity.layoutIMDB = Utils.findRequiredViewAsType(view, R.id.layoutIMDB, "field 'layoutIMDB'", LinearLayout.class);
        activity.textViewVoteAverageIMDB = Utils.findRequiredViewAsType(view, R.id.textViewVoteAverageIMDB, "field 'textViewVoteAverageIMDB'", TextView.class);
        activity.textViewVoteCountIMDB = Utils.findRequiredViewAsType(view, R.id.textViewVoteCountIMDB, "field 'textViewVoteCountIMDB'", TextView.class);

        // The poster and the five label/value detail rows follow, each row being a container plus
        // a label and a value TextView.
        activity.imageViewPoster = Utils.findRequiredViewAsType(view, R.id.imageViewPoster, "field 'imageViewPoster'", ImageView.class);

        activity.linearLayoutTitle = Utils.findRequiredViewAsType(view, R.id.linearLayoutTitle, "field 'linearLayoutTitle'", LinearLayout.class);
        activity.textViewTitle_title = Utils.findRequiredViewAsType(view, R.id.textViewTitle_title, "field 'textViewTitle_title'", TextView.class);
        activity.textViewTitle = Utils.findRequiredViewAsType(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);

        activity.linearLayoutFAirDate = Utils.findRequiredViewAsType(view, R.id.linearLayoutFAirDate, "field 'linearLayoutFAirDate'", LinearLayout.class);
        activity.textViewFAirDate_title = Utils.findRequiredViewAsType(view, R.id.textViewFAirDate_title, "field 'textViewFAirDate_title'", TextView.class);
        activity.textViewFAirDate = Utils.findRequiredViewAsType(view, R.id.textViewFAirDate, "field 'textViewFAirDate'", TextView.class);

        activity.linearLayoutLAirDate = Utils.findRequiredViewAsType(view, R.id.linearLayoutLAirDate, "field 'linearLayoutLAirDate'", LinearLayout.class);
        activity.textViewLAirDate_title = Utils.findRequiredViewAsType(view, R.id.textViewLAirDate_title, "field 'textViewLAirDate_title'", TextView.class);
        activity.textViewLAirDate = Utils.findRequiredViewAsType(view, R.id.textViewLAirDate, "field 'textViewLAirDate'", TextView.class);

        activity.linearLayoutCreatedBy = Utils.findRequiredViewAsType(view, R.id.linearLayoutCreatedBy, "field 'linearLayoutCreatedBy'", LinearLayout.class);
        activity.textViewCreatedBy_title = Utils.findRequiredViewAsType(view, R.id.textViewCreatedBy_title, "field 'textViewCreatedBy_title'", TextView.class);
        activity.textViewCreatedBy = Utils.findRequiredViewAsType(view, R.id.textViewCreatedBy, "field 'textViewCreatedBy'", TextView.class);

        activity.linearLayoutCompanies = Utils.findRequiredViewAsType(view, R.id.linearLayoutCompanies, "field 'linearLayoutCompanies'", LinearLayout.class);
        activity.textViewCompanies_title = Utils.findRequiredViewAsType(view, R.id.textViewCompanies_title, "field 'textViewCompanies_title'", TextView.class);
        activity.textViewCompanies = Utils.findRequiredViewAsType(view, R.id.textViewCompanies, "field 'textViewCompanies'", TextView.class);

        // The storyline, cast, crew, images and videos sections each bind a container plus its
        // content view; DetailTV hides the container when the data is empty.
        activity.linearLayoutStoryLine = Utils.findRequiredViewAsType(view, R.id.linearLayoutStoryLine, "field 'linearLayoutStoryLine'", LinearLayout.class);
        activity.textViewStoryLine = Utils.findRequiredViewAsType(view, R.id.textViewStoryLine, "field 'textViewStoryLine'", TextView.class);

        activity.linearLayoutCast = Utils.findRequiredViewAsType(view, R.id.linearLayoutCast, "field 'linearLayoutCast'", LinearLayout.class);
        activity.recyclerViewCast = Utils.findRequiredViewAsType(view, R.id.recyclerViewCast, "field 'recyclerViewCast'", RecyclerView.class);

        activity.linearLayoutCrew = Utils.findRequiredViewAsType(view, R.id.linearLayoutCrew, "field 'linearLayoutCrew'", LinearLayout.class);
        activity.recyclerViewCrew = Utils.findRequiredViewAsType(view, R.id.recyclerViewCrew, "field 'recyclerViewCrew'", RecyclerView.class);

        activity.linearLayoutImages = Utils.findRequiredViewAsType(view, R.id.linearLayoutImages, "field 'linearLayoutImages'", LinearLayout.class);
        activity.recyclerViewImages = Utils.findRequiredViewAsType(view, R.id.recyclerViewImages, "field 'recyclerViewImages'", RecyclerView.class);

        activity.linearLayoutVideos = Utils.findRequiredViewAsType(view, R.id.linearLayoutVideos, "field 'linearLayoutVideos'", LinearLayout.class);
        activity.recyclerViewVideos = Utils.findRequiredViewAsType(view, R.id.recyclerViewVideos, "field 'recyclerViewVideos'", RecyclerView.class);
    }

    /**
     * Leaves the bound fields set; nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
