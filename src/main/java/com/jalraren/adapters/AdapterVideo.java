/*
 * Lists a player's selectable videos as rows with a thumbnail and a name, highlights the selected
 * one, and switches the player to a video when its row is tapped. State lives in static fields, so
 * create replaces the list, the context and the shared adapter instance that every holder's click
 * handler uses. Tapping an unselected row marks only that video as selected, hands it to
 * Player.instance and refreshes all rows.
 */
package com.jalraren.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.jalraren.R;
import com.jalraren.activities.Player;
import com.jalraren.model.VideoSelection;

import java.util.List;

public class AdapterVideo extends RecyclerView.Adapter<AdapterVideo.ViewHolder> {

    public static Context context;
    private static List<VideoSelection> videos;
    private static AdapterVideo instance;

    public static AdapterVideo create(Context context, List<VideoSelection> videos) {
        instance = new AdapterVideo();
        AdapterVideo.videos = videos;
        AdapterVideo.context = context;
        return instance;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_row_video, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        VideoSelection item = videos.get(position);
        holder.position = position;

        RequestOptions options = new RequestOptions()
                .centerCrop();

        // Selected rows get the dark background and unselected rows the primary colour, and the
        // image view is set to the opposite colour before the thumbnail request is made.
        if (item.getSelected()) {
            holder.linearLayoutBackround.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
            holder.imageView.setImageResource(R.color.colorPrimary);
        } else {
            holder.linearLayoutBackround.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.imageView.setImageResource(R.color.colorPrimaryDark);
        }

        RequestBuilder<Drawable> request = Glide
                .with(context)
                .load(item.getVideo().getThumbnailUrl());
        request.apply(options);
        request.into(holder.imageView);

        holder.textView.setText(item.getVideo().getName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.linearLayoutBackround)
        LinearLayout linearLayoutBackround;

        /**
         * Updated on each bind; the click handler uses it as the index into the static list.
         */
        int position;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.linearLayoutBackround)
        void linearLayoutBackround() {
            // Tapping the row that is already selected does nothing: the player is not called and
            // no rows are refreshed.
            if (videos.get(position).getSelected()) return;
            else {
                // Every flag is cleared before the tapped one is set, which leaves exactly one
                // selected video after the tap.
                for (VideoSelection video : videos) {
                    video.setSelected(false);
                }
                videos.get(position).setSelected(true);
                Player.instance.setCurrentVideo(videos.get(position));
                instance.notifyDataSetChanged();
            }
        }

    }

}
