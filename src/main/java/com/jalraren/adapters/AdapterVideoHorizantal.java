/*
 * Shows a media item's videos as a horizontal strip of named thumbnails and opens the player when
 * one is tapped. The adapter keeps the media, its video list and the hosting activity.
 * onBindViewHolder fills each item and records its position, and the holder's click listener
 * passes the video at that position to ActivityNavigator.openPlayer.
 */
package com.jalraren.adapters;

import android.app.Activity;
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
import com.jalraren.model.Media;
import com.jalraren.model.Video;
import com.jalraren.util.ActivityNavigator;

import java.util.List;

public class AdapterVideoHorizantal extends RecyclerView.Adapter<AdapterVideoHorizantal.ViewHolder> {

    private Media media;
    private List<Video> items;
    private Activity activity;

    public AdapterVideoHorizantal(Activity activity, Media media, List<Video> items) {
        this.items = items;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_scroll_video, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Video item = items.get(position);
        holder.position = position;

        holder.textView.setText(item.getName());

        // The thumbnail only loads when the video has a key; otherwise the placeholder colour shows.
        if (item.getKey() != null) {
            // Placeholder and error both use the dark primary colour, so a failed thumbnail looks
            // the same as a video with no key.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.colorPrimaryDark)
                    .error(R.color.colorPrimaryDark);

            RequestBuilder<Drawable> request = Glide
                    .with(activity)
                    .load(item.getThumbnailUrl());
            request.apply(options);
            request.into(holder.imageView);
        } else {
            // Clearing cancels a thumbnail load still pending for this recycled view before the
            // placeholder colour is set.
            Glide.with(activity).clear(holder.imageView);
            holder.imageView.setImageResource(R.color.colorPrimaryDark);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView)
        ImageView imageView;

        /**
         * Written on each bind and read when the item is clicked.
         */
        private int position;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new VideoHorizontalClickListener());
        }

        class VideoHorizontalClickListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                // The player receives the activity, the tapped image view, the thumbnail URL, the
                // media the videos belong to and the video's id, all taken at the position
                // recorded on the last bind.
                ActivityNavigator.openPlayer(activity, imageView, items.get(position).getThumbnailUrl(), media, items.get(position).getId());
            }
        }
    }

}
