// Stand-in for the movie database's web API (TMDB v3 style paths under /3/, images under /t/p/),
// for the app's own site's IMDb-rating endpoint and for the video thumbnails (/vi/KEY/), answering
// every request from the data file stubs/server/moviedb.json and the placeholder images in
// stubs/server/images/.
package com.jalraren.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class MovieDbDispatcher extends Dispatcher {
    /** Paths relative to the working directory, which is the project root under Maven. */
    public static final String DATA_FILE = "stubs/server/moviedb.json";
    public static final String IMAGE_DIR = "stubs/server/images";
    public static final String IMDB_PATH = "/mobile_apps/jalraren/api/parser/get_imdb.php";
    public static final int PAGE_SIZE = 20;

    private static final List<String> MOVIE_LIST_FIELDS = Arrays.asList("id", "title", "original_title",
            "release_date", "genre_ids", "overview", "poster_path", "backdrop_path", "vote_average", "vote_count");
    private static final List<String> TV_LIST_FIELDS = Arrays.asList("id", "name", "original_name",
            "first_air_date", "genre_ids", "overview", "poster_path", "backdrop_path", "vote_average", "vote_count");
    private static final List<String> MOVIE_LISTS = Arrays.asList("popular", "now_playing", "upcoming", "top_rated");
    private static final List<String> INTERNAL = Arrays.asList("lists", "images", "credits", "videos");
    private static final List<String> IMAGE_KEYS = Arrays.asList("poster_path", "backdrop_path", "profile_path", "file_path", "logo_path");
    private static final List<String> IMAGE_SIZES = Arrays.asList("w185", "w780", "original");

    private final JsonObject data;
    private final Set<String> imagePaths = new HashSet<>();
    private final Set<String> videoKeys = new HashSet<>();

    public MovieDbDispatcher() {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + Paths.get(DATA_FILE).toAbsolutePath(), e);
        }
        collectImagePaths(data);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> seg = url.pathSegments();
        if (!"GET".equals(request.getMethod())) return notFound();
        if (seg.size() == 4 && seg.get(0).equals("t") && seg.get(1).equals("p")) return image(seg.get(2), seg.get(3));
        if (seg.size() == 3 && seg.get(0).equals("vi") && seg.get(2).equals("hqdefault.jpg")) {
            return videoKeys.contains(seg.get(1)) ? png(Paths.get(IMAGE_DIR, "video.png")) : notFound();
        }
        if (url.encodedPath().equals(IMDB_PATH)) return imdbRating(url.queryParameter("imdb_id"));
        if (seg.size() < 3 || !seg.get(0).equals("3")) return notFound();
        // Only the presence of api_key is checked, so any value passes. TMDB returns this same 401
        // body with status_code 7 for a key it does not recognise.
        if (url.queryParameter("api_key") == null) {
            return json(401, error(7, "Invalid API key: You must be granted a valid key."));
        }
        String kind = seg.get(1);
        if (seg.size() == 4 && kind.equals("genre") && seg.get(3).equals("list")
                && (seg.get(2).equals("movie") || seg.get(2).equals("tv"))) {
            JsonObject out = new JsonObject();
            out.add("genres", data.get(seg.get(2) + "_genres"));
            return json(200, out);
        }
        boolean movie = kind.equals("movie");
        if (!movie && !kind.equals("tv")) return notFound();
        JsonArray items = data.getAsJsonArray(movie ? "movies" : "tv");
        String third = seg.get(2);
        if (seg.size() == 3 && (movie ? MOVIE_LISTS.contains(third) : third.equals("popular"))) {
            // The language and region parameters are ignored, so lists come out the same for every
            // locale. TMDB translates texts by language and filters now_playing and upcoming by
            // region.
            return json(200, page(items, third, movie ? MOVIE_LIST_FIELDS : TV_LIST_FIELDS, url.queryParameter("page")));
        }
        JsonObject item = find(items, third);
        if (item == null) return notFound();
        if (seg.size() == 3) return json(200, details(item, movie, url));
        if (seg.size() == 4 && seg.get(3).equals("videos")) {
            JsonObject out = new JsonObject();
            out.add("id", item.get("id"));
            out.add("results", videos(item, movie));
            return json(200, out);
        }
        return notFound();
    }

    private JsonObject page(JsonArray items, String list, List<String> fields, String pageParam) {
        JsonArray tagged = new JsonArray();
        for (JsonElement e : items) {
            JsonArray lists = e.getAsJsonObject().getAsJsonArray("lists");
            if (lists != null && lists.contains(new JsonPrimitive(list))) tagged.add(e);
        }
        int page = 1;
        try {
            // A page below 1 is served as page 1, whereas TMDB answers an invalid-page error.
            page = Math.max(1, Integer.parseInt(pageParam));
        } catch (NumberFormatException e) {
            // absent or not a number: first page
        }
        JsonArray results = new JsonArray();
        for (long i = (page - 1L) * PAGE_SIZE; i < Math.min(tagged.size(), page * (long) PAGE_SIZE); i++) {
            JsonObject src = tagged.get((int) i).getAsJsonObject();
            JsonObject entry = new JsonObject();
            for (String f : fields) entry.add(f, src.has(f) ? src.get(f) : JsonNull.INSTANCE);
            results.add(entry);
        }
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.add("results", results);
        out.addProperty("total_pages", Math.max(1, (tagged.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        out.addProperty("total_results", tagged.size());
        return out;
    }

    private JsonObject details(JsonObject item, boolean movie, HttpUrl url) {
        JsonObject defaults = data.getAsJsonObject(movie ? "movie_defaults" : "tv_defaults");
        JsonObject out = new JsonObject();
        for (JsonObject source : Arrays.asList(item, defaults)) {
            for (Map.Entry<String, JsonElement> e : source.entrySet()) {
                String key = e.getKey();
                // For a TV item the list entry's genre_ids is copied into the details, unlike
                // TMDB, whose details carry only genres.
                if (INTERNAL.contains(key) || out.has(key) || (movie && key.equals("genre_ids"))) continue;
                out.add(key, e.getValue());
            }
        }
        JsonArray genres = new JsonArray();
        for (JsonElement id : item.getAsJsonArray("genre_ids")) {
            for (JsonElement g : data.getAsJsonArray(movie ? "movie_genres" : "tv_genres")) {
                if (g.getAsJsonObject().get("id").equals(id)) genres.add(g);
            }
        }
        out.add("genres", genres);
        List<String> append = split(url.queryParameter("append_to_response"));
        if (append.contains("images")) out.add("images", images(item, split(url.queryParameter("include_image_language"))));
        if (append.contains("credits")) {
            JsonObject credits = item.has("credits") ? item.getAsJsonObject("credits") : defaults.getAsJsonObject("credits");
            JsonObject c = new JsonObject();
            c.add("cast", credits.has("cast") ? credits.get("cast") : new JsonArray());
            c.add("crew", credits.has("crew") ? credits.get("crew") : new JsonArray());
            out.add("credits", c);
        }
        if (append.contains("videos")) {
            JsonObject v = new JsonObject();
            v.add("results", videos(item, movie));
            out.add("videos", v);
        }
        return out;
    }

    /** Images named in the data, or else the item's own poster and backdrop; sizes read from the PNG. */
    private JsonObject images(JsonObject item, List<String> languages) {
        JsonObject out = new JsonObject();
        for (String kind : Arrays.asList("backdrops", "posters")) {
            JsonArray src = new JsonArray();
            if (item.has("images")) {
                src = item.getAsJsonObject("images").getAsJsonArray(kind);
            } else {
                JsonElement own = item.get(kind.equals("posters") ? "poster_path" : "backdrop_path");
                if (own != null && !own.isJsonNull()) {
                    JsonObject o = new JsonObject();
                    o.add("file_path", own);
                    src.add(o);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : src) {
                JsonObject s = e.getAsJsonObject();
                JsonElement lang = s.has("iso_639_1") ? s.get("iso_639_1") : JsonNull.INSTANCE;
                if (!languages.isEmpty() && !languages.contains(lang.isJsonNull() ? "null" : lang.getAsString())) continue;
                int[] size = pngSize(s.get("file_path").getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("aspect_ratio", size[1] == 0 ? 0 : Math.round(size[0] * 1000.0 / size[1]) / 1000.0);
                o.add("file_path", s.get("file_path"));
                o.addProperty("height", size[1]);
                o.add("iso_639_1", lang);
                o.addProperty("vote_average", s.has("vote_average") ? s.get("vote_average").getAsDouble() : 0);
                o.addProperty("vote_count", s.has("vote_count") ? s.get("vote_count").getAsInt() : 0);
                o.addProperty("width", size[0]);
                list.add(o);
            }
            out.add(kind, list);
        }
        return out;
    }

    private JsonArray videos(JsonObject item, boolean movie) {
        JsonArray src = item.has("videos") ? item.getAsJsonArray("videos")
                : data.getAsJsonObject(movie ? "movie_defaults" : "tv_defaults").getAsJsonArray("videos");
        JsonArray out = new JsonArray();
        for (JsonElement e : src) {
            JsonObject v = new JsonObject();
            v.add("id", e.getAsJsonObject().get("id"));
            // Every video is tagged en and US unless its data overrides this, whatever language
            // was asked for. TMDB returns the videos that match the requested language.
            v.addProperty("iso_639_1", "en");
            v.addProperty("iso_3166_1", "US");
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) v.add(f.getKey(), f.getValue());
            if (!v.has("site")) v.addProperty("site", "YouTube");
            if (!v.has("size")) v.addProperty("size", 1080);
            out.add(v);
        }
        return out;
    }

    private MockResponse imdbRating(String imdbId) {
        JsonObject ratings = data.getAsJsonObject("imdb_ratings");
        JsonObject out = new JsonObject();
        if (imdbId != null && ratings.has(imdbId)) {
            JsonObject media = new JsonObject();
            media.addProperty("imdbId", imdbId);
            for (Map.Entry<String, JsonElement> e : ratings.getAsJsonObject(imdbId).entrySet()) media.add(e.getKey(), e.getValue());
            out.addProperty("success", true);
            out.addProperty("status_message", "");
            out.add("media", media);
        } else {
            out.addProperty("success", false);
            out.addProperty("status_message", "No rating for " + imdbId);
            out.add("media", JsonNull.INSTANCE);
        }
        return json(200, out);
    }

    private MockResponse image(String size, String file) {
        Path path = Paths.get(IMAGE_DIR, file);
        // Only w185, w780 and original are served. TMDB's image server also serves other widths
        // such as w342 and w500.
        if (!IMAGE_SIZES.contains(size) || !imagePaths.contains("/" + file) || !Files.isRegularFile(path)) return notFound();
        return png(path);
    }

    private static MockResponse png(Path path) {
        try {
            Buffer body = new Buffer().write(Files.readAllBytes(path));
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Width and height from the PNG header (IHDR), or 0x0 when the file cannot be read. */
    private static int[] pngSize(String filePath) {
        try (DataInputStream d = new DataInputStream(Files.newInputStream(Paths.get(IMAGE_DIR, filePath.substring(1))))) {
            d.skipBytes(16);
            return new int[] {d.readInt(), d.readInt()};
        } catch (IOException e) {
            return new int[] {0, 0};
        }
    }

    private void collectImagePaths(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collectImagePaths(x);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (IMAGE_KEYS.contains(x.getKey()) && x.getValue().isJsonPrimitive()) imagePaths.add(x.getValue().getAsString());
                else if (x.getKey().equals("key")) videoKeys.add(x.getValue().getAsString());
                else collectImagePaths(x.getValue());
            }
        }
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<String> split(String csv) {
        return csv == null || csv.isEmpty() ? Arrays.asList() : Arrays.asList(csv.split(","));
    }

    private static JsonObject error(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status_code", code);
        out.addProperty("status_message", message);
        out.addProperty("success", false);
        return out;
    }

    private static MockResponse notFound() {
        return json(404, error(34, "The resource you requested could not be found."));
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json;charset=utf-8").setBody(body.toString());
    }
}
