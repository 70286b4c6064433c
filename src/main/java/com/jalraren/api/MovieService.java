/*
 * Declares the Retrofit endpoints the client uses. Each method maps to a relative GET path and
 * returns an unstarted Call, which the caller must enqueue or execute. Path placeholders are
 * filled from @Path arguments, and page numbers travel as @Query parameters.
 */
package com.jalraren.api;

import com.jalraren.model.dashboard.MovieDetails;
import com.jalraren.model.response.GenresResponse;
import com.jalraren.model.response.ItemResultsResponse;
import com.jalraren.model.response.MediaResponse;
import com.jalraren.model.response.TvShowResultsResponse;
import com.jalraren.model.response.VideoResultsResponse;
import com.jalraren.model.tv.TvShowDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MovieService {
    @GET("genre/movie/list")
    Call<GenresResponse> fetchMovieGenres();

    @GET("genre/tv/list")
    Call<GenresResponse> fetchTvGenres();

    /**
     * The fixed query string asks for images and credits in the same response. Parameters added by
     * an OkHttp interceptor are appended after it and do not replace it.
     */
    @GET("tv/{tv_id}?append_to_response=images,credits&include_image_language=en,null")
    Call<TvShowDetails> fetchTvDetails(@Path("tv_id") Integer tv_id);

    @GET("movie/popular")
    Call<ItemResultsResponse> fetchPopularMovies(@Query("page") Integer page);

    @GET("movie/now_playing")
    Call<ItemResultsResponse> fetchNowPlayingMovies(@Query("page") Integer page);

    @GET("movie/upcoming")
    Call<ItemResultsResponse> fetchUpcomingMovies(@Query("page") Integer page);

    @GET("movie/top_rated")
    Call<ItemResultsResponse> fetchTopRatedMovies(@Query("page") Integer page);

    @GET("movie/{movie_id}/videos")
    Call<VideoResultsResponse> fetchMovieVideos(@Path("movie_id") Integer movie_id);

    @GET("movie/{movie_id}?append_to_response=images,credits&include_image_language=en,null")
    Call<MovieDetails> fetchMovieDetails(@Path("movie_id") Integer movie_id);

    /**
     * Unlike the other endpoints, the key and id are sent as explicit query parameters, because
     * loadImdbInfo builds this service against a different base URL without the interceptor
     * client.
     */
    @GET("mobile_apps/jalraren/api/parser/get_imdb.php")
    Call<MediaResponse> fetchImdbInfo(@Query("api_key") String api_key, @Query("imdb_id") String imdb_id);

    @GET("tv/popular")
    Call<TvShowResultsResponse> fetchPopularTv(@Query("page") Integer page);

    @GET("tv/{tv_id}/videos")
    Call<VideoResultsResponse> fetchTvVideos(@Path("tv_id") Integer tv_id);
}
