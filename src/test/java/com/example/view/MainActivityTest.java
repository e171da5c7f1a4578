/*
 * Exercises MainActivity under Robolectric with a faked active network and the shared "data"
 * preferences. Tapping a grid cell must start VideoViewDemo and store the tapped position plus
 * one. With no connected network a toast appears instead; with the reminder on while on mobile
 * data, a warning dialog appears instead. The dialog, the Settings screen and the back key are
 * driven through their buttons, and each test checks started activities, stored values and toast
 * text.
 */
package com.example.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.mali.corporation.dizigui.shipin.R;

import io.vov.vitamio.demo.VideoViewDemo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Sets the active network: a connected one of the given type, or none when type is -1. */
	private static void network(Context context, int type) {
		// A negative type leaves no active network at all; any other type gives a connected
		// network of that type.
		NetworkInfo info = type < 0 ? null
				: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
						NetworkInfo.State.CONNECTED);
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(info);
	}

	/**
	 * The network is faked before the activity is built, so the check made during startup already
	 * sees it.
	 */
	private static MainActivity start(int networkType) {
		Context context = RuntimeEnvironment.getApplication();
		network(context, networkType);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static SharedPreferences data(Context context) {
		return context.getSharedPreferences("data", Context.MODE_PRIVATE);
	}

	/**
	 * Toast text is read from the button inside the toast's custom view, not from a plain message.
	 */
	private static String toastText() {
		return ((Button) ShadowToast.getLatestToast().getView().findViewById(R.id.button_str_show)).getText()
				.toString();
	}

	private static void tap(MainActivity activity, int position) {
		GridView grid = activity.findViewById(R.id.gridView);
		// The position doubles as the item id.
		grid.performItemClick(null, position, position);
	}

	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
	}

	private static void assertStarted(MainActivity activity, Class<?> cls) {
		// Takes the next started intent off the queue, so a later null check sees only activities
		// started after this one.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
	}

	@Test
	public void startShowsCaptionedGridAndWarnsWithoutNetwork() {
		MainActivity activity = start(-1);
		GridView grid = activity.findViewById(R.id.gridView);
		// Expects 34 cells captioned from the first chapter name to the last; with no network, the
		// startup toast must appear.
		assertEquals(34, grid.getAdapter().getCount());
		View first = grid.getAdapter().getView(0, null, grid);
		View last = grid.getAdapter().getView(33, null, grid);
		assertEquals("总叙", ((TextView) first.findViewById(R.id.name)).getText().toString());
		assertEquals("余力学文 3", ((TextView) last.findViewById(R.id.name)).getText().toString());
		assertEquals("手机没有网络，请连接网络!", toastText());
	}

	@Test
	public void tapChecksNetworkAndReminder() {
		MainActivity activity = start(ConnectivityManager.TYPE_WIFI);
		// With Wi-Fi connected, startup shows no toast.
		assertNull(ShadowToast.getLatestToast());
		tap(activity, 4);
		assertStarted(activity, VideoViewDemo.class);
		// Tapping position 4 stores 5.
		assertEquals(5, data(activity).getInt("whichShiPinSelect", 0));

		// Connected to nothing: a disconnected mobile network.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
						ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		// The active network is mobile but not connected, so it counts as no network: a toast
		// appears and nothing starts.
		tap(activity, 0);
		assertEquals("您的手机没有网路，请先连接网络", toastText());
		assertNull(shadowOf(activity).getNextStartedActivity());

		network(activity, ConnectivityManager.TYPE_MOBILE);
		tap(activity, 1);
		assertStarted(activity, VideoViewDemo.class);
		assertEquals(2, data(activity).getInt("whichShiPinSelect", 0));

		// With the reminder on (1) and mobile data active, a tap shows the warning dialog and
		// starts nothing yet.
		data(activity).edit().putInt(Settings.WARNING_WHETHER_OPEN, 1).commit();
		tap(activity, 2);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void warningDialogTogglesReminderAndContinues() {
		MainActivity activity = start(ConnectivityManager.TYPE_MOBILE);
		data(activity).edit().putInt(Settings.WARNING_WHETHER_OPEN, 1).commit();
		tap(activity, 9);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Each bt_check click flips the stored reminder between 1 and 0 and toasts the new state.
		click(dialog, R.id.bt_check);
		assertEquals(0, data(activity).getInt(Settings.WARNING_WHETHER_OPEN, -1));
		assertEquals("您关闭了流量消耗提醒！", toastText());
		click(dialog, R.id.bt_check);
		assertEquals(1, data(activity).getInt(Settings.WARNING_WHETHER_OPEN, -1));
		assertEquals("您打开了流量消耗提醒！", toastText());
		// about_us continues to the video: it dismisses the dialog, starts VideoViewDemo and
		// stores 10 for position 9.
		click(dialog, R.id.about_us);
		assertFalse(dialog.isShowing());
		assertStarted(activity, VideoViewDemo.class);
		assertEquals(10, data(activity).getInt("whichShiPinSelect", 0));

		// Both close controls only dismiss the dialog.
		for (int id : new int[] { R.id.close_button, R.id.close_image }) {
			activity.showWarningDialog(3);
			dialog = ShadowDialog.getLatestDialog();
			click(dialog, id);
			assertFalse(dialog.isShowing());
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void settingsStoresReminderChoice() {
		MainActivity activity = start(ConnectivityManager.TYPE_WIFI);
		activity.findViewById(R.id.setting).performClick();
		assertStarted(activity, Settings.class);

		// Each row pairs a button with the reminder value expected afterwards. The rows run in
		// order on the same preferences, so the final 0 is also the value the previous row left.
		int[][] cases = { { R.id.bt_open, 1 }, { R.id.bt_close, 0 }, { R.id.close_settings, 0 } };
		for (int[] c : cases) {
			// A fresh Settings instance is built for each row, since each click finishes it.
			Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
			settings.findViewById(c[0]).performClick();
			assertTrue(settings.isFinishing());
			assertEquals(c[1], data(activity).getInt(Settings.WARNING_WHETHER_OPEN, -1));
		}
	}

	@Test
	public void backKeyAsksBeforeExit() {
		MainActivity activity = start(ConnectivityManager.TYPE_WIFI);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// A true result means the back key was consumed and an exit confirmation is shown instead
		// of closing.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.close_button);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// On the second back press, about_us confirms the exit and finishes the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.about_us);
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}
}
