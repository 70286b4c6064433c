/*
 * Shows media items as list rows with poster, title, release or first-air date, genre names, vote
 * average and vote count, and lets the caller grow the list through appendItems.
 * onCreateViewHolder inflates a row whose ViewHolder binds its views and attaches a click
 * listener. onBindViewHolder fills the row for a position and stores that position for the
 * listener. Genre ids become names through ActivityNavigator.findGenreById, and a click opens the
 * detail screen for the row's item.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.jalraren.R;
import com.jalraren.activities.Main;
import com.jalraren.constants.ApiConfig;
import com.jalraren.model.Genre;
import com.jalraren.model.Media;
import com.jalraren.model.dashboard.Movie;
import com.jalraren.model.tv.TvShow;
import com.jalraren.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class AdapterShowMore extends RecyclerView.Adapter<AdapterShowMore.ViewHolder> {

    /**
     * Kept by reference: appendItems adds to this same list object, so the caller's list grows
     * with it.
     */
    private List<Media> items;
    private Context context;

    public AdapterShowMore(Context context, List<Media> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_row_entity, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * New items go after the existing ones, and notifyDataSetChanged then rebinds every visible
     * row rather than only the added range. An empty list adds nothing but still triggers the
     * refresh.
     */
    public void appendItems(List<Media> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Media item = items.get(position);
        holder.position = position;
        // Rows with a null poster path show the placeholder colour instead of a poster.
        if (item.getPosterPath() != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.colorPrimaryDark)
                    .error(R.color.colorPrimaryDark);

            RequestBuilder<Drawable> request = Glide
                    .with(context)
                    .load(item.getPosterUrl(ApiConfig.ImageSize.w780));
            request.apply(options);
            request.into(holder.imageView);
        } else {
            // Clearing cancels a pending load for this recycled view, so a poster from an earlier
            // row cannot replace the placeholder.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.color.colorPrimaryDark);
        }

        if (item.getMediaType() == ApiConfig.MediaType.movie)
            holder.textViewMovieName.setText(((Movie) item).getTitle());
        else holder.textViewMovieName.setText(((TvShow) item).getName());

        // Movies use their release date, and every other type, cast to TvShow, uses its first air
        // date; in both cases the date is formatted with the pattern dd.MM.yyyy.
        if (item.getMediaType() == ApiConfig.MediaType.movie) {
            Movie movie = (Movie) item;
            if (movie.getReleaseDate() == null) {
                // Both branches set visibility because a recycled row may still be GONE from an
                // earlier item that had no date.
                holder.layoutRTime.setVisibility(View.GONE);
            } else {
                holder.textViewRTime.setText(ActivityNavigator.formatDate("dd.MM.yyyy", movie.getReleaseDate()));
                holder.layoutRTime.setVisibility(View.VISIBLE);
            }
        } else {
            TvShow tvShow = (TvShow) item;
            if (tvShow.getFirstAirDate() == null) {
                holder.layoutRTime.setVisibility(View.GONE);
            } else {
                holder.textViewRTime.setText(ActivityNavigator.formatDate("dd.MM.yyyy", tvShow.getFirstAirDate()));
                holder.layoutRTime.setVisibility(View.VISIBLE);
            }
        }

        List<Genre> genres = new ArrayList<>();

        for (Integer genreId : item.getGenreIds()) {
            Genre genre = ActivityNavigator.findGenreById(genreId);
            if (genre != null) genres.add(genre);
        }
        // The name list is built again from the ids, skipping ids that findGenreById does not
        // resolve. Example: ids [28, 99, 12] where 28 does not resolve give "99-name, 12-name".
        String genreString = "";
        for (int i = 0; i < item.getGenreIds().size(); i++) {
            Genre genre = ActivityNavigator.findGenreById(item.getGenreIds().get(i));
            if (genre != null) {
                // The separator goes before every name but the first one added.
                if (!genreString.equals("")) {
                    genreString += ", ";
                }
                genreString += genre.getName();
            }
        }

        holder.textViewGenres.setText(genreString);
        // Vote average and vote count are shown through toString with no formatting.
        holder.textViewVoteAverage.setText(item.getVoteAverage().toString());
        holder.textViewVoteCount.setText(item.getVoteCount().toString());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.textViewMovieName)
        TextView textViewMovieName;

        @BindView(R.id.layoutRTime)
        LinearLayout layoutRTime;

        @BindView(R.id.textViewRTime)
        TextView textViewRTime;

        @BindView(R.id.textViewGenres)
        TextView textViewGenres;

        @BindView(R.id.textViewVoteAverage)
        TextView textViewVoteAverage;

        @BindView(R.id.textViewVoteCount)
        TextView textViewVoteCount;

        /**
         * Recorded on each bind; the click listener reads it to choose which item to open.
         */
        private int position;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new ShowMoreClickListener());
        }

        class ShowMoreClickListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                ActivityNavigator.openDetail(Main.instance, items.get(position));
            }
        }

    }

}
