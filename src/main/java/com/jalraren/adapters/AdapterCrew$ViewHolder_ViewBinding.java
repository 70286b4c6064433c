/*
 * Fills a crew row holder's two text views and its image view from the row layout by id and type,
 * failing if any is missing; unbind releases nothing, so the holder keeps its views for the row's
 * life.
 */
package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalraren.R;

public class AdapterCrew$ViewHolder_ViewBinding implements Unbinder {
  public AdapterCrew$ViewHolder_ViewBinding(AdapterCrew.ViewHolder target, View source) {
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
