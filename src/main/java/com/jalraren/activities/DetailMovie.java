/*
 * Shows one movie's full details. onCreate reads the movie id from the intent extras, shows a
 * shimmer placeholder and asks MovieRepository for the details. The callback stores the result in
 * movieDetails, and populateViews fills the header, votes, detail rows, story line and the cast,
 * crew, image and video lists from it. Two more asynchronous requests start from there, one for
 * the IMDb rating and one for the videos, and each callback updates only its own section. Most
 * sections collapse to GONE when their data is null or empty. A bad id or a failed main request
 * shows a toast and leaves through onBackPressed.
 */
package com.jalraren.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.jalraren.constants.ApiConfig;
import com.jalraren.api.client.MovieRepository;
import com.jalraren.model.response.BaseResponse;
import com.jalraren.model.response.MediaResponse;
import com.jalraren.model.response.VideoResultsResponse;
import com.jalraren.model.Genre;
import com.jalraren.model.Media;
import com.jalraren.model.Rating;
import com.jalraren.model.dashboard.MovieDetails;
import com.jalraren.adapters.AdapterCast;
import com.jalraren.adapters.AdapterCrew;
import com.jalraren.adapters.AdapterGenre;
import com.jalraren.adapters.AdapterImage;
import com.jalraren.adapters.AdapterVideoHorizantal;
import com.jalraren.custom.CenterSnapHelper;
import com.jalraren.custom.SpacingItemDecoration;
import com.jalraren.util.ActivityNavigator;
import com.jalraren.util.IntentExtras;

import java.util.ArrayList;
import java.util.List;

public class DetailMovie extends AppCompatActivity {

    /**
     * Placeholder animation shown instead of contentLayout while the detail request is pending;
     * showLoading and hideLoading swap the two.
     */
    @BindView(R.id.shimmerView)
    ShimmerFrameLayout shimmerView;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    @BindView(R.id.imageViewMovie)
    ImageView imageViewMovie;

    @BindView(R.id.textViewMovieName)
    TextView textViewMovieName;

    @BindView(R.id.textViewYear)
    TextView textViewYear;

    @BindView(R.id.recyclerViewGenres)
    RecyclerView recyclerViewGenres;

    /**
     * Made VISIBLE and animated by onImdbRatingLoaded only if it is INVISIBLE at that moment; a
     * failed IMDb request sets it INVISIBLE.
     */
    @BindView(R.id.layoutIMDB)
    LinearLayout layoutIMDB;

    @BindView(R.id.textViewVoteAverage)
    TextView textViewVoteAverage;

    @BindView(R.id.textViewVoteCount)
    TextView textViewVoteCount;

    @BindView(R.id.textViewVoteAverageIMDB)
    TextView textViewVoteAverageIMDB;

    @BindView(R.id.textViewVoteCountIMDB)
    TextView textViewVoteCountIMDB;

    @BindView(R.id.imageViewPoster)
    ImageView imageViewPoster;

    /**
     * Each detail row has a container, a label text (the _title field) and a value text;
     * bindDetails writes both texts and shows or collapses the whole container.
     */
    @BindView(R.id.linearLayoutTitle)
    LinearLayout linearLayoutTitle;

    @BindView(R.id.textViewTitle_title)
    TextView textViewTitle_title;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    @BindView(R.id.linearLayoutRTime)
    LinearLayout linearLayoutRTime;

    @BindView(R.id.textViewRTime_title)
    TextView textViewRTime_title;

    @BindView(R.id.textViewRTime)
    TextView textViewRTime;

    @BindView(R.id.linearLayoutRDate)
    LinearLayout linearLayoutRDate;

    @BindView(R.id.textViewRDate_title)
    TextView textViewRDate_title;

    @BindView(R.id.textViewRDate)
    TextView textViewRDate;

    @BindView(R.id.linearLayoutDirector)
    LinearLayout linearLayoutDirector;

    @BindView(R.id.textViewDirector_title)
    TextView textViewDirector_title;

    @BindView(R.id.textViewDirector)
    TextView textViewDirector;

