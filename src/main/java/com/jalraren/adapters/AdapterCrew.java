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
import com.jalraren.constants.ApiConfig;
import com.jalraren.model.CrewMember;

import java.util.List;

/**
 * Shows crew members with name, job and profile picture.
 */
public class AdapterCrew extends RecyclerView.Adapter<AdapterCrew.ViewHolder> {

    /**
     * The list passed in is kept by reference, not copied here.
     */
    private List<CrewMember> items;
    private Context context;

    public AdapterCrew(Context context, List<CrewMember> items) {
        this.items = items;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The adapter position of the item last bound to this holder.
         */
        private int position;

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;


        public ViewHolder(View itemView) {
            super(itemView);

            // binding the layout views to the fields
            ButterKnife.bind(this, itemView);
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
        CrewMember item = items.get(position);
        // set the position field of the view holder to the position parameter
        holder.position = position;

        // set the views of the view holder to show item data
        holder.textView1.setText(item.getName());
        holder.textView2.setText(item.getJob());

        // No image request is made for members without a profile path.
        if (item.getProfilePath() != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.colorPrimaryDark)
                    .error(R.color.colorPrimaryDark);
            // Profile pictures are requested at the w185 size.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(item.getProfileUrl(ApiConfig.ImageSize.w185));
            requestBuilder.apply(requestOptions);
            requestBuilder.into(holder.imageView);
        } else {
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.color.colorPrimaryDark);
        }
    }

    /**
     * Uses the same item_scroll_credit layout as AdapterCast.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate layout ressource and pass the emitted view object the view holder's constructor
        View view = LayoutInflater.from(context).inflate(R.layout.item_scroll_credit, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }
}
