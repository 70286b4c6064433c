/*
 * Fills Player's four view fields from its layout when ButterKnife.bind runs in Player.onCreate; a
 * missing or mistyped id throws an exception there. It attaches no click handlers, and unbind does
 * nothing.
 */
package com.jalraren.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.jalraren.R;

public class Player_ViewBinding implements Unbinder {
  public Player_ViewBinding(Player target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", YouTubePlayerView.class);
    target.textViewVideoName = Utils.findRequiredViewAsType(source, R.id.textViewVideoName, "field 'textViewVideoName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewVideo, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
