/*
 * Runs the whole start-up on a tall 360×1400 dp screen with native graphics and waits for the
 * thumbnails. It then renders the window to a PNG and prints each cell's caption and thumbnail
 * state. It asserts nothing; its output is the image and the printed lines.
 */
package com.example.view;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mali.corporation.dizigui.shipin.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would: MainActivity through its lifecycle, waits for the thumbnails,
 * renders the window to target/start.png and prints each cell. Run only by name (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class StartExample {

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.gridView);
		Drawable.ConstantState placeholder = activity.getDrawable(R.drawable.thumb).getConstantState();
		int loaded = 0;
		// Polls up to 200 times, 100 ms apart (about 20 s), idling the main looper so posted
		// thumbnail callbacks run. It stops early once the number of visible cells showing a
		// thumbnail reaches the adapter's total count.
		for (int wait = 0; wait < 200 && loaded < grid.getCount(); wait++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			// The count is rebuilt on each pass instead of accumulated, so each cell is counted
			// once.
			loaded = 0;
			for (int i = 0; i < grid.getChildCount(); i++) {
				loaded += loaded(grid.getChildAt(i), placeholder) ? 1 : 0;
			}
		}
		View window = activity.getWindow().getDecorView();
		// The bitmap is sized to the laid-out decor view, so the PNG covers the whole window.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		for (int i = 0; i < grid.getChildCount(); i++) {
			View cell = grid.getChildAt(i);
			System.out.println((i + 1) + " " + ((TextView) cell.findViewById(R.id.name)).getText() + ": thumbnail "
					+ (loaded(cell, placeholder) ? "loaded" : "not loaded"));
		}
	}

	private static boolean loaded(View cell, Drawable.ConstantState placeholder) {
		// A drawable loaded from the placeholder resource shares its ConstantState, while a
		// downloaded bitmap set on the ImageView brings its own. Comparing by identity tells the
		// two apart.
		return ((ImageView) cell.findViewById(R.id.image)).getDrawable().getConstantState() != placeholder;
	}
}
