package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.jalraren.R;

/**
 * Assigns the title and thumbnail views of AdapterVideoHorizantal.ViewHolder by layout id.
 */
public class AdapterVideoHorizantal$ViewHolder_ViewBinding implements Unbinder {
    public AdapterVideoHorizantal$ViewHolder_ViewBinding(AdapterVideoHorizantal.ViewHolder holder, View view) {
        super();
        holder.textView = c_2.c(view, R.id.textView, "field \'textView\'", TextView.class);
        holder.imageView = c_2.c(view, R.id.imageView, "field \'imageView\'", ImageView.class);
    }
}
