/*
 * Looks up the seven views of one show-more row, including the date layout and its text, and
 * stores them in the holder's fields; ButterKnife.bind in AdapterShowMore.ViewHolder finds this
 * class by its name and calls the constructor.
 */
package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalraren.R;

public class AdapterShowMore$ViewHolder_ViewBinding implements Unbinder {
    public AdapterShowMore$ViewHolder_ViewBinding(AdapterShowMore.ViewHolder holder, View view) {
        super();
        // Each required lookup throws if the id is absent from the row layout or the view has
        // another type, and the quoted text names the field in that error.
        holder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field \'imageView\'", ImageView.class);
        holder.textViewMovieName = Utils.findRequiredViewAsType(view, R.id.textViewMovieName, "field \'textViewMovieName\'", TextView.class);
        holder.layoutRTime = Utils.findRequiredViewAsType(view, R.id.layoutRTime, "field \'layoutRTime\'", LinearLayout.class);
        holder.textViewRTime = Utils.findRequiredViewAsType(view, R.id.textViewRTime, "field \'textViewRTime\'", TextView.class);
        holder.textViewGenres = Utils.findRequiredViewAsType(view, R.id.textViewGenres, "field \'textViewGenres\'", TextView.class);
        holder.textViewVoteAverage = Utils.findRequiredViewAsType(view, R.id.textViewVoteAverage, "field \'textViewVoteAverage\'", TextView.class);
        holder.textViewVoteCount = Utils.findRequiredViewAsType(view, R.id.textViewVoteCount, "field \'textViewVoteCount\'", TextView.class);
    }

    /**
     * unbind leaves the holder's fields set.
     */
    @Override
    public void unbind() {
    }
}
