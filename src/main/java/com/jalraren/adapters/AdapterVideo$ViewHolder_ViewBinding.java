/*
 * Wires one video row: it binds the background layout, image and title into the holder and sends
 * clicks on the background layout to the holder's linearLayoutBackround method.
 */
package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalraren.R;

public class AdapterVideo$ViewHolder_ViewBinding implements Unbinder {
    public AdapterVideo$ViewHolder_ViewBinding(final AdapterVideo.ViewHolder holder, View view) {
        super();
        // The background view is found once and used for both the field, after a type check by
        // castView, and the click listener.
        View clickView = Utils.findRequiredView(view, R.id.linearLayoutBackround, "field \'linearLayoutBackround\' and method "
                + "\'linearLayoutBackround\'");
        holder.linearLayoutBackround = Utils.castView(clickView, R.id.linearLayoutBackround, "field \'linearLayoutBackround\'",
                LinearLayout.class);
        // Clicks that arrive before the main thread runs the re-enable posted by the previous
        // click are dropped, so rapid taps run the handler once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.linearLayoutBackround();
            }
        });
        holder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field \'imageView\'", ImageView.class);
        holder.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field \'textView\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
