package com.jalraren.custom;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps the item nearest to the list's centre into the centre. The spacing is that of the list's
 * SpacingItemDecoration; it lies evenly on both sides of each item, so the decorated centre that
 * LinearSnapHelper snaps to is already the item's own centre and needs no correction.
 */
public class CenterSnapHelper extends LinearSnapHelper {

    public CenterSnapHelper(int spacing) {
        super();
    }
}
