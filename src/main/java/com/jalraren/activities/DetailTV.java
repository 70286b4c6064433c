/*
 * Shows the details of one TV show whose id arrives as an intent extra. onCreate rejects a missing
 * id, prepares the horizontal lists, shows a shimmer placeholder and asks MovieRepository for the
 * details. The callback stores the result in tvDetails, and populateViews fills the header and
 * detail sections. Each section is hidden when its data is null or empty. Once the details are
 * present, a second request fetches the videos. Every populate method reads tvDetails, so none of
 * them may run before onDetailsLoaded succeeds.
 */
package com.jalraren.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalraren.R;
import com.jalraren.adapters.AdapterCast;
import com.jalraren.adapters.AdapterCrew;
import com.jalraren.adapters.AdapterGenre;
import com.jalraren.adapters.AdapterImage;
import com.jalraren.adapters.AdapterVideoHorizantal;
import com.jalraren.api.client.MovieRepository;
import com.jalraren.constants.ApiConfig;
import com.jalraren.model.response.BaseResponse;
import com.jalraren.model.response.VideoResultsResponse;
import com.jalraren.custom.CenterSnapHelper;
import com.jalraren.custom.SpacingItemDecoration;
import com.jalraren.model.Genre;
import com.jalraren.model.Media;
import com.jalraren.model.tv.TvShowDetails;
import com.jalraren.util.ActivityNavigator;
import com.jalraren.util.IntentExtras;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DetailTV extends AppCompatActivity {

    /**
     * Only one of shimmerView and contentLayout is visible at a time: showShimmer shows the
     * placeholder and hides the content, and hideShimmer does the reverse.
     */
    @BindView(R.id.shimmerView) ShimmerFrameLayout shimmerView;

    @BindView(R.id.contentLayout) RelativeLayout contentLayout;

    @BindView(R.id.imageViewTVShow) ImageView imageViewTVShow;

    @BindView(R.id.textViewTVShowName) TextView textViewTVShowName;

    @BindView(R.id.textViewYear) TextView textViewYear;

    @BindView(R.id.recyclerViewGenres) RecyclerView recyclerViewGenres;

    @BindView(R.id.textViewVoteAverage) TextView textViewVoteAverage;
    @BindView(R.id.textViewVoteCount) TextView textViewVoteCount;
    @BindView(R.id.layoutIMDB) LinearLayout layoutIMDB;
    @BindView(R.id.textViewVoteAverageIMDB) TextView textViewVoteAverageIMDB;
    @BindView(R.id.textViewVoteCountIMDB) TextView textViewVoteCountIMDB;


    @BindView(R.id.imageViewPoster) ImageView imageViewPoster;

    /**
     * Each detail row below is a container holding a label and a value; bindDetails makes the
     * container visible only when the value exists.
     */
    @BindView(R.id.linearLayoutTitle) LinearLayout linearLayoutTitle;
    @BindView(R.id.textViewTitle_title) TextView textViewTitle_title;
    @BindView(R.id.textViewTitle) TextView textViewTitle;

    @BindView(R.id.linearLayoutFAirDate) LinearLayout linearLayoutFAirDate;
    @BindView(R.id.textViewFAirDate_title) TextView textViewFAirDate_title;
    @BindView(R.id.textViewFAirDate) TextView textViewFAirDate;

    @BindView(R.id.linearLayoutLAirDate) LinearLayout linearLayoutLAirDate;
    @BindView(R.id.textViewLAirDate_title) TextView textViewLAirDate_title;
    @BindView(R.id.textViewLAirDate) TextView textViewLAirDate;

    @BindView(R.id.linearLayoutCreatedBy) LinearLayout linearLayoutCreatedBy;
    @BindView(R.id.textViewCreatedBy_title) TextView textViewCreatedBy_title;
    @BindView(R.id.textViewCreatedBy) TextView textViewCreatedBy;

    @BindView(R.id.linearLayoutCompanies) LinearLayout linearLayoutCompanies;
    @BindView(R.id.textViewCompanies_title) TextView textViewCompanies_title;
    @BindView(R.id.textViewCompanies) TextView textViewCompanies;

    @BindView(R.id.linearLayoutStoryLine) LinearLayout linearLayoutStoryLine;
    @BindView(R.id.textViewStoryLine) TextView textViewStoryLine;

    /**
     * Each list section pairs a container, which is hidden when its list is null or empty, with a
     * horizontal RecyclerView that holds the items.
     */
    @BindView(R.id.linearLayoutCast) LinearLayout linearLayoutCast;
    @BindView(R.id.recyclerViewCast) RecyclerView recyclerViewCast;

    @BindView(R.id.linearLayoutCrew) LinearLayout linearLayoutCrew;
    @BindView(R.id.recyclerViewCrew) RecyclerView recyclerViewCrew;

    @BindView(R.id.linearLayoutImages) LinearLayout linearLayoutImages;
    @BindView(R.id.recyclerViewImages) RecyclerView recyclerViewImages;

    @BindView(R.id.linearLayoutVideos) LinearLayout linearLayoutVideos;
    @BindView(R.id.recyclerViewVideos) RecyclerView recyclerViewVideos;

    /**
     * -1 means no id was supplied; onCreate leaves the activity when the value is still -1 after
     * reading the extras.
     */
    Integer tvId = -1;
    /**
     * Null until onDetailsLoaded succeeds; all the setup methods dereference it without checking,
     * except loadBackdrop.
     */
    TvShowDetails tvDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_detail);
        ButterKnife.bind(this);

        // getInt returns -1 when the extra is absent, so a missing bundle and a missing key both
        // end in the error branch below.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            tvId = bundle.getInt(IntentExtras.extraTvId,-1);
        }
        if(tvId == -1){
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            // The early return keeps the activity from setting up lists or sending a request with
            // the -1 id.
            this.onBackPressed();
            return;
        }

        // The decorations and snap helpers are attached before any adapter exists, so every list
        // is laid out with spacing from its first pass.
        setupRecyclerViews();
        startLoading();

        ActivityNavigator.setTranslucentNavigation(this);
    }

    private void setupRecyclerViews() {
        // One decoration instance is shared by all five lists. Its spacing comes from
        // Main.itemSpacing.
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(Main.itemSpacing, true);

        recyclerViewCast.addItemDecoration(spacingItemDecoration);
        recyclerViewCrew.addItemDecoration(spacingItemDecoration);
        recyclerViewImages.addItemDecoration(spacingItemDecoration);
        recyclerViewVideos.addItemDecoration(spacingItemDecoration);
        recyclerViewGenres.addItemDecoration(spacingItemDecoration);

        // A SnapHelper serves a single RecyclerView, so each list gets its own instance, all built
        // with the same spacing.
        new CenterSnapHelper(Main.itemSpacing).attachToRecyclerView(recyclerViewCast);
        new CenterSnapHelper(Main.itemSpacing).attachToRecyclerView(recyclerViewCrew);
        new CenterSnapHelper(Main.itemSpacing).attachToRecyclerView(recyclerViewImages);
        new CenterSnapHelper(Main.itemSpacing).attachToRecyclerView(recyclerViewVideos);
        new CenterSnapHelper(Main.itemSpacing).attachToRecyclerView(recyclerViewGenres);
    }

    private void startLoading() {
        // The placeholder is shown before the request starts, so it is visible for the whole wait.
        showShimmer();
        loadTvDetails();
    }

    private void showShimmer() {
        contentLayout.setVisibility(View.GONE);
        shimmerView.setVisibility(View.VISIBLE);
        shimmerView.startShimmer();
    }

    private void loadTvDetails() {
        // The repository reports the outcome through this callback; failed selects the branch, and
        // media holds the loaded item.
        MovieRepository.loadTvDetails(tvId, (failed, errMessage, media) -> onDetailsLoaded(failed, errMessage, media));
    }

    private void onDetailsLoaded(boolean failed, String errMessage, Media media) {
        if (!failed) {
            // The cast requires the repository to return a TvShowDetails for a TV id; any other
            // Media subtype would throw ClassCastException here.
            tvDetails = (TvShowDetails) media;
            populateViews();
        }
        else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            this.onBackPressed();
        }

        // Runs after both branches, so the placeholder stops and the content layout becomes
        // visible even on failure.
        hideShimmer();
    }

    private void enableMarquee() {
        // Selecting the TextView lets its marquee scroll, provided the layout sets marquee
        // ellipsizing.
        textViewTVShowName.setSelected(true);
    }

    private void setupImages() {
        // Only the poster images fill this list; the section is shown only when the images object
        // and its posters list both exist and the list has at least one entry.
        if(tvDetails.getImages() != null && tvDetails.getImages().getPosters() != null && tvDetails.getImages().getPosters().size() > 0) {
            recyclerViewImages.setAdapter(new AdapterImage(this, tvDetails.getImages().getPosters()));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext(), RecyclerView.HORIZONTAL, false);
            recyclerViewImages.setLayoutManager(linearLayoutManager);
            recyclerViewImages.setItemAnimator(new DefaultItemAnimator());

            linearLayoutImages.setVisibility(View.VISIBLE);
        } else {
            linearLayoutImages.setVisibility(View.GONE);
        }
    }

    private void bindDetails() {
        Context context = this.getApplicationContext();
        // Bind poster image
        RequestOptions opt = new RequestOptions().centerCrop().placeholder(R.color.colorPrimaryDark).error(R.color.colorPrimaryDark);

        // The poster is requested at the w780 size, center-cropped, with colorPrimaryDark both as
        // the placeholder while loading and as the error image.
        RequestBuilder<Drawable> imageRequest = Glide.with(context).load(tvDetails.getPosterUrl(ApiConfig.ImageSize.w780));
        imageRequest.apply(opt);
        imageRequest.into(imageViewPoster);

        // Bind TV show details to separate views
        if (tvDetails.getName() != null) {
            // Each label is its string resource followed by a colon; the row is shown only when
            // its value is non-null.
            textViewTitle_title.setText(context.getResources().getString(R.string.title) + ":");
            textViewTitle.setText(tvDetails.getName());
            linearLayoutTitle.setVisibility(View.VISIBLE);
        } else {
            linearLayoutTitle.setVisibility(View.GONE);
        }
        if (tvDetails.getFirstAirDate() != null) {
            textViewFAirDate_title.setText(context.getResources().getString(R.string.first_air_date) + ":");
            // Both air dates go through ActivityNavigator.formatDate with the day.month.year
            // pattern dd.MM.yyyy.
            textViewFAirDate.setText(ActivityNavigator.formatDate("dd.MM.yyyy", tvDetails.getFirstAirDate()));
            linearLayoutFAirDate.setVisibility(View.VISIBLE);
        } else {
            linearLayoutFAirDate.setVisibility(View.GONE);
        }
        if (tvDetails.getLastAirDate() != null) {
            textViewLAirDate_title.setText(context.getResources().getString(R.string.last_air_date) + ":");
            textViewLAirDate.setText(ActivityNavigator.formatDate("dd.MM.yyyy", tvDetails.getLastAirDate()));
            linearLayoutLAirDate.setVisibility(View.VISIBLE);
        } else {
            linearLayoutLAirDate.setVisibility(View.GONE);
        }
        // The creator and company rows need a non-null, non-empty list; the text itself comes from
        // the joined-names getters on the details object.
        if (tvDetails.getCreators() != null && tvDetails.getCreators().size() > 0) {
            textViewCreatedBy_title.setText(context.getResources().getString(R.string.created_by) + ":");
            textViewCreatedBy.setText(tvDetails.getCreatorNames());
            linearLayoutCreatedBy.setVisibility(View.VISIBLE);
        } else {
            linearLayoutCreatedBy.setVisibility(View.GONE);
        }
        if (tvDetails.getProductionCompanies() != null && tvDetails.getProductionCompanies().size() > 0) {
            textViewCompanies_title.setText(context.getResources().getString(R.string.companies) + ":");
            textViewCompanies.setText(tvDetails.getProductionCompanyNames());
            linearLayoutCompanies.setVisibility(View.VISIBLE);
        } else {
            linearLayoutCompanies.setVisibility(View.GONE);
        }
    }

    private void setupCast() {
        // All three checks are needed because the credits object, its cast list, or an empty cast
        // each hide the section.
        if (tvDetails.getCredits() != null &&
                tvDetails.getCredits().getCast() != null &&
                tvDetails.getCredits().getCast().size() > 0) {
            recyclerViewCast.setAdapter(new AdapterCast(this.getApplicationContext(), tvDetails.getCredits().getCast()));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext(), RecyclerView.HORIZONTAL, false);
            recyclerViewCast.setLayoutManager(linearLayoutManager);
            recyclerViewCast.setItemAnimator(new DefaultItemAnimator());

            linearLayoutCast.setVisibility(View.VISIBLE);
        } else {
            linearLayoutCast.setVisibility(View.GONE);
        }
    }

    private void setupCrew() {
        if (tvDetails.getCredits() != null &&
                tvDetails.getCredits().getCrew() != null &&
                tvDetails.getCredits().getCrew().size() > 0) {
            recyclerViewCrew.setAdapter(new AdapterCrew(this.getApplicationContext(), tvDetails.getCredits().getCrew()));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext(), RecyclerView.HORIZONTAL, false);
            recyclerViewCrew.setLayoutManager(linearLayoutManager);
            recyclerViewCrew.setItemAnimator(new DefaultItemAnimator());

            linearLayoutCrew.setVisibility(View.VISIBLE);
        } else {
            linearLayoutCrew.setVisibility(View.GONE);
        }
    }

    private void loadVideos() {
        // This uses the id and media type of the loaded details, not tvId, so it can only run
        // after tvDetails is set; onVideosLoaded handles the result.
        MovieRepository.loadVideos(tvDetails.getId(), tvDetails.getMediaType().toString(), (failed, errMessage, response) -> onVideosLoaded(failed, errMessage, response));
    }

    public void loadBackdrop() {
        // This is the one setup method that checks for null, since it is public and callable
        // before loading finishes; the w780 backdrop is center-cropped with no placeholder.
        if (tvDetails != null) {
            RequestOptions opt = new RequestOptions().centerCrop();

            RequestBuilder<Drawable> imageRequest = Glide.with(this.getApplicationContext()).load(tvDetails.getBackdropUrl(ApiConfig.ImageSize.w780));
            imageRequest.apply(opt);
            imageRequest.into(imageViewTVShow);
        }
    }

    /**
     * Requires getVoteAverage and getVoteCount to be non-null, since toString is called on each of
     * them directly.
     */
    private void setupVotes() {
        // Bind vote average and vote count
        textViewVoteAverage.setText(tvDetails.getVoteAverage().toString());
        textViewVoteCount.setText(tvDetails.getVoteCount().toString());

        onVotesBound();
    }

    private void setupGenres() {
        List<Genre> genres = new ArrayList<>();
        // getGenres must be non-null; null entries are skipped so the adapter receives only real
        // genres, and this list is always configured even when it is empty.
        for (Genre genre : tvDetails.getGenres()) {
            if (genre != null) genres.add(genre);
        }
        recyclerViewGenres.setAdapter(new AdapterGenre(this, genres));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerViewGenres.setLayoutManager(linearLayoutManager);
        recyclerViewGenres.setItemAnimator(new DefaultItemAnimator());

    }

    private void setupStoryLine() {
        // Both a null overview and an empty string hide the storyline section.
        if (tvDetails.getOverview() != null && !tvDetails.getOverview().equals("")) {
            textViewStoryLine.setText(tvDetails.getOverview());
            linearLayoutStoryLine.setVisibility(View.VISIBLE);
        } else {
            linearLayoutStoryLine.setVisibility(View.GONE);
        }
    }

    private void setYear() {

        if (tvDetails.getFirstAirDate() != null) {
            // Only the year is taken from the first air date; for a show first aired in 2011 the
            // header reads "[2011]".
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy");
            String year = simpleDateformat.format(tvDetails.getFirstAirDate());
            textViewYear.setText("[" + year + "]");
        } else {
            // Clears the year text when the first air date is missing, so the brackets never
            // appear around an empty year.
            textViewYear.setText("");
        }
    }

    private void setTvShowName() {
        // Bind Title
        if (tvDetails.getName() != null) {
            textViewTVShowName.setText(tvDetails.getName());
            // new Handler() binds to the calling thread's Looper, so this must run on a looper
            // thread; the marquee starts 1000 ms, that is one second, after the name is set.
            new Handler().postDelayed(() -> enableMarquee(), 1000);
        } else {
            textViewTVShowName.setText("");
        }
    }

    private void onVideosLoaded(boolean failed, String errMessage, BaseResponse response) {
        if (!failed) {
            VideoResultsResponse videoResponse = (VideoResultsResponse) response;
            // The videos section is shown only when the request succeeded and returned at least
            // one result; failure and empty results both hide it.
            if (videoResponse.results != null && videoResponse.results.size() > 0) {
                recyclerViewVideos.setAdapter(new AdapterVideoHorizantal(this, tvDetails, videoResponse.results));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext(), RecyclerView.HORIZONTAL, false);
                recyclerViewVideos.setLayoutManager(linearLayoutManager);
                recyclerViewVideos.setItemAnimator(new DefaultItemAnimator());

                linearLayoutVideos.setVisibility(View.VISIBLE);
            } else {
                linearLayoutVideos.setVisibility(View.GONE);
            }
        } else {
            linearLayoutVideos.setVisibility(View.GONE);
        }
    }

    private void onVotesBound() {
    }

    /**
     * The header fields are filled first, then the detail rows and lists; loadVideos comes last
     * because it starts a further network request.
     */
    private void populateViews() {
        // Bind TV show details to each view
        // First set up top layout
        loadBackdrop();
        setTvShowName();
        setYear();
        setupGenres();
        setupVotes();

        // Second set up detail information
        bindDetails();
        setupStoryLine();
        setupCast();
        setupCrew();
        setupImages();
        loadVideos();
    }

    private void hideShimmer() {
        shimmerView.stopShimmer();
        shimmerView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The user's back press and both error paths go through ActivityNavigator.finishWithDelay
        // instead of the default back handling.
        ActivityNavigator.finishWithDelay(this);
    }
}
