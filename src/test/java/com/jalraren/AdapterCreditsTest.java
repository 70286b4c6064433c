/*
 * Checks under Robolectric that AdapterCast and AdapterCrew clear a recycled holder's picture when
 * the bound member has no profile picture. Each case parses a one-member list from JSON with Gson
 * and creates a holder. It then plants a red drawable in the holder's image view, binds position
 * 0, and asserts that the view no longer holds that drawable.
 */
package com.jalraren;

import static org.junit.Assert.assertNotSame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalraren.adapters.AdapterCast;
import com.jalraren.adapters.AdapterCrew;
import com.jalraren.model.CastMember;
import com.jalraren.model.CrewMember;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A recycled cast or crew holder bound to a member without a profile picture drops the picture
 * it showed before.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterCreditsTest {

    private static <H extends RecyclerView.ViewHolder> void assertPictureDropped(RecyclerView.Adapter<H> adapter) {
        Context context = RuntimeEnvironment.getApplication();
        // A bare FrameLayout serves as parent, and view type 0 is the only type the test asks for.
        H holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        ImageView imageView = holder.itemView.findViewById(R.id.imageView);
        Drawable previous = new ColorDrawable(Color.RED);
        // The red drawable stands for a picture left over from an earlier binding of the recycled
        // holder.
        imageView.setImageDrawable(previous);

        adapter.onBindViewHolder(holder, 0);
        // assertNotSame compares identity, so a null drawable or any new drawable passes; only
        // keeping the red one fails.
        assertNotSame(previous, imageView.getDrawable());
    }

    @Test
    public void aMemberWithoutAProfilePictureShowsNoEarlierPicture() {
        Context context = RuntimeEnvironment.getApplication();
        // The JSON leaves out any profile field, so Gson leaves it unset while name and character
        // are filled.
        assertPictureDropped(new AdapterCast(context, Collections.singletonList(
                new Gson().fromJson("{\"name\":\"A\",\"character\":\"B\"}", CastMember.class))));
        assertPictureDropped(new AdapterCrew(context, Collections.singletonList(
                new Gson().fromJson("{\"name\":\"A\",\"job\":\"B\"}", CrewMember.class))));
    }
}
