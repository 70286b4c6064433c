/*
 * Builds the home screen: a pager of popular movies at the top and four horizontal rows (now
 * playing, upcoming, top rated, popular TV), each filled by its own MovieRepository call. onCreate
 * binds the views, sets up swipe-refresh and the row decorations, then calls loadAll. Each load
 * method puts its row into a loading state (container visible, shimmer running, list hidden) and
 * passes a callback. That callback either installs an adapter and swaps the shimmer for the list,
 * or hides the whole row. A swipe refresh reruns the same loads, so every row goes through this
 * visible, loading, filled-or-hidden cycle again.
 */
package com.jalraren.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalraren.R;
import com.jalraren.adapters.AdapterMedia;
import com.jalraren.adapters.AdapterMediaBigger;
import com.jalraren.adapters.FragmentListPagerAdapter;
import com.jalraren.api.client.MovieRepository;
import com.jalraren.model.response.BaseResponse;
import com.jalraren.model.response.TvShowResultsResponse;
import com.jalraren.model.response.ItemResultsResponse;
import com.jalraren.custom.AutoScrollViewPager;
import com.jalraren.custom.CenterSnapHelper;
import com.jalraren.custom.SpacingItemDecoration;
import com.jalraren.fragments.FragmentDashboard;
import com.jalraren.model.dashboard.Movie;
import com.jalraren.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class Main extends AppCompatActivity {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.relativeLayoutShimmerViewDashboard)
    RelativeLayout relativeLayoutShimmerViewDashboard;
    @BindView(R.id.shimmerViewContainerDashboard)
    ShimmerFrameLayout shimmerViewContainerDashboard;
    @BindView(R.id.shimmerViewContainerNowPlaying)
    ShimmerFrameLayout shimmerViewContainerNowPlaying;
    @BindView(R.id.shimmerViewContainerUpComing)
    ShimmerFrameLayout shimmerViewContainerUpComing;
    @BindView(R.id.shimmerViewContainerTopRated)
    ShimmerFrameLayout shimmerViewContainerTopRated;
    @BindView(R.id.shimmerViewContainerOnTv)
    ShimmerFrameLayout shimmerViewContainerOnTv;
    @BindView(R.id.viewPagerDashboard)
    AutoScrollViewPager viewPagerDashboard;

    @BindView(R.id.seeMorePopular)
    TextView seeMorePopular;

    @BindView(R.id.layoutNowPlaying)
    LinearLayout layoutNowPlaying;
    @BindView(R.id.recyclerViewNowPlaying)
    RecyclerView recyclerViewNowPlaying;
    @BindView(R.id.seeMoreNowPlaying)
    TextView seeMoreNowPlaying;

    @BindView(R.id.layoutUpComing)
    LinearLayout layoutUpComing;
    @BindView(R.id.recyclerViewUpComing)
    RecyclerView recyclerViewUpComing;
    @BindView(R.id.seeMoreComingSoon)
    TextView seeMoreComingSoon;

    @BindView(R.id.layoutTopRated)
    LinearLayout layoutTopRated;
    @BindView(R.id.recyclerViewTopRated)
    RecyclerView recyclerViewTopRated;
    @BindView(R.id.seeMoreTopRated)
    TextView seeMoreTopRated;

    @BindView(R.id.layoutTVPopular)
    LinearLayout layoutTVPopular;
    @BindView(R.id.recyclerViewOnTV)
    RecyclerView recyclerViewOnTV;
    @BindView(R.id.seeMoreOnTV)
    TextView seeMoreOnTV;

    /**
     * Shared by every screen with lists: it is passed to every SpacingItemDecoration and
     * CenterSnapHelper. Changing it changes spacing and snapping in all of those lists together.
     */
    public static int itemSpacing = 50;

    /**
     * Wraps each movie in its own FragmentDashboard page and keeps list order, so page i of the
     * pager shows movies.get(i); an empty list gives a pager with no pages, and the list must not
     * be null because the for-each loop dereferences it.
     */
    private List<Fragment> toFragments(List<Movie> movies) {
        List<Fragment> result = new ArrayList<>();

        for (Movie m : movies) {
            result.add(FragmentDashboard.newInstance(m));
        }
        return result;
    }

    /**
     * Puts the now-playing row into its loading state, then requests page 1; making
     * layoutNowPlaying visible first is what undoes a hide left by an earlier failed load.
     */
    private void loadNowPlaying() {
        layoutNowPlaying.setVisibility(View.VISIBLE);
        shimmerViewContainerNowPlaying.startShimmer();
        shimmerViewContainerNowPlaying.setVisibility(View.VISIBLE);
        recyclerViewNowPlaying.setVisibility(View.GONE);
        MovieRepository.loadNowPlayingMovies(1, this::onNowPlayingLoaded);
    }

    /**
     * Called once from onCreate, before the first load, so spacing and snapping are in place when
     * the adapters arrive; a second call would add another decoration to each list, because
     * addItemDecoration adds rather than replaces.
     */
    private void setupRecyclerViews() {

        // A single decoration instance serves all four rows; Player builds its own with false for
        // its vertical list.
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(itemSpacing, true);
        recyclerViewNowPlaying.addItemDecoration(spacingItemDecoration);
        recyclerViewUpComing.addItemDecoration(spacingItemDecoration);
        recyclerViewTopRated.addItemDecoration(spacingItemDecoration);
        recyclerViewOnTV.addItemDecoration(spacingItemDecoration);

        // attach snap helpers
        CenterSnapHelper snapHelper = new CenterSnapHelper(itemSpacing);
        // Each row gets a fresh CenterSnapHelper, unlike the decoration above, which the rows
        // share.
        snapHelper.attachToRecyclerView(recyclerViewNowPlaying);

        snapHelper = new CenterSnapHelper(itemSpacing);
        snapHelper.attachToRecyclerView(recyclerViewUpComing);

        snapHelper = new CenterSnapHelper(itemSpacing);
        snapHelper.attachToRecyclerView(recyclerViewTopRated);

        snapHelper = new CenterSnapHelper(itemSpacing);
        snapHelper.attachToRecyclerView(recyclerViewOnTV);
    }

    /**
     * Same loading cycle as loadNowPlaying for the popular TV row; its callback casts to
     * TvShowResultsResponse rather than ItemResultsResponse.
     */
    private void loadOnTv() {
        layoutTVPopular.setVisibility(View.VISIBLE);
        shimmerViewContainerOnTv.startShimmer();
        shimmerViewContainerOnTv.setVisibility(View.VISIBLE);
        recyclerViewOnTV.setVisibility(View.GONE);
        MovieRepository.loadPopularTv(1, this::onOnTvLoaded);
    }

    /**
     * Same loading cycle for the top-rated row, answered by onTopRatedLoaded.
     */
    private void loadTopRated() {
        layoutTopRated.setVisibility(View.VISIBLE);
        shimmerViewContainerTopRated.startShimmer();
        shimmerViewContainerTopRated.setVisibility(View.VISIBLE);
        recyclerViewTopRated.setVisibility(View.GONE);
        MovieRepository.loadTopRatedMovies(1, this::onTopRatedLoaded);
    }

    /**
     * Same loading cycle for the upcoming row, answered by onUpComingLoaded.
     */
    private void loadUpComing() {
        layoutUpComing.setVisibility(View.VISIBLE);
        shimmerViewContainerUpComing.startShimmer();
        shimmerViewContainerUpComing.setVisibility(View.VISIBLE);
        recyclerViewUpComing.setVisibility(View.GONE);
        MovieRepository.loadUpcomingMovies(1, this::onUpComingLoaded);
    }

    /**
     * On an error, or on a null or empty result, the whole row container is hidden, not just the
     * list. The load methods show it again, so a refresh brings the row back when the data
     * arrives.
     */
    private void onNowPlayingLoaded(boolean error, String message, BaseResponse res) {
        if (!error) {
            // The cast assumes the now playing call always answers with ItemResultsResponse. The
            // TV row expects TvShowResultsResponse instead.
            ItemResultsResponse out = (ItemResultsResponse) res;
            // results is used as a raw List; null or size 0 falls through to the hide below, the
            // same way an error does.
            List results = out.results;
            if (results != null && results.size() > 0) {
                // The now-playing row is the only row that uses AdapterMediaBigger; the other
                // three rows use AdapterMedia.
                recyclerViewNowPlaying.setAdapter(new AdapterMediaBigger(getApplicationContext(), results));
                // Adapter and layout manager are replaced on each successful load, so a refresh
                // rebuilds the row from the new results.
                LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerViewNowPlaying.setLayoutManager(mLayoutManager);
                recyclerViewNowPlaying.setItemAnimator(new DefaultItemAnimator());
                // The shimmer is stopped and hidden only on this path; on the hide path below it
                // keeps its state inside the hidden container until the next load.
                shimmerViewContainerNowPlaying.stopShimmer();
                shimmerViewContainerNowPlaying.setVisibility(View.GONE);
                recyclerViewNowPlaying.setVisibility(View.VISIBLE);
                return;
            }
        }
        layoutNowPlaying.setVisibility(View.GONE);
    }

    /**
     * Target of the swipe-refresh listener; it hands straight over to loadAll.
     */
    private void reloadAll() {
        loadAll();
    }

    /**
     * Same flow as onNowPlayingLoaded, except that it casts to TvShowResultsResponse and uses
     * AdapterMedia.
     */
    private void onOnTvLoaded(boolean error, String message, BaseResponse res) {
        if (!error) {
            TvShowResultsResponse out = (TvShowResultsResponse) res;
            List results = out.results;
            if (results != null && results.size() > 0) {
                recyclerViewOnTV.setAdapter(new AdapterMedia(getApplicationContext(), results));
                LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerViewOnTV.setLayoutManager(mLayoutManager);
                recyclerViewOnTV.setItemAnimator(new DefaultItemAnimator());
                shimmerViewContainerOnTv.stopShimmer();
                shimmerViewContainerOnTv.setVisibility(View.GONE);
                recyclerViewOnTV.setVisibility(View.VISIBLE);
                return;
            }
        }
        layoutTVPopular.setVisibility(View.GONE);
    }

    /**
     * Same flow as onUpComingLoaded, for the top-rated row.
     */
    private void onTopRatedLoaded(boolean error, String message, BaseResponse res) {
        if (!error) {
            ItemResultsResponse out = (ItemResultsResponse) res;
            List results = out.results;
            if (results != null && results.size() > 0) {
                recyclerViewTopRated.setAdapter(new AdapterMedia(getApplicationContext(), results));
                LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerViewTopRated.setLayoutManager(mLayoutManager);
                recyclerViewTopRated.setItemAnimator(new DefaultItemAnimator());
                shimmerViewContainerTopRated.stopShimmer();
                shimmerViewContainerTopRated.setVisibility(View.GONE);
                recyclerViewTopRated.setVisibility(View.VISIBLE);
                return;
            }
        }
        layoutTopRated.setVisibility(View.GONE);
    }

    private void onUpComingLoaded(boolean error, String message, BaseResponse res) {
        if (!error) {
            ItemResultsResponse out = (ItemResultsResponse) res;
            List results = out.results;
            if (results != null && results.size() > 0) {
                recyclerViewUpComing.setAdapter(new AdapterMedia(getApplicationContext(), results));
                LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerViewUpComing.setLayoutManager(mLayoutManager);
                recyclerViewUpComing.setItemAnimator(new DefaultItemAnimator());
                shimmerViewContainerUpComing.stopShimmer();
                shimmerViewContainerUpComing.setVisibility(View.GONE);
                recyclerViewUpComing.setVisibility(View.VISIBLE);
                return;
            }
        }
        layoutUpComing.setVisibility(View.GONE);
    }

    /**
     * Unlike the row callbacks, an error here changes nothing, so the shimmer placeholder stays
     * visible and the pager stays hidden; on success each result becomes one pager page through
     * toFragments.
     */
    private void onDashboardLoaded(boolean error, String message, BaseResponse res) {
        if (!error) {
            // A refresh builds a new adapter with new fragments, all managed by this activity's
            // support FragmentManager.
            FragmentListPagerAdapter mAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),
                    toFragments(((ItemResultsResponse) res).results));
            viewPagerDashboard.setAdapter(mAdapter);
            shimmerViewContainerDashboard.stopShimmer();
            relativeLayoutShimmerViewDashboard.setVisibility(View.GONE);
            viewPagerDashboard.setVisibility(View.VISIBLE);
            // Auto-scroll restarts only after the new adapter is set, so it runs over the freshly
            // loaded pages.
            viewPagerDashboard.restartAutoScroll();
        }
    }

    @OnClick
    void showMoreNowPlaying() {
        ActivityNavigator.openSeeMore(this, SeeMore.ListType.nowPlaying);
    }

    @OnClick
    void seeMoreComingSoon() {
        ActivityNavigator.openSeeMore(this, SeeMore.ListType.comingSoon);
    }

    @OnClick
    void seeMoreOnTV() {
        ActivityNavigator.openSeeMore(this, SeeMore.ListType.onTV);
    }

    @OnClick
    void seeMorePopular() {
        ActivityNavigator.openSeeMore(this, SeeMore.ListType.popular);
    }

    @OnClick
    void seeMoreTopRated() {
        ActivityNavigator.openSeeMore(this, SeeMore.ListType.topRated);
    }

    /**
     * Must run after ButterKnife.bind, since swipeRefreshLayout is a bound field; a pull then
     * calls reloadAll.
     */
    public void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(
                this::reloadAll
        );
    }

    /**
     * The pager shows the popular list, the same ListType that seeMorePopular opens in full.
     */
    public void loadDashboard() {
        shimmerViewContainerDashboard.startShimmer();
        relativeLayoutShimmerViewDashboard.setVisibility(View.VISIBLE);
        viewPagerDashboard.setVisibility(View.GONE);
        MovieRepository.loadPopularMovies(1, this::onDashboardLoaded);
    }

    /**
     * Starts five separate requests; each callback touches only its own views, so the order in
     * which they return does not matter.
     */
    public void loadAll() {
        loadDashboard();
        loadNowPlaying();
        loadUpComing();
        loadTopRated();
        loadOnTv();

        // The refresh spinner stops as soon as the requests are issued, not when they return;
        // after that the per-row shimmers show progress.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Assigned in onCreate to the activity being created; each later Main replaces the value.
     */
    public static Main instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: bind before the setup methods, which use bound fields, and set up
        // decorations and snapping before loadAll fills the lists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        instance = this;
        setupSwipeRefresh();
        setupRecyclerViews();
        loadAll();
        ActivityNavigator.setTranslucentNavigation(this);
    }
}
