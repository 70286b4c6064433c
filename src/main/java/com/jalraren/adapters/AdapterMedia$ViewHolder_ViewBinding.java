package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalraren.R;

/**
 * Assigns the title and poster views; every lookup is required, so a missing id or wrong view type
 * fails at bind time.
 */
public class AdapterMedia$ViewHolder_ViewBinding implements Unbinder {
  public AdapterMedia$ViewHolder_ViewBinding(AdapterMedia.ViewHolder target, View source) {
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  /**
   * Nothing is released on unbind; the holder's fields keep their views for as long as the row lives.
   */
  @Override
  public void unbind() {
  }
}