    @BindView(R.id.linearLayoutWriter)
    LinearLayout linearLayoutWriter;

    @BindView(R.id.textViewWriter_title)
    TextView textViewWriter_title;

    @BindView(R.id.textViewWriter)
    TextView textViewWriter;

    @BindView(R.id.linearLayoutStoryLine)
    LinearLayout linearLayoutStoryLine;

    @BindView(R.id.textViewStoryLine)
    TextView textViewStoryLine;

    @BindView(R.id.linearLayoutCast)
    LinearLayout linearLayoutCast;

    @BindView(R.id.recyclerViewCast)
    RecyclerView recyclerViewCast;

    @BindView(R.id.linearLayoutCrew)
    LinearLayout linearLayoutCrew;

    @BindView(R.id.recyclerViewCrew)
    RecyclerView recyclerViewCrew;

    @BindView(R.id.linearLayoutImages)
    LinearLayout linearLayoutImages;

    @BindView(R.id.recyclerViewImages)
    RecyclerView recyclerViewImages;

    @BindView(R.id.linearLayoutVideos)
    LinearLayout linearLayoutVideos;

    @BindView(R.id.recyclerViewVideos)
    RecyclerView recyclerViewVideos;

    /**
     * -1 means no id. It stays -1 when the extras are missing or lack extraMovieId, and onCreate
     * then aborts.
     */
    Integer movieId = -1;
    /**
     * Null until the detail request succeeds. Every setup method dereferences it, so they run only
     * from onMovieLoaded through populateViews.
     */
    MovieDetails movieDetails;

    /**
     * The result arrives through onMovieLoaded as an error flag, a message and the loaded media.
     */
    private void loadMovieFromApi(){
        MovieRepository.loadMovieDetails(movieId, (error, message, m) -> onMovieLoaded(error, message, m));
    }

    /**
     * Does nothing when there are no details or no backdrop path, so imageViewMovie keeps whatever
     * the layout gave it; otherwise requests the w780 backdrop, center-cropped.
     */
    private void loadBackdrop() {
        if(movieDetails != null && movieDetails.getBackdropPath() != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop();

            // A Glide load bound to the application context follows the application's lifecycle,
            // not this activity's, so finishing the activity does not cancel it.
            RequestBuilder<Drawable> requestBuilder = Glide.with(getApplicationContext())
                    .load(movieDetails.getBackdropUrl(ApiConfig.ImageSize.w780));

            requestBuilder.apply(requestOptions);
            requestBuilder.into(imageViewMovie);
        }
    }

    /**
     * Shows the cast row only when credits exist and hold at least one cast member; otherwise the
     * row is GONE, so no empty horizontal list takes space.
     */
    private void setupCast(){

        if(movieDetails.getCredits() != null && movieDetails.getCredits().getCast() != null && movieDetails.getCredits().getCast().size() > 0){
            AdapterCast adapterCast = new AdapterCast(getApplicationContext(), movieDetails.getCredits().getCast());
            recyclerViewCast.setAdapter(adapterCast);

            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

            recyclerViewCast.setLayoutManager(horizontalLayout);
            recyclerViewCast.setItemAnimator(new DefaultItemAnimator());

            linearLayoutCast.setVisibility(View.VISIBLE);
        }
        else
            linearLayoutCast.setVisibility(View.GONE);

    }

    /**
     * Same rule as setupCast, applied to the crew list and its row.
     */
    private void setupCrew(){

        if(movieDetails.getCredits() != null && movieDetails.getCredits().getCrew() != null && movieDetails.getCredits().getCrew().size() > 0){
            AdapterCrew adapterCrew = new AdapterCrew(getApplicationContext(), movieDetails.getCredits().getCrew());
            recyclerViewCrew.setAdapter(adapterCrew);

            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

            recyclerViewCrew.setLayoutManager(horizontalLayout);
            recyclerViewCrew.setItemAnimator(new DefaultItemAnimator());

            linearLayoutCrew.setVisibility(View.VISIBLE);
        }
        else
            linearLayoutCrew.setVisibility(View.GONE);

    }

