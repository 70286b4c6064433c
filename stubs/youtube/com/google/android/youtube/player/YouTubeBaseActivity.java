// Stand-in for the YouTube Android Player API, which no package registry serves: the base
// activity that hosts a YouTubePlayerView. It adds nothing to Activity.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * The real class manages its players' lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
