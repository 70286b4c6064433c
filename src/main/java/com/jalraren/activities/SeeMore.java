package com.jalraren.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalraren.R;
import com.jalraren.adapters.AdapterShowMore;
import com.jalraren.api.client.MovieRepository;
import com.jalraren.model.response.BaseResponse;
import com.jalraren.model.response.TvShowResultsResponse;
import com.jalraren.model.response.ItemResultsResponse;
import com.jalraren.custom.SpacingItemDecoration;
import com.jalraren.model.Media;
import com.jalraren.util.ActivityNavigator;
import com.jalraren.util.IntentExtras;

import java.util.List;

/**
 * Screen that pages through one list of movies or TV shows. The list is chosen by the intent
 * extra, and a further page loads as the user scrolls.
 */
public class SeeMore extends AppCompatActivity {

    // layout components
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.shimmerView)
    ShimmerFrameLayout shimmerView;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    // adapter for inflating the layout of a single item of the recycler view
    private AdapterShowMore adapter;

    // layout manager for the recycler view to position the items
    private LinearLayoutManager layoutManager;

    // instance variables to keep track of the current state of the recycler view
    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * How many items of slack the scroll check allows before the next page is requested.
     */
    private int prefetchThreshold = 2;
    /**
     * Set while a request is in flight, so scroll events do not start a second request for the
     * same page.
     */
    private boolean loading = false;
    /**
     * Set once a response reports its page equal to the total page count. It stops further loads
     * until a refresh resets it.
     */
    private boolean endReached = false;
    /**
     * The page to request next. A value of 1 means the next response is shown as the first page
     * and replaces the adapter.
     */
    private int currentPage = 1;

    private ListType listType;

    /**
     * Constant names must match the media type extra exactly, because onCreate resolves them with
     * valueOf.
     */
    public enum ListType {
        popular, nowPlaying, comingSoon, topRated, onTV
    }


    /**
     * Must run after the views are bound, since it uses the recycler view and stores the layout
     * manager that the scroll listener reads.
     */
    private void setupRecyclerView() {
        recyclerView.addItemDecoration(new SpacingItemDecoration(Main.itemSpacing, false));


        // create a new linear layout manager that will position the items of the recycler view
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // create a new default item animator for animating the items of the recycler view
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // add an on scroll listener to the recycler view to listen for user scrolling
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // load the next page once the last visible item + predefined threshold reaches
                // totalItemCount, unless the end of the list is reached or a page is loading
                if ((totalItemCount <= (lastVisibleItem + prefetchThreshold)) && (!endReached && !loading)) {
                    // load the next page
                    loadPage();
                }
            }
        });
    }

    /**
     * Pulling down restarts paging from the first page.
     */
    private void setupSwipeRefresh() {
        // set the color scheme for the animations of the loading indicator
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // set a listener for the refresh event
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * A list type without its own string falls back to the generic title.
     */
    private void updateTitle() {
        // set the title for the particular collection of movies respectively tv shows
        if (listType.equals(ListType.popular)) {
            textViewTitle.setText(R.string.popular);
        } else if (listType.equals(ListType.nowPlaying)) {
            textViewTitle.setText(R.string.now_playing);
        } else if (listType.equals(ListType.comingSoon)) {
            textViewTitle.setText(R.string.up_coming);
        } else if (listType.equals(ListType.topRated)) {
            textViewTitle.setText(R.string.top_rated);
        } else if (listType.equals(ListType.onTV)) {
            textViewTitle.setText(R.string.on_tv);
        } else {
            textViewTitle.setText(R.string.see_more);
        }
    }

    /**
     * Requests currentPage of the selected list. The result arrives in ResultListener, which
     * clears the loading flag again.
     */
    private void loadPage() {
        // if the current page is equal to one this is the first time the method is called
        // so a loading indicator needs to be shown
        if (currentPage == 1) {
            // On the first page the placeholder is shown and the list hidden until showFirstPage
            // receives items.
            shimmerView.startShimmer();
            shimmerView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // set the loading flag (indicate a page is already loading)
        loading = true;

        // load the current page of the selected list
        if (listType.equals(ListType.popular)) {
            // A new listener is made per request, and each successful response advances
            // currentPage once.
            MovieRepository.loadPopularMovies(currentPage, new ResultListener());
        } else if (listType.equals(ListType.nowPlaying)) {
            MovieRepository.loadNowPlayingMovies(currentPage, new ResultListener());
        } else if (listType.equals(ListType.comingSoon)) {
            MovieRepository.loadUpcomingMovies(currentPage, new ResultListener());
        } else if (listType.equals(ListType.topRated)) {
            MovieRepository.loadTopRatedMovies(currentPage, new ResultListener());
        } else if (listType.equals(ListType.onTV)) {
            MovieRepository.loadPopularTv(currentPage, new ResultListener());
        }

    }

    /**
     * Handles one page response. On error currentPage stays the same, so the next scroll requests
     * that page again. A response for another page than currentPage, left over from before a
     * refresh, is dropped.
     */
    private class ResultListener implements MovieRepository.ResultCallback {
        private final int page = currentPage;

        @Override
        public void onResult(boolean error, String errorMessage, BaseResponse result) {
            if (page != currentPage) {
                return;
            }
            if (!error) {
                // set end reached to true if max pages is reached
                if (result.page == result.totalPages) {
                    // Paging ends only on equality. For example page 5 of totalPages 5 stops it,
                    // while a response with totalPages 0 never matches.
                    endReached = true;
                }
                // get list of media items from the response
                List<Media> items;
                // Responses come in two shapes, each with a results list. Anything that is not an
                // ItemResultsResponse is cast to TvShowResultsResponse.
                if (result instanceof ItemResultsResponse) {
                    items = (List) ((ItemResultsResponse) result).results;
                } else {
                    items = (List) ((TvShowResultsResponse) result).results;
                }
                // issue handling of loaded page
                onPageFetched(items);
            } else {
                // show snack bar with returned error message
                ActivityNavigator.showSnackbar(SeeMore.this, errorMessage);
            }
            // Cleared after success and error alike, so that scrolling can trigger the next
            // request.
            loading = false;
        }
    }

    private void onRefresh() {
        // reset instance variables so pagination can be done again
        resetAndReload();
    }

    /**
     * currentPage is increased even when the page held no items, so an empty page 1 moves paging
     * on to page 2.
     */
    private void onPageFetched(List<Media> items) {
        // set the items of the fetched page or append them to the recycler view
        if (currentPage == 1) {
            showFirstPage(items);
        } else {
            appendItems(items);
        }
        // increase current page
        currentPage++;
    }

    /**
     * The swipe indicator is hidden right away, before the reload response arrives. The old
     * adapter stays in place until a first page replaces it.
     */
    private void resetAndReload() {
        // reset instance variables so pagination can be done again
        currentPage = 1;
        endReached = false;
        // reload page
        loadPage();
        // stop the refresh indicator
        swipeRefreshLayout.setRefreshing(false);
    }

    private void showFirstPage(List<Media> items) {
        // With a null or empty first page the list stays hidden and the placeholder keeps showing.
        if (items != null && items.size() > 0) {
            // A fresh adapter is made each time page 1 arrives, which drops the items appended
            // before a refresh.
            adapter = new AdapterShowMore(SeeMore.this, items);
            recyclerView.setAdapter(adapter);

            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds items to the adapter that showFirstPage created; only called when currentPage is above
     * 1.
     */
    public void appendItems(List<Media> items) {
        adapter.appendItems(items);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_more);

        // Binding must come before any method that touches the annotated views.
        ButterKnife.bind(this);

        // enable translucent navigation
        ActivityNavigator.setTranslucentNavigation(this);

        // get extras
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            String type = extras.getString(IntentExtras.extraMediaType, null);
            if (type != null) {
                // valueOf throws IllegalArgumentException for a string that matches no constant.
                listType = ListType.valueOf(type);
            }
        }
        // Without a list type there is nothing to load, so the screen closes.
        if (listType != null) {
            updateTitle();
            setupSwipeRefresh();
            setupRecyclerView();
            resetAndReload();
        } else {
            onBackPressed();
        }

    }
}
