/*
 * Finds the single text view of a genre row by id and type and stores it in the holder; unbind
 * releases nothing.
 */
package com.jalraren.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalraren.R;

public class AdapterGenre$ViewHolder_ViewBinding implements Unbinder {
  public AdapterGenre$ViewHolder_ViewBinding(AdapterGenre.ViewHolder target, View source) {
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
