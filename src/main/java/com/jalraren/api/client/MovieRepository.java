/*
 * Wraps MovieService endpoints in static methods. Each one builds a fresh Retrofit instance with a
 * Gson converter, starts the call asynchronously with enqueue and reports the outcome to a
 * caller-supplied callback. Most loaders use the OkHttp client from createHttpClient, whose
 * interceptor adds the API key, a language and a region to each request. loadImdbInfo instead
 * targets ApiConfig.siteUrl without that client. Every outcome reaches the callback as an error
 * flag, a message and a result, and the result is null on transport failures and caught
 * exceptions; no state is kept between calls.
 */
package com.jalraren.api.client;

import com.jalraren.api.MovieService;
import com.jalraren.constants.ApiConfig;
import com.jalraren.model.Media;
import com.jalraren.model.dashboard.MovieDetails;
import com.jalraren.model.response.BaseResponse;
import com.jalraren.model.response.GenresResponse;
import com.jalraren.model.response.ItemResultsResponse;
import com.jalraren.model.response.MediaResponse;
import com.jalraren.model.response.TvShowResultsResponse;
import com.jalraren.model.response.VideoResultsResponse;
import com.jalraren.model.tv.TvShowDetails;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.Locale;

public class MovieRepository {

    /**
     * Picks the endpoint from the media type: tv selects the TV genre list, and any other value
     * falls back to movie genres. The method returns as soon as the call is enqueued, and the
     * callback runs later.
     */
    public static void loadGenres(ApiConfig.MediaType type, MovieRepository.ResultCallback callback) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.apiBaseUrl);
        builder.client(createHttpClient(true));

        builder.addConverterFactory(GsonConverterFactory.create());
        MovieService service = builder.build().create(MovieService.class);
        Call<GenresResponse> call;
        if (type.equals(ApiConfig.MediaType.tv)) {
            call = service.fetchTvGenres();
        } else {
            call = service.fetchMovieGenres();
        }


        call.enqueue(new Callback<GenresResponse>() {
            @Override
            public void onResponse(Call<GenresResponse> call, Response<GenresResponse> response) {
                // The else below pairs with this if, not with the try. A non-2xx response
                // therefore reports error with the HTTP status message and a null result. The
                // catch also guards the callback itself, so an exception thrown inside onResult
                // leads to a second, error call.
                if (response.isSuccessful())
                    try {
                        GenresResponse responseObj = response.body();
                        callback.onResult(false, "", responseObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResult(true, e.toString(), null);
                    } else
                    callback.onResult(true, response.message(), null);
            }

            @Override
            public void onFailure(Call<GenresResponse> call, Throwable t) {
                t.printStackTrace();

                // Transport and conversion failures report the throwable's own message, which may
                // be null.
                callback.onResult(true, t.getMessage(), null);

            }
        });
    }

    /**
     * Uses Retrofit's default client, so no api_key, language or region parameters are injected.
     * The key reaches the server only through the explicit fetchImdbInfo argument.
     */
    public static void loadImdbInfo(String imdbid, MovieRepository.ResultCallback callback) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.siteUrl);
        builder.addConverterFactory(GsonConverterFactory.create());

        MovieService movieService = builder.build().create(MovieService.class);
        Call<MediaResponse> call = movieService.fetchImdbInfo(ApiConfig.secretKey, imdbid);

        call.enqueue(new Callback<MediaResponse>() {
            @Override
            public void onResponse(Call<MediaResponse> call, Response<MediaResponse> response) {
                try {
                    MediaResponse responseObj = response.body();
                    // Success is judged from the body's own success flag rather than the HTTP
                    // status, and statusMessage becomes the message even on success. When body()
                    // is null, as on non-2xx responses, the dereference throws and the catch
                    // reports an error carrying the exception text.
                    callback.onResult(!responseObj.success, responseObj.statusMessage, responseObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(true, e.toString(), null);
                }
            }

            @Override
            public void onFailure(Call<MediaResponse> call, Throwable t) {
                t.printStackTrace();

                callback.onResult(true, t.getMessage(), null);

            }
        });
    }

    /**
     * Takes a MediaCallback instead of a ResultCallback because the parsed MovieDetails is handed
     * over as a Media.
     */
    public static void loadMovieDetails(Integer movieId, MovieRepository.MediaCallback callback) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.apiBaseUrl);
        builder.client(createHttpClient(true));
        builder.addConverterFactory(GsonConverterFactory.create());
        MovieService movieService = builder.build().create(MovieService.class);
        Call<MovieDetails> call = movieService.fetchMovieDetails(movieId);

        call.enqueue(new Callback<MovieDetails>() {
            @Override
            public void onResponse(Call<MovieDetails> call, Response<MovieDetails> response) {
                try {
                    MovieDetails responseObj = response.body();
                    // The error flag and message both come from isSuccessful. For example, a 404
                    // gives error=true with the status message and whatever body() returned, while
                    // a 200 gives error=false, an empty message and the parsed details.
                    callback.onResult(!response.isSuccessful(), response.isSuccessful() ? "" : response.message(), responseObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(true, e.toString(), null);
                }
            }

            @Override
            public void onFailure(Call<MovieDetails> call, Throwable t) {
                t.printStackTrace();

                // Unlike the genre and IMDb loaders, this drops the throwable's message and sends
                // a fixed label. A timeout and a parse failure therefore look the same to the
                // callback.
                callback.onResult(true, "onFailure: getMovie_Detail()", null);

            }
        });
    }

    /**
     * page is forwarded as the page query parameter with no range check in this method.
     */
    public static void loadNowPlayingMovies(int page, MovieRepository.ResultCallback callback) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.apiBaseUrl);
        builder.client(createHttpClient(true));
        builder.addConverterFactory(GsonConverterFactory.create());

        MovieService movieService = builder.build().create(MovieService.class);
        Call<ItemResultsResponse> call = movieService.fetchNowPlayingMovies(page);

        call.enqueue(new Callback<ItemResultsResponse>() {
            @Override
            public void onResponse(Call<ItemResultsResponse> call, Response<ItemResultsResponse> response) {
                try {
                    ItemResultsResponse responseObj = response.body();
                    callback.onResult(!response.isSuccessful(), response.isSuccessful() ? "" : response.message(), responseObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(true, e.toString(), null);
                }
            }

            @Override
            public void onFailure(Call<ItemResultsResponse> call, Throwable t) {
                t.printStackTrace();

                // Fixed label instead of the throwable's message, as in the other list loaders.
                callback.onResult(true, "onFailure: getMovie_NowPlaying()", null);

            }
        });
    }

    /**
     * Same flow as loadNowPlayingMovies against the popular list; only the endpoint and the
     * failure label differ.
     */
    public static void loadPopularMovies(int page, MovieRepository.ResultCallback callback) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.apiBaseUrl);
        builder.client(createHttpClient(true));

        builder.addConverterFactory(GsonConverterFactory.create());

        MovieService movieService = builder.build().create(MovieService.class);
        Call<ItemResultsResponse> call = movieService.fetchPopularMovies(page);

        call.enqueue(new Callback<ItemResultsResponse>() {
            @Override
            public void onResponse(Call<ItemResultsResponse> call, Response<ItemResultsResponse> response) {
                try {
                    ItemResultsResponse responseObj = response.body();
                    callback.onResult(!response.isSuccessful(), response.isSuccessful() ? "" : response.message(), responseObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(true, e.toString(), null);
                }
            }

            @Override
            public void onFailure(Call<ItemResultsResponse> call, Throwable t) {
                t.printStackTrace();

                callback.onResult(true, "onFailure: getMovie_Popular()", null);

            }
        });
    }

    /**
     * Same flow as the other movie list loaders, targeting the top-rated list.
     */
    public static void loadTopRatedMovies(int page, MovieRepository.ResultCallback callback) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.apiBaseUrl);
        builder.client(createHttpClient(true));
        builder.addConverterFactory(GsonConverterFactory.create());
        MovieService movieService = builder.build().create(MovieService.class);
        Call<ItemResultsResponse> call = movieService.fetchTopRatedMovies(page);

        call.enqueue(new Callback<ItemResultsResponse>() {
            @Override
            public void onResponse(Call<ItemResultsResponse> call, Response<ItemResultsResponse> response) {
                try {
                    ItemResultsResponse responseObj = response.body();
                    callback.onResult(!response.isSuccessful(), response.isSuccessful() ? "" : response.message(), responseObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(true, e.toString(), null);
                }
            }

            @Override
            public void onFailure(Call<ItemResultsResponse> call, Throwable t) {
                t.printStackTrace();

                callback.onResult(true, "onFailure: getMovie_TopRated()", null);

            }
        });
    }

    /**
     * Same flow as the other movie list loaders, targeting the upcoming list.
     */
    public static void loadUpcomingMovies(int page, MovieRepository.ResultCallback callback) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.apiBaseUrl);
        builder.client(createHttpClient(true));
        builder.addConverterFactory(GsonConverterFactory.create());

        MovieService movieService = builder.build().create(MovieService.class);
        Call<ItemResultsResponse> call = movieService.fetchUpcomingMovies(page);

        call.enqueue(new Callback<ItemResultsResponse>() {
            @Override
            public void onResponse(Call<ItemResultsResponse> call, Response<ItemResultsResponse> response) {
                try {
                    ItemResultsResponse responseObj = response.body();
                    callback.onResult(!response.isSuccessful(), response.isSuccessful() ? "" : response.message(), responseObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(true, e.toString(), null);
                }
            }

            @Override
            public void onFailure(Call<ItemResultsResponse> call, Throwable t) {
                t.printStackTrace();

                callback.onResult(true, "onFailure: getMovie_UpComing()", null);

            }
        });
    }

    /**
     * Returns a new OkHttpClient on each call, with one interceptor that rewrites every outgoing
     * URL. mustMultiLang is a boxed Boolean that is unboxed each time a request runs, so a null
     * value throws at request time rather than here.
     */
    public static OkHttpClient createHttpClient(Boolean mustMultiLang) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        client.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                HttpUrl originalHttpUrl = original.url();
                HttpUrl.Builder urlBuilder = originalHttpUrl.newBuilder();
                // The key is added per request instead of being written into MovieService paths,
                // so every endpoint built on this client carries it.
                urlBuilder.addQueryParameter("api_key", ApiConfig.apiKey);

                // Turkish is chosen only when multi-language is requested and the default locale's
                // language equals tr. For example, tr_TR with true gives language=tr, while tr_TR
                // with false, or en_US with either value, gives language=en. The locale is read
                // per request, so a change affects later calls.
                if (mustMultiLang && Locale.getDefault().getLanguage().equals(new Locale("tr").getLanguage()))
                    urlBuilder.addQueryParameter("language", "tr");
                else
                    urlBuilder.addQueryParameter("language", "en");

                // Region is the default locale's country at request time, for example TR for tr_TR
                // or US for en_US. It is sent whatever mustMultiLang is.
                urlBuilder.addQueryParameter("region", Locale.getDefault().getCountry());

                HttpUrl url = urlBuilder.build();

                // Copies the original request and swaps only its URL, keeping method, headers and
                // body. proceed then sends the rewritten request down the chain.
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.url(url);
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
        return client.build();
    }

    /**
     * The result is parsed as TvShowResultsResponse but delivered through ResultCallback, so
     * receivers get it typed as BaseResponse.
     */
    public static void loadPopularTv(int page, MovieRepository.ResultCallback callback) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.apiBaseUrl);
        builder.client(createHttpClient(true));

        builder.addConverterFactory(GsonConverterFactory.create());

        MovieService movieService = builder.build().create(MovieService.class);
        Call<TvShowResultsResponse> call = movieService.fetchPopularTv(page);

        call.enqueue(new Callback<TvShowResultsResponse>() {
            @Override
            public void onResponse(Call<TvShowResultsResponse> call, Response<TvShowResultsResponse> response) {
                try {
                    TvShowResultsResponse responseObj = response.body();
                    callback.onResult(!response.isSuccessful(), response.isSuccessful() ? "" : response.message(), responseObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(true, e.toString(), null);
                }
            }

            @Override
            public void onFailure(Call<TvShowResultsResponse> call, Throwable t) {
                t.printStackTrace();

                callback.onResult(true, "onFailure: getTVPopular()", null);

            }
        });
    }

    /**
     * Mirrors loadMovieDetails for a TV id and delivers TvShowDetails as a Media. Its failure
     * label is the same one loadMovieDetails sends, so the label alone cannot tell the two apart.
     */
    public static void loadTvDetails(Integer tvId, MovieRepository.MediaCallback callback) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.apiBaseUrl);
        builder.client(createHttpClient(true));
        builder.addConverterFactory(GsonConverterFactory.create());
        MovieService movieService = builder.build().create(MovieService.class);
        Call<TvShowDetails> call = movieService.fetchTvDetails(tvId);

        call.enqueue(new Callback<TvShowDetails>() {
            @Override
            public void onResponse(Call<TvShowDetails> call, Response<TvShowDetails> response) {
                try {
                    TvShowDetails responseObj = response.body();
                    callback.onResult(!response.isSuccessful(), response.isSuccessful() ? "" : response.message(), responseObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(true, e.toString(), null);
                }
            }

            @Override
            public void onFailure(Call<TvShowDetails> call, Throwable t) {
                t.printStackTrace();

                callback.onResult(true, "onFailure: getMovie_Detail()", null);

            }
        });
    }

    /**
     * Passes false to createHttpClient, so video lists are always requested with language=en
     * whatever the device locale, while region still follows the locale.
     */
    public static void loadVideos(Integer media_id, String mediaType, MovieRepository.ResultCallback callback) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.apiBaseUrl);
        builder.client(createHttpClient(false));
        builder.addConverterFactory(GsonConverterFactory.create());

        MovieService movieService = builder.build().create(MovieService.class);
        Call<VideoResultsResponse> call;

        // mediaType is compared with the string form of the movie constant, and any other string
        // selects the TV endpoint. A null mediaType throws here, before any request is made.
        if (mediaType.equals(ApiConfig.MediaType.movie.toString())){
            call = movieService.fetchMovieVideos(media_id);
        }else{
            call = movieService.fetchTvVideos(media_id);
        }

        call.enqueue(new Callback<VideoResultsResponse>() {
            @Override
            public void onResponse(Call<VideoResultsResponse> call, Response<VideoResultsResponse> response) {
                try {
                    VideoResultsResponse responseObj = response.body();
                    callback.onResult(!response.isSuccessful(), response.isSuccessful() ? "" : response.message(), responseObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(true, e.toString(), null);
                }
            }

            @Override
            public void onFailure(Call<VideoResultsResponse> call, Throwable t) {
                t.printStackTrace();

                callback.onResult(true, "onFailure: getVideos_Movie()", null);

            }
        });
    }

    /**
     * Receives list-style results. The message is empty on success, except in loadImdbInfo, where
     * it carries the body's statusMessage. The result is null whenever a transport failure or
     * caught exception occurred.
     */
    public interface ResultCallback {
        void onResult(boolean error, String errorMessage, BaseResponse results);
    }

    /**
     * Used by the detail loaders. media is the parsed MovieDetails or TvShowDetails on success and
     * null after a transport failure or caught exception.
     */
    public interface MediaCallback {
        void onResult(boolean error, String errorMessage, Media media);
    }

}