    /**
     * Copies the genres and drops null entries, so the adapter never receives a null Genre. Unlike
     * the other lists, this one is never hidden; an empty copy just gives an empty list.
     */
    private void setupGenres() {
        List<Genre> genres = new ArrayList<>();

        for(Genre g : movieDetails.getGenres())
            if(g != null)
                genres.add(g);

        AdapterGenre adapterGenre = new AdapterGenre(this, genres);
        recyclerViewGenres.setAdapter(adapterGenre);

        LinearLayoutManager horizontalLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        recyclerViewGenres.setLayoutManager(horizontalLayout);
        recyclerViewGenres.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Only the posters list from getImages feeds this row. The row is GONE when the images or
     * their posters are null or empty.
     */
    private void setupImages(){

        if(movieDetails.getImages() != null && movieDetails.getImages().getPosters() != null && movieDetails.getImages().getPosters().size() > 0) {
            AdapterImage adapterImage = new AdapterImage(this, movieDetails.getImages().getPosters());
            recyclerViewImages.setAdapter(adapterImage);

            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

            recyclerViewImages.setLayoutManager(horizontalLayout);
            recyclerViewImages.setItemAnimator(new DefaultItemAnimator());

            linearLayoutImages.setVisibility(View.VISIBLE);
        }
        else
            linearLayoutImages.setVisibility(View.GONE);

    }

    /**
     * Loads the poster and fills the title, running time, release date, director and writer rows.
     * Each label is a string resource followed by ":", and each row is GONE when its value is
     * missing.
     */
    private void bindDetails(){
        Context context = getApplicationContext();

        // The poster shows the colorPrimaryDark color while it loads and if the load fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.colorPrimaryDark)
                .error(R.color.colorPrimaryDark);

        RequestBuilder<Drawable> thumbnail = Glide.with(context)
                .load(movieDetails.getPosterUrl(ApiConfig.ImageSize.w780));

        thumbnail
                .apply(options)
                .into(imageViewPoster);

        if(movieDetails.getTitle() != null){
            textViewTitle_title.setText(context.getResources().getString(R.string.title) + ":");
            textViewTitle.setText(movieDetails.getTitle());

            linearLayoutTitle.setVisibility(View.VISIBLE);
        }
        else
            linearLayoutTitle.setVisibility(View.GONE);

        if(movieDetails.getRuntime() != null){
            textViewRTime_title.setText(context.getResources().getString(R.string.running_time) + ":");
            textViewRTime.setText(ActivityNavigator.formatRuntime(context, movieDetails.getRuntime()));

            linearLayoutRTime.setVisibility(View.VISIBLE);
        }
        else
            linearLayoutRTime.setVisibility(View.GONE);

        if(movieDetails.getReleaseDate() != null){
            textViewRDate_title.setText(context.getResources().getString(R.string.release_date) + ":");
            // The dd.MM.yyyy pattern puts the day first, e.g. 05.03.2019.
            textViewRDate.setText(ActivityNavigator.formatDate("dd.MM.yyyy", movieDetails.getReleaseDate()));

            linearLayoutRDate.setVisibility(View.VISIBLE);
        }
        else
            linearLayoutRDate.setVisibility(View.GONE);

        // Directors and writers come from Credits as single strings; an empty string hides the row
        // just as null does.
        if(movieDetails.getCredits() != null && movieDetails.getCredits().getDirectors() != null && !movieDetails.getCredits().getDirectors().equals("")){
            textViewDirector_title.setText(context.getResources().getString(R.string.director) + ":");
            textViewDirector.setText(movieDetails.getCredits().getDirectors());

            linearLayoutDirector.setVisibility(View.VISIBLE);
        }
        else
            linearLayoutDirector.setVisibility(View.GONE);

        if(movieDetails.getCredits() != null && movieDetails.getCredits().getWriters() != null && !movieDetails.getCredits().getWriters().equals("")){
            textViewWriter_title.setText(context.getResources().getString(R.string.writer) + ":");
            textViewWriter.setText(movieDetails.getCredits().getWriters());

            linearLayoutWriter.setVisibility(View.VISIBLE);
        }
        else
            linearLayoutWriter.setVisibility(View.GONE);
    }

    /**
     * A missing title clears the header text, so no text from the layout stays visible.
     */
    private void setupMovieName() {
        if(movieDetails.getTitle() != null) {
            textViewMovieName.setText(movieDetails.getTitle());

            //enables the marquee a moment after the text is set
            new Handler().postDelayed(()->enableMarquee(), 1000);
        }
        else
            textViewMovieName.setText("");
    }

    /**
     * An Android marquee ellipsis scrolls only while its TextView is selected, so selecting it
     * here starts the scrolling.
     */
    private void enableMarquee(){
        textViewMovieName.setSelected(true);
    }

    /**
     * With a release date the header shows the year in brackets, e.g. a 2019 date gives "[" +
     * "2019" + "]" = [2019]; without one the text is empty.
     */
    private void setupYear() {
        textViewYear.setText(movieDetails.getReleaseDate() != null ? "[" + ActivityNavigator.formatDate("yyyy", movieDetails.getReleaseDate()) + "]" : "");
    }

    /**
     * Fills the movie's own vote figures at once, then starts the separate IMDb request, which
     * fills its own views later.
     */
    private void setupVotes(){
        textViewVoteAverage.setText(movieDetails.getVoteAverage().toString());
        textViewVoteCount.setText(movieDetails.getVoteCount().toString());

        loadImdbRating();
    }

    /**
     * Looks the rating up by the movie's IMDb id; the result reaches onImdbRatingLoaded.
     */
    private void loadImdbRating(){
        MovieRepository.loadImdbInfo(movieDetails.getImdbId(), (hasError, message, response) -> onImdbRatingLoaded(hasError, message, response));
    }

    /**
     * Runs once from onCreate before any adapter exists, so each of the five lists gets exactly
     * one spacing decoration; decorations added again would stack their offsets. All five lists
     * share one decoration instance, while each list gets its own CenterSnapHelper.
     */
    private void setupRecyclerViews() {
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(Main.itemSpacing, true);

        recyclerViewCast.addItemDecoration(spacingItemDecoration);
        recyclerViewCrew.addItemDecoration(spacingItemDecoration);
        recyclerViewImages.addItemDecoration(spacingItemDecoration);
        recyclerViewVideos.addItemDecoration(spacingItemDecoration);
        recyclerViewGenres.addItemDecoration(spacingItemDecoration);

        CenterSnapHelper snapHelper = new CenterSnapHelper(Main.itemSpacing);
        snapHelper.attachToRecyclerView(recyclerViewCast);

        snapHelper = new CenterSnapHelper(Main.itemSpacing);
        snapHelper.attachToRecyclerView(recyclerViewCrew);

        snapHelper = new CenterSnapHelper(Main.itemSpacing);
        snapHelper.attachToRecyclerView(recyclerViewImages);

        snapHelper = new CenterSnapHelper(Main.itemSpacing);
        snapHelper.attachToRecyclerView(recyclerViewVideos);

        snapHelper = new CenterSnapHelper(Main.itemSpacing);
        snapHelper.attachToRecyclerView(recyclerViewGenres);
    }

    /**
     * Null and empty overviews both hide the story line row.
     */
    private void setupStoryLine(){
        if(movieDetails.getOverview() != null && !movieDetails.getOverview().equals("")) {
            textViewStoryLine.setText(movieDetails.getOverview());

            linearLayoutStoryLine.setVisibility(View.VISIBLE);
        }
        else
            linearLayoutStoryLine.setVisibility(View.GONE);
    }

    /**
     * Requests videos by movie id and media type as text. The result reaches onVideosLoaded,
     * usually after the other sections are already filled.
     */
    private void loadVideos(){
        MovieRepository.loadVideos(movieDetails.getId(), movieDetails.getMediaType().toString(), (hasError, message, responseBase) ->  onVideosLoaded(hasError, message, responseBase));
    }

    /**
     * On success the media is cast to MovieDetails and all views are filled. On error a toast
     * shows and the activity leaves. hideLoading runs in both cases, so the shimmer stops either
     * way.
     */
    private void onMovieLoaded(boolean hasError, String message, Media media){
        if(!hasError){
            movieDetails = (MovieDetails) media;
            populateViews();
        }
        else{
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            onBackPressed();
        }

        hideLoading();
    }

    /**
     * On success takes the Rating from the MediaResponse. A null point leaves the IMDb block as it
     * is; a missing count hides only the count text, and INVISIBLE keeps its space.
     */
    private void onImdbRatingLoaded(boolean hasError, String message, BaseResponse response){
        if(!hasError) {
            MediaResponse mediaResponse = (MediaResponse)response;
            Rating rating = mediaResponse.media;

            if(rating.getPoint() == null)
                return;

            textViewVoteAverageIMDB.setText(rating.getPoint().toString());

            if(rating.getRatingCount() != null)
                textViewVoteCountIMDB.setText(rating.getRatingCount().toString());
            else
                textViewVoteCountIMDB.setVisibility(View.INVISIBLE);

            Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);

            // Animating only from INVISIBLE keeps the slide-up from replaying when the block is
            // already showing.
            if (layoutIMDB.getVisibility() == View.INVISIBLE) {
                layoutIMDB.setVisibility(View.VISIBLE);
                layoutIMDB.startAnimation(slideUp);
            }
        }
        else
            layoutIMDB.setVisibility(View.INVISIBLE);
    }

