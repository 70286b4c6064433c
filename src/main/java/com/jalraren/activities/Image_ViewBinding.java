/*
 * Assigns Image's imageView by finding R.id.imageView in the root view; the lookup throws if that
 * view is missing or of the wrong type.
 */
package com.jalraren.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalraren.R;

public class Image_ViewBinding implements Unbinder {

    @Override
    public void unbind() {
    }

    public Image_ViewBinding(Image activity, View view) {
        activity.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
    }
}
