package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.jalraren.R;

/**
 * Assigns each annotated view field of AdapterMediaBigger.ViewHolder by its layout id.
 */
public class AdapterMediaBigger$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Every field must exist in the inflated layout with the expected type; the quoted field name
     * is the label used when a lookup fails.
     */
    public AdapterMediaBigger$ViewHolder_ViewBinding(AdapterMediaBigger.ViewHolder holder, View view) {
        super();
        holder.textView = c_2.c(view, R.id.textView, "field \'textView\'", TextView.class);
        holder.imageView = c_2.c(view, R.id.imageView, "field \'imageView\'", ImageView.class);
        holder.star1 = c_2.c(view, R.id.star1, "field \'star1\'", ImageView.class);
        holder.star2 = c_2.c(view, R.id.star2, "field \'star2\'", ImageView.class);
        holder.star3 = c_2.c(view, R.id.star3, "field \'star3\'", ImageView.class);
        holder.star4 = c_2.c(view, R.id.star4, "field \'star4\'", ImageView.class);
        holder.star5 = c_2.c(view, R.id.star5, "field \'star5\'", ImageView.class);
        holder.textViewVoteAverage = c_2.c(view, R.id.textViewVoteAverage, "field \'textViewVoteAverage\'", TextView.class);
    }
}