    /**
     * Errors and null or empty results both collapse the videos row; otherwise a horizontal list
     * is built, and its adapter also gets movieDetails.
     */
    private void onVideosLoaded(boolean hasError, String message, BaseResponse response){
        if(!hasError) {
            VideoResultsResponse videoResponse = (VideoResultsResponse) response;

            if(videoResponse.results == null || videoResponse.results.size() == 0){
                linearLayoutVideos.setVisibility(View.GONE);
                return;
            }

            AdapterVideoHorizantal adapterVideo = new AdapterVideoHorizantal(this, movieDetails, videoResponse.results);
            recyclerViewVideos.setAdapter(adapterVideo);

            LinearLayoutManager horizontalLayout = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

            recyclerViewVideos.setLayoutManager(horizontalLayout);
            recyclerViewVideos.setItemAnimator(new DefaultItemAnimator());

            linearLayoutVideos.setVisibility(View.VISIBLE);
        }
        else
            linearLayoutVideos.setVisibility(View.GONE);
    }

    /**
     * The synchronous setters fill every section from movieDetails. setupVotes and loadVideos also
     * start the two follow-up requests, whose callbacks fill their sections afterwards.
     */
    private void populateViews()
    {
        loadBackdrop();
        setupMovieName();
        setupYear();
        setupGenres();
        setupVotes();
        bindDetails();
        setupStoryLine();
        setupCast();
        setupCrew();
        setupImages();
        loadVideos();
    }

