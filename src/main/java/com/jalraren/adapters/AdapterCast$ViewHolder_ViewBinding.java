package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalraren.R;

/**
 * Assigns the views of a cast row; every lookup is required, so a missing id or wrong view type
 * fails at bind time.
 */
public class AdapterCast$ViewHolder_ViewBinding implements Unbinder {
  public AdapterCast$ViewHolder_ViewBinding(AdapterCast.ViewHolder target, View source) {
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  /**
   * Nothing is released on unbind; the holder's fields keep their views for as long as the row lives.
   */
  @Override
  public void unbind() {
  }
}
