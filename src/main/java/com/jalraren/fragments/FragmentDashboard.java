/*
 * Builds one dashboard page from a Movie. newInstance stores the Movie as a serializable argument,
 * and onCreateView reads it back, binds the title and the backdrop, and sends a tap to
 * ActivityNavigator.openDetail.
 */
package com.jalraren.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalraren.R;
import com.jalraren.constants.ApiConfig;
import com.jalraren.model.dashboard.Movie;
import com.jalraren.util.ActivityNavigator;

/**
 * One page of the home screen's dashboard: a movie's backdrop and title. Tapping it opens the
 * movie's details.
 */
public class FragmentDashboard extends Fragment {

    private static final String argMovie = "movie";

    /**
     * Keeping the movie in the arguments bundle rather than in a field lets it come back when the
     * system recreates the fragment.
     */
    public static FragmentDashboard newInstance(Movie movie) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(argMovie, movie);
        FragmentDashboard fragment = new FragmentDashboard();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without arguments, and the cast
        // expects a Movie under argMovie.
        Movie movie = (Movie) requireArguments().getSerializable(argMovie);
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        ((TextView) view.findViewById(R.id.textView)).setText(movie.getTitle());
        // Without a backdrop path no image load starts, so the image view stays as inflated.
        if (movie.getBackdropPath() != null) {
            Glide.with(this)
                    .load(movie.getBackdropUrl(ApiConfig.ImageSize.w780))
                    .apply(new RequestOptions().centerCrop())
                    .into((ImageView) view.findViewById(R.id.imageView));
        }

        // The click lambda captures the movie. openDetail sends it to DetailMovie or DetailTV
        // according to its media type.
        view.setOnClickListener(v -> ActivityNavigator.openDetail(requireActivity(), movie));
        return view;
    }
}
