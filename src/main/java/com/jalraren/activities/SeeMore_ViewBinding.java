/*
 * Fills the four view fields of a SeeMore screen from its inflated layout, looking each one up by
 * resource id and expected type; unbind releases nothing, so the fields keep their views.
 */
package com.jalraren.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalraren.R;

public class SeeMore_ViewBinding implements Unbinder {
  public SeeMore_ViewBinding(SeeMore target, View source) {
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmerView, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
