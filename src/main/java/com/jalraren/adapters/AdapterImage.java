/*
 * Shows a row of image thumbnails loaded with Glide and, on a tap, opens the tapped image through
 * ActivityNavigator with a small and an original-size URL. Each holder records the position it was
 * last bound to, and its click handler looks the item up by that position.
 */
package com.jalraren.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.jalraren.R;
import com.jalraren.constants.ApiConfig;
import com.jalraren.model.Image;
import com.jalraren.util.ActivityNavigator;

import java.util.List;

public class AdapterImage extends RecyclerView.Adapter<AdapterImage.ViewHolder>  {

    private List<Image> items;
    private Activity activity;

    public AdapterImage(Activity activity, List<Image> items) {
        this.items = items;
        this.activity = activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private int position;
        @BindView(R.id.imageView)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            // binding the layout views to the fields
            ButterKnife.bind(this, itemView);

            // The listener is attached once per holder, not on each bind; it reads whatever
            // position the latest bind stored.
            itemView.setOnClickListener(v -> onItemClick(v));

        }

        private void onItemClick(View viewItem) {

            // this.position is the index set in onBindViewHolder, so the click opens the image
            // bound most recently to this row.
            String smallImageUrl = items.get(this.position).getUrl(ApiConfig.ImageSize.w185);
            String bigImageUrl = items.get(this.position).getUrl(ApiConfig.ImageSize.original);

            // Both sizes are passed; the w185 URL is the same one the thumbnail loaded in
            // onBindViewHolder.
            ActivityNavigator.openImage(activity, imageView, smallImageUrl, bigImageUrl);


        }

    }

    @Override
    public int getItemCount() {
        // size() is a method of the java list
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // get item from list
        Image item = items.get(position);

        // set the position field of the view holder to the position parameter
        holder.position = position;

        // With no file path no request is made and the image view is not touched on this bind.
        if (item.getFilePath() != null) {
            // Placeholder and error use the same dark primary color, so the view shows that color
            // both while loading and after a failed load.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.colorPrimaryDark)
                    .error(R.color.colorPrimaryDark);
            // Glide.with(activity) ties the request to the activity's lifecycle.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                    .load(item.getUrl(ApiConfig.ImageSize.w185));
            requestBuilder.apply(requestOptions);
            requestBuilder.into(holder.imageView);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate layout ressource and pass the emitted view object the view holder's constructor
        View view = LayoutInflater.from(activity).inflate(R.layout.item_scroll_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }
}
