/*
 * Shows media items as large cards in a RecyclerView, each with a title, a poster loaded by Glide
 * and a five-star rating with its numeric vote average. onCreateViewHolder inflates a card and
 * builds a ViewHolder, whose constructor binds its views and attaches a click listener.
 * onBindViewHolder then fills the card for one list position and records that position in the
 * holder. A click opens the detail screen for the item at the recorded position through
 * ActivityNavigator.
 */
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

public class AdapterMediaBigger extends RecyclerView.Adapter<AdapterMediaBigger.ViewHolder> {

    /**
     * The list is kept as given, not copied, so changes the caller makes to it show up the next
     * time rows are counted or bound.
     */
    private List<Media> items;
    private Context context;

    public AdapterMediaBigger(Context context, List<Media> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_scroll_entity_bigger, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Media item = items.get(position);
        holder.position = position;

        // Movies show their title; every other media type is cast to TvShow and shows its name.
        if (item.getMediaType() == ApiConfig.MediaType.movie)
            holder.textView.setText(((Movie) item).getTitle());
        else holder.textView.setText(((TvShow) item).getName());

        // With a null poster path no load starts, and the holder shows the placeholder colour.
        if (item.getPosterPath() != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.colorPrimaryDark)
                    .error(R.color.colorPrimaryDark);
            // The poster is requested at the w780 size. Placeholder and error both use the dark
            // primary colour, so a failed load looks the same as a missing poster.
            RequestBuilder<Drawable> request = Glide
                    .with(context)
                    .load(item.getPosterUrl(ApiConfig.ImageSize.w780));
            request.apply(options);
            request.into(holder.imageView);
        } else {
            // Clearing cancels any load still pending for this recycled view, so a poster from an
            // earlier row cannot arrive over the placeholder.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.color.colorPrimaryDark);
        }
        bindRating(holder, item);
    }

    /**
     * Maps a 0-10 vote average onto five stars at two points per star: each star starts empty,
     * turns half at the odd threshold and full at the even one. Example: 7.3 gives stars 1 to 3
     * full, star 4 half and star 5 empty, while 10 fills all five.
     */
    private void bindRating(ViewHolder holder, Media media) {
        holder.textViewVoteAverage.setText(media.getVoteAverage().toString());
        // All five stars are reset first because holders are reused and the checks below only
        // raise a star, never lower it.
        holder.star1.setImageResource(R.mipmap.ic_star_red);
        holder.star2.setImageResource(R.mipmap.ic_star_red);
        holder.star3.setImageResource(R.mipmap.ic_star_red);
        holder.star4.setImageResource(R.mipmap.ic_star_red);
        holder.star5.setImageResource(R.mipmap.ic_star_red);

        if (media.getVoteAverage() >= 1)
            holder.star1.setImageResource(R.mipmap.ic_star_half_filled_red);

        if (media.getVoteAverage() >= 2)
            holder.star1.setImageResource(R.mipmap.ic_star_filled_red);

        if (media.getVoteAverage() >= 3)
            holder.star2.setImageResource(R.mipmap.ic_star_half_filled_red);

        if (media.getVoteAverage() >= 4)
            holder.star2.setImageResource(R.mipmap.ic_star_filled_red);

        if (media.getVoteAverage() >= 5)
            holder.star3.setImageResource(R.mipmap.ic_star_half_filled_red);

        if (media.getVoteAverage() >= 6)
            holder.star3.setImageResource(R.mipmap.ic_star_filled_red);

        if (media.getVoteAverage() >= 7)
            holder.star4.setImageResource(R.mipmap.ic_star_half_filled_red);

        if (media.getVoteAverage() >= 8)
            holder.star4.setImageResource(R.mipmap.ic_star_filled_red);

        if (media.getVoteAverage() >= 9)
            holder.star5.setImageResource(R.mipmap.ic_star_half_filled_red);

        if (media.getVoteAverage() >= 10)
            holder.star5.setImageResource(R.mipmap.ic_star_filled_red);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.star1)
        ImageView star1;

        @BindView(R.id.star2)
        ImageView star2;

        @BindView(R.id.star3)
        ImageView star3;

        @BindView(R.id.star4)
        ImageView star4;

        @BindView(R.id.star5)
        ImageView star5;

        @BindView(R.id.textViewVoteAverage)
        TextView textViewVoteAverage;

        /**
         * Set on every bind and read by the click listener to pick the item to open.
         */
        private int position;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new MediaClickListener());
        }

        class MediaClickListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                ActivityNavigator.openDetail(Main.instance, items.get(position));
            }
        }

    }

}
