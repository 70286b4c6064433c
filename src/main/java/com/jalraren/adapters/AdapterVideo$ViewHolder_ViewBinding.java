package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.jalraren.R;

/**
 * Binds the views of AdapterVideo.ViewHolder and routes clicks on the background layout to
 * holder.linearLayoutBackround().
 */
public class AdapterVideo$ViewHolder_ViewBinding implements Unbinder {
    public AdapterVideo$ViewHolder_ViewBinding(final AdapterVideo.ViewHolder holder, View view) {
        super();
        // The view is looked up once and reused both for the field and as the click target. The
        // label names the field and the method so a missing id is clear.
        View clickView = c_2.b(view, R.id.linearLayoutBackround, "field \'linearLayoutBackround\' and method "
                + "\'linearLayoutBackround\'");
        holder.linearLayoutBackround = c_2.a(clickView, R.id.linearLayoutBackround, "field \'linearLayoutBackround\'",
                LinearLayout.class);
        clickView.setOnClickListener(new butterknife.b.b_2() {
            @Override
            public void a(View clickedView) {
                holder.linearLayoutBackround();
            }
        });
        holder.imageView = c_2.c(view, R.id.imageView, "field \'imageView\'", ImageView.class);
        holder.textView = c_2.c(view, R.id.textView, "field \'textView\'", TextView.class);
    }
}
