/*
 * Looks up the title text and thumbnail image of one horizontal video item and stores them in the
 * holder; ButterKnife.bind in AdapterVideoHorizantal.ViewHolder finds this class by its name.
 */
package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalraren.R;

public class AdapterVideoHorizantal$ViewHolder_ViewBinding implements Unbinder {
    public AdapterVideoHorizantal$ViewHolder_ViewBinding(AdapterVideoHorizantal.ViewHolder holder, View view) {
        super();
        holder.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field \'textView\'", TextView.class);
        holder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field \'imageView\'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
