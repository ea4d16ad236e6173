/*
 * Checks that BigVideoActivity hands its path extra to the VideoView and shows the tv_noplayer
 * message when playback cannot happen. That happens after the player reports an error, and
 * straight away when the path is null.
 */
package com.qs.friendpet.view.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BigVideoActivityTest extends AppTest {

    @Test
    public void playsThePathAndTellsWhenItCannot() {
        String path = server.url() + "/files/video.mp4";
        BigVideoActivity video = open(path);
        VideoView player = video.findViewById(R.id.player);
        // The shadow records the URI that was given to the VideoView, and it must equal the path
        // exactly as passed.
        assertEquals(path, shadowOf(player).getVideoURIString());
        assertEquals(View.GONE, video.findViewById(R.id.tv_noplayer).getVisibility());
        // the device's player fails on the file
        shadowOf(player).getOnErrorListener().onError(null, 1, 0);
        assertEquals(View.VISIBLE, video.findViewById(R.id.tv_noplayer).getVisibility());

        assertEquals(View.VISIBLE, open(null).findViewById(R.id.tv_noplayer).getVisibility());
    }

    private static BigVideoActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigVideoActivity.class).putExtra("path", path);
        // setup takes the activity through create, start and resume, so its views are ready to
        // inspect.
        return Robolectric.buildActivity(BigVideoActivity.class, intent).setup().get();
    }
}
