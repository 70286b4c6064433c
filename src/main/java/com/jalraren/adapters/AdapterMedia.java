package com.jalraren.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.jalraren.R;
import com.jalraren.activities.Main;
import com.jalraren.constants.ApiConfig;
import com.jalraren.model.Media;
import com.jalraren.model.dashboard.Movie;
import com.jalraren.model.tv.TvShow;
import com.jalraren.util.ActivityNavigator;

import java.util.List;

/**
 * Shows movies and TV shows with title and poster, opening details on tap.
 */
public class AdapterMedia extends RecyclerView.Adapter<AdapterMedia.ViewHolder>  {

    private List<Media> items;
    private Context context;

    public AdapterMedia(Context context, List<Media> items) {
        this.items = items;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set in onBindViewHolder and read by the click listener to find the tapped item.
         */
        private int position;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            // binding the layout views to the fields
            ButterKnife.bind(this, itemView);

            // add an onClickListener to react on user clicks on the item view
            itemView.setOnClickListener(new ItemClickListener());
        }

        class ItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // Details open through Main.instance rather than the context given to this
                // adapter.
                ActivityNavigator.openDetail(Main.instance, items.get(ViewHolder.this.position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // size() is a method of the java list
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // get list element for the position parameter
        Media item = items.get(position);
        // set the position field of the view holder to the position parameter
        holder.position = position;

        // set the views of the view holder to show item data
        if (item.getMediaType() == ApiConfig.MediaType.movie) {
            // Items of type movie are cast to Movie for their title; every other type is cast to
            // TvShow.
            holder.textView.setText(((Movie) item).getTitle());
        } else {
            holder.textView.setText(((TvShow) item).getName());
        }

        // No image request is made for items without a poster path.
        if (item.getPosterPath() != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.colorPrimaryDark)
                    .error(R.color.colorPrimaryDark);
            // Posters are requested at the w780 size.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(item.getPosterUrl(ApiConfig.ImageSize.w780));
            requestBuilder.apply(requestOptions);
            requestBuilder.into(holder.imageView);
        } else {
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.color.colorPrimaryDark);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate layout ressource and pass the emitted view object the view holder's constructor
        View view = LayoutInflater.from(context).inflate(R.layout.item_scroll_entity, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }
}
