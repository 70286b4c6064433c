package com.jalraren.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts spacing pixels between the items of a list, half on each side of every item along the
 * list's direction. It keeps no per-list state, so one instance may serve several lists.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean horizontal;

    public SpacingItemDecoration(int spacing, boolean horizontal) {
        this.spacing = spacing;
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (horizontal) {
            // Integer halves: an odd spacing of 9 gives 4 per side, so items end up 8 apart.
            outRect.left = spacing / 2;
            // The first and last items also get half a spacing toward the list's ends.
            outRect.right = spacing / 2;
        } else {
            outRect.top = spacing / 2;
            outRect.bottom = spacing / 2;
        }
    }
}
