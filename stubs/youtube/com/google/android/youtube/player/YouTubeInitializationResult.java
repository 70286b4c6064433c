// Stand-in for the YouTube Android Player API, which no package registry serves: the reason a
// player failed to initialize. The stand-in never fails, so it names no reason.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
