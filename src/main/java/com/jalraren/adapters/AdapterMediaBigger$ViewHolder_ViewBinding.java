/*
 * Looks up the eight views of one large media card in its inflated layout and stores them in the
 * holder's fields; ButterKnife.bind in AdapterMediaBigger.ViewHolder finds this class by its name
 * and calls the constructor.
 */
package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalraren.R;

public class AdapterMediaBigger$ViewHolder_ViewBinding implements Unbinder {
    public AdapterMediaBigger$ViewHolder_ViewBinding(AdapterMediaBigger.ViewHolder holder, View view) {
        super();
        // Each lookup throws when the id is missing from the layout or the view has another type,
        // and the quoted text names the field in that error.
        holder.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field \'textView\'", TextView.class);
        holder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field \'imageView\'", ImageView.class);
        holder.star1 = Utils.findRequiredViewAsType(view, R.id.star1, "field \'star1\'", ImageView.class);
        holder.star2 = Utils.findRequiredViewAsType(view, R.id.star2, "field \'star2\'", ImageView.class);
        holder.star3 = Utils.findRequiredViewAsType(view, R.id.star3, "field \'star3\'", ImageView.class);
        holder.star4 = Utils.findRequiredViewAsType(view, R.id.star4, "field \'star4\'", ImageView.class);
        holder.star5 = Utils.findRequiredViewAsType(view, R.id.star5, "field \'star5\'", ImageView.class);
        holder.textViewVoteAverage = Utils.findRequiredViewAsType(view, R.id.textViewVoteAverage, "field \'textViewVoteAverage\'", TextView.class);
    }

    /**
     * unbind leaves the holder's fields set.
     */
    @Override
    public void unbind() {
    }
}
