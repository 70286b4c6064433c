/*
 * Shows a list of genres as rows, each a single text view holding the genre name, inflated from
 * the genre row layout.
 */
package com.jalraren.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalraren.R;
import com.jalraren.model.Genre;

import java.util.List;

public class AdapterGenre extends RecyclerView.Adapter<AdapterGenre.ViewHolder> {

    /**
     * Held by reference, not copied; a null list fails as soon as getItemCount is called.
     */
    private List<Genre> items;
    private Context context;

    public AdapterGenre(Context context, List<Genre> items) {
        this.items = items;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private int position;

        @BindView(R.id.textView)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Genre genre = items.get(position);
        // Holders are reused for other rows, so the position and the text are reset on every bind.
        holder.position = position;
        holder.textView.setText(genre.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_scroll_genre, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
}
