package com.jalraren.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves on one page every intervalMillis and wraps from the last page to the
 * first.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Static, so a change applies to every pager from its next step.
     */
    public static int intervalMillis = 5000;

    private final Runnable scrollStep = this::scrollToNextPage;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the interval again from now, over the current adapter's pages.
     */
    public void restartAutoScroll() {
        // Removing first leaves only one step pending, so repeated restarts never make the pages
        // move faster.
        removeCallbacks(scrollStep);
        postDelayed(scrollStep, intervalMillis);
    }

    private void scrollToNextPage() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            // Wraps at the end, e.g. page 19 of 20 goes to (19 + 1) % 20 = 0.
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
        }
        // Reposts even with no pages, so scrolling starts on its own once the adapter has some.
        postDelayed(scrollStep, intervalMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The step reposts itself, so without this it would keep running after detach.
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }
}
