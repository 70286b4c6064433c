package com.jalraren;

import com.jalraren.stub.MovieDbDispatcher;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The stand-in, recording the paths it is asked for; paths starting with a prefix in fail are
 * answered with a server error, those in empty with an empty list, those in slow after their
 * delay in milliseconds.
 */
public class RecordingDispatcher extends MovieDbDispatcher {

    public final List<String> paths = new CopyOnWriteArrayList<>();
    public final List<String> fail = new CopyOnWriteArrayList<>();
    public final List<String> empty = new CopyOnWriteArrayList<>();
    /**
     * Concurrent collections, because dispatch runs on the server's threads while the test adds
     * prefixes.
     */
    public final Map<String, Long> slow = new ConcurrentHashMap<>();

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        // Every path is recorded before any rule applies, so count also sees requests that were
        // failed or emptied.
        paths.add(path);
        // fail is checked before empty and empty before slow; slow only delays the headers of the
        // normal answer.
        for (String prefix : fail) {
            if (path.startsWith(prefix)) {
                return new MockResponse().setResponseCode(500);
            }
        }
        for (String prefix : empty) {
            if (path.startsWith(prefix)) {
                return new MockResponse().setBody("{\"page\":1,\"total_pages\":1,\"results\":[]}");
            }
        }
        for (Map.Entry<String, Long> prefix : slow.entrySet()) {
            if (path.startsWith(prefix.getKey())) {
                return super.dispatch(request).setHeadersDelay(prefix.getValue(), TimeUnit.MILLISECONDS);
            }
        }
        return super.dispatch(request);
    }

    /**
     * Paths include the query, so the prefix "/3/movie/popular?page=1" also matches "?page=10".
     */
    public long count(String prefix) {
        return paths.stream().filter(path -> path.startsWith(prefix)).count();
    }
}
