/*
 * Drives ImageAdapter against a local HTTP server that serves a 7×5 PNG at /ok.png and a 404 for
 * every other path, with one grid cell for each outcome. After polling, the cell for the good URL
 * must show the decoded bitmap. The cell for the missing URL must still show the placeholder
 * resource.
 */
package com.example.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.mali.corporation.dizigui.shipin.R;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageAdapterTest {

	@Test
	public void loadsThumbnailAndKeepsPlaceholderOnFailure() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
		// Port 0 lets the system pick a free port, which is read back when the URLs are built.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			boolean ok = exchange.getRequestURI().getPath().equals("/ok.png");
			// A length of -1 sends the 404 with no body.
			exchange.sendResponseHeaders(ok ? 200 : 404, ok ? png.size() : -1);
			if (ok) {
				exchange.getResponseBody().write(png.toByteArray());
			}
			exchange.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			String missing = base + "/missing.png";
			String ok = base + "/ok.png";
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			GridView grid = new GridView(activity);
			activity.setContentView(grid);
			ImageAdapter adapter = new ImageAdapter(activity, grid);
			List<List<String>> data = Arrays.asList(Collections.singletonList(missing),
					Collections.singletonList(ok));
			adapter.setData(data);
			grid.setAdapter(adapter);
			ImageView loaded = null;
			// Polls up to 100 times, 50 ms apart, idling the main looper each time so the
			// adapter's posted callbacks run. It stops once the good cell holds a bitmap that was
			// not created from the placeholder.
			for (int i = 0; i < 100 && !(loaded != null && loaded.getDrawable() instanceof BitmapDrawable
					&& shadowOf(loaded.getDrawable()).getCreatedFromResId() != R.drawable.thumb); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
				loaded = grid.findViewWithTag(ok);
			}
			// Width 7 matches the PNG written above, which shows the bytes came from the server.
			assertEquals(7, ((BitmapDrawable) loaded.getDrawable()).getBitmap().getWidth());
			ImageView failed = grid.findViewWithTag(missing);
			assertEquals(R.drawable.thumb, shadowOf(failed.getDrawable()).getCreatedFromResId());
		} finally {
			server.stop(0);
		}
	}
}
