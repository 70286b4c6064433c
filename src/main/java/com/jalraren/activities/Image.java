/*
 * Displays one image whose full and thumbnail URLs arrive as intent extras. onCreate reads both
 * extras and starts loading only when the full image URL is present and non-empty. loadImages then
 * has Glide show the thumbnail request while the full image loads, fitting the image inside the
 * view.
 */
package com.jalraren.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.jalraren.R;
import com.jalraren.util.IntentExtras;

public class Image extends AppCompatActivity {


    @BindView(R.id.imageView) ImageView imageView;

    private String imageUrl;
    private String thumbUrl;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            thumbUrl = bundle.getString(IntentExtras.extraThumbnailUrl,"");
            imageUrl = bundle.getString(IntentExtras.extraImageUrl,"");
        }

        // A missing bundle leaves imageUrl null, and a missing key yields "", so both cases skip
        // loading and leave the view empty.
        if(imageUrl != null && !imageUrl.equals("")) {
            loadImages();
        }
    }

    private void loadImages() {
        RequestOptions opt = new RequestOptions().fitCenter();

        RequestBuilder<Drawable> thumbnailRequest = Glide.with(this).load(thumbUrl);
        RequestBuilder<Drawable> imageRequest = Glide.with(this).load(imageUrl);
        imageRequest.apply(opt);
        // The thumbnail request runs alongside the main one, and its result is displayed until the
        // full image is ready.
        imageRequest.thumbnail(thumbnailRequest);
        imageRequest.into(imageView);
    }
}
