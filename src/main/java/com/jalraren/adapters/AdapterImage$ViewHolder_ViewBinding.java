/*
 * Finds the one image view of an image row by id and type and stores it in the holder; unbind
 * releases nothing.
 */
package com.jalraren.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalraren.R;

public class AdapterImage$ViewHolder_ViewBinding implements Unbinder {
  public AdapterImage$ViewHolder_ViewBinding(AdapterImage.ViewHolder target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
