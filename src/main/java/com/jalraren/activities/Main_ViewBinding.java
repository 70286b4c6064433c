/*
 * Connects Main's fields to the views of its layout and attaches click handlers to the five
 * see-more links. ButterKnife.bind(this) in Main.onCreate finds this class by its name and calls
 * the constructor with the activity and its window's decor view. All lookups happen in that one
 * constructor pass, so every field is set once it returns. unbind is empty, so nothing is cleared
 * afterwards.
 */
package com.jalraren.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalraren.R;
import com.jalraren.custom.AutoScrollViewPager;

public class Main_ViewBinding implements Unbinder {
  /**
   * Each findRequiredViewAsType looks up the id in source and throws an exception naming the
   * quoted field if the view is missing or of another type, so a layout that drops or retypes one
   * of these ids makes Main fail in onCreate.
   */
  public Main_ViewBinding(Main target, View source) {
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.relativeLayoutShimmerViewDashboard = Utils.findRequiredViewAsType(source, R.id.relativeLayoutShimmerViewDashboard, "field 'relativeLayoutShimmerViewDashboard'", RelativeLayout.class);
    target.shimmerViewContainerDashboard = Utils.findRequiredViewAsType(source, R.id.shimmerViewContainerDashboard, "field 'shimmerViewContainerDashboard'", ShimmerFrameLayout.class);
    target.shimmerViewContainerNowPlaying = Utils.findRequiredViewAsType(source, R.id.shimmerViewContainerNowPlaying, "field 'shimmerViewContainerNowPlaying'", ShimmerFrameLayout.class);
    target.shimmerViewContainerUpComing = Utils.findRequiredViewAsType(source, R.id.shimmerViewContainerUpComing, "field 'shimmerViewContainerUpComing'", ShimmerFrameLayout.class);
    target.shimmerViewContainerTopRated = Utils.findRequiredViewAsType(source, R.id.shimmerViewContainerTopRated, "field 'shimmerViewContainerTopRated'", ShimmerFrameLayout.class);
    target.shimmerViewContainerOnTv = Utils.findRequiredViewAsType(source, R.id.shimmerViewContainerOnTv, "field 'shimmerViewContainerOnTv'", ShimmerFrameLayout.class);
    target.viewPagerDashboard = Utils.findRequiredViewAsType(source, R.id.viewPagerDashboard, "field 'viewPagerDashboard'", AutoScrollViewPager.class);
    // Reused for the five clickable views: each is found once as a plain View, cast for its field,
    // then given a listener.
    View view;
    // The description names both the field and the method, because this one view supplies both.
    view = Utils.findRequiredView(source, R.id.seeMorePopular, "field 'seeMorePopular' and method 'seeMorePopular'");
    target.seeMorePopular = Utils.castView(view, R.id.seeMorePopular, "field 'seeMorePopular'", TextView.class);
    // DebouncingOnClickListener ignores further clicks posted in the same frame as an accepted
    // one, so a burst of taps in one frame calls seeMorePopular only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMorePopular();
      }
    });
    target.layoutNowPlaying = Utils.findRequiredViewAsType(source, R.id.layoutNowPlaying, "field 'layoutNowPlaying'", LinearLayout.class);
    target.recyclerViewNowPlaying = Utils.findRequiredViewAsType(source, R.id.recyclerViewNowPlaying, "field 'recyclerViewNowPlaying'", RecyclerView.class);
    // The method name here differs from the view id: the seeMoreNowPlaying view calls
    // showMoreNowPlaying.
    view = Utils.findRequiredView(source, R.id.seeMoreNowPlaying, "field 'seeMoreNowPlaying' and method 'showMoreNowPlaying'");
    target.seeMoreNowPlaying = Utils.castView(view, R.id.seeMoreNowPlaying, "field 'seeMoreNowPlaying'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMoreNowPlaying();
      }
    });
    target.layoutUpComing = Utils.findRequiredViewAsType(source, R.id.layoutUpComing, "field 'layoutUpComing'", LinearLayout.class);
    target.recyclerViewUpComing = Utils.findRequiredViewAsType(source, R.id.recyclerViewUpComing, "field 'recyclerViewUpComing'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.seeMoreComingSoon, "field 'seeMoreComingSoon' and method 'seeMoreComingSoon'");
    target.seeMoreComingSoon = Utils.castView(view, R.id.seeMoreComingSoon, "field 'seeMoreComingSoon'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreComingSoon();
      }
    });
    target.layoutTopRated = Utils.findRequiredViewAsType(source, R.id.layoutTopRated, "field 'layoutTopRated'", LinearLayout.class);
    target.recyclerViewTopRated = Utils.findRequiredViewAsType(source, R.id.recyclerViewTopRated, "field 'recyclerViewTopRated'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.seeMoreTopRated, "field 'seeMoreTopRated' and method 'seeMoreTopRated'");
    target.seeMoreTopRated = Utils.castView(view, R.id.seeMoreTopRated, "field 'seeMoreTopRated'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreTopRated();
      }
    });
    target.layoutTVPopular = Utils.findRequiredViewAsType(source, R.id.layoutTVPopular, "field 'layoutTVPopular'", LinearLayout.class);
    target.recyclerViewOnTV = Utils.findRequiredViewAsType(source, R.id.recyclerViewOnTV, "field 'recyclerViewOnTV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.seeMoreOnTV, "field 'seeMoreOnTV' and method 'seeMoreOnTV'");
    target.seeMoreOnTV = Utils.castView(view, R.id.seeMoreOnTV, "field 'seeMoreOnTV'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreOnTV();
      }
    });
  }

  /**
   * Empty because the binding holds no reference to target; Main's fields and click listeners stay
   * set after unbind.
   */
  @Override
  public void unbind() {
  }
}
