/*
 * Checks that VideoViewDemo plays the video number stored in the "data" preferences. With 7
 * stored, the single VideoView in the content frame must get the URI ending in "/7.mp4". It must
 * already be in the started state, since onCreate calls start.
 */
package io.vov.vitamio.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoViewDemoTest {

	@Test
	public void playsTheSavedVideo() {
		RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
				.putInt("whichShiPinSelect", 7).commit();
		VideoViewDemo activity = Robolectric.buildActivity(VideoViewDemo.class).setup().get();
		// The activity's view is the only child of the framework content container, so child 0 is
		// the VideoView.
		ViewGroup content = activity.findViewById(android.R.id.content);
		ShadowVideoView video = shadowOf((VideoView) content.getChildAt(0));
		assertEquals("http://video.example/7.mp4", video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}
}
