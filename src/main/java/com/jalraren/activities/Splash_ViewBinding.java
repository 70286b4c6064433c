/*
 * Looks up the splash logo by id and type in the inflated layout and stores it in the activity's
 * imageViewLogo field; unbind does nothing.
 */
package com.jalraren.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalraren.R;

public class Splash_ViewBinding implements Unbinder {
  public Splash_ViewBinding(Splash target, View source) {
    target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.imageViewLogo, "field 'imageViewLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