    /**
     * The shimmer appears before the request starts, so it covers the content until onMovieLoaded
     * calls hideLoading.
     */
    private void loadData(){
        showLoading();
        loadMovieFromApi();
    }

    /**
     * Hides the content completely, so its unfilled views stay out of sight while the shimmer
     * runs.
     */
    private void showLoading(){
        contentLayout.setVisibility(View.GONE);

        shimmerView.setVisibility(View.VISIBLE);
        shimmerView.startShimmer();
    }

    private void hideLoading(){
        shimmerView.stopShimmer();
        shimmerView.setVisibility(View.GONE);

        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Back presses and both error paths leave through ActivityNavigator.finishWithDelay instead of
     * finishing at once.
     */
    @Override
    public void onBackPressed(){
        ActivityNavigator.finishWithDelay(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_movie_detail);

        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();

        // Without extras, movieId keeps its initial -1.
        if(extras != null) {
            movieId = extras.getInt(IntentExtras.extraMovieId, -1);
        }

        // onBackPressed only schedules the finish, so onCreate returns here.
        if(movieId == -1) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        // Decorations and snap helpers go on before loadData, so they are in place when the
        // adapters arrive.
        setupRecyclerViews();

        loadData();

        ActivityNavigator.setTranslucentNavigation(this);
    }
}
