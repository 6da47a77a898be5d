/*
 * Drives MainActivity under Robolectric from its launcher intent. The tests check that begin with
 * a long enough password puts a six-digit key in the ring and a five-minute window in the begin
 * and end labels. They check that short passwords are refused, that the ring follows the seconds
 * of the window and renews at its end, that worker ticks stop after destroy, and that copy and SMS
 * carry the window and key. The key and progress are read by reflection from fields named keyValue
 * and progress, so renaming those fields breaks these tests.
 */
package com.welsavel.getsmartkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Intent launch;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		Context context = RuntimeEnvironment.getApplication();
		// Taking the intent from the package manager also proves that the launcher entry resolves
		// to MainActivity.
		launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
		activity = controller.get();
	}

	private TextView view(int id) {
		return (TextView) activity.findViewById(id);
	}

	/**
	 * Returns the ring's key right after the click, so this relies on begin setting the key
	 * synchronously.
	 */
	private String begin(String password) {
		view(R.id.edtPassword).setText(password);
		view(R.id.btnBegin).performClick();
		return key();
	}

	private String key() {
		return ReflectionHelpers.getField(activity.findViewById(R.id.rpbMain), "keyValue");
	}

	/**
	 * Builds the "begin ~ end", newline, key text that copy and SMS are both expected to carry.
	 */
	private String shown() {
		return view(R.id.lblBeginValue).getText() + " ~ " + view(R.id.lblEndValue).getText() + "\n" + key();
	}

	@Test
	public void launcherOpensMainScreen() {
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertEquals("Smart Key", view(R.id.lblTitleMain).getText().toString());
		assertTrue(activity.findViewById(R.id.rpbMain) instanceof RoundProgressBar);
		for (int id : new int[] {R.id.lblTitleMain, R.id.lblTitlePassword, R.id.edtPassword, R.id.btnBegin,
				R.id.rpbMain, R.id.lblBeginValue, R.id.lblEndValue, R.id.btnCopy, R.id.btnSMS}) {
			assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
		}
	}

	@Test
	public void beginMakesKeyOfCurrentWindow() throws Exception {
		String key = begin("secret1");
		assertTrue(key, key.matches("[0-9]{6}"));
		assertEquals("", view(R.id.edtPassword).getText().toString());
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		long start = sdf.parse(view(R.id.lblBeginValue).getText().toString()).getTime();
		long end = sdf.parse(view(R.id.lblEndValue).getText().toString()).getTime();
		// 300000 ms is five minutes, so the begin time must fall on a boundary such as 10:05:00.
		assertEquals(0, start % 300000);
		// Adding a day before the modulo keeps a window that crosses midnight correct. For
		// example, 23:55:00 to 00:00:00 gives -86100000 + 86400000 = 300000.
		assertEquals(300000, (end - start + 86400000) % 86400000);
		assertEquals(key, begin("secret1"));
		assertNotEquals(key, begin("secret2"));
	}

	@Test
	public void shortPasswordMakesNoKey() {
		assertEquals("", begin("12345"));
		// Runs pending main-thread work so the toast is recorded before it is read.
		ShadowLooper.idleMainLooper();
		assertEquals(activity.getString(R.string.msgErrorPassword), ShadowToast.getTextOfLatestToast());
		assertEquals("12345", view(R.id.edtPassword).getText().toString());
	}

	@Test
	public void ringCountsDownAndRenewsKey() throws Exception {
		String key = begin("secret1");
		RoundProgressBar ring = (RoundProgressBar) activity.findViewById(R.id.rpbMain);
		Thread.sleep(500);
		int second = (int) (System.currentTimeMillis() % 300000 / 1000);
		int progress = ReflectionHelpers.getField(ring, "progress");
		// The expected ring value is the current second of the window plus one, scaled from 300
		// seconds to 100. For example, second 150 gives 151 * 100 / 300 = 50. The tolerance of 1
		// absorbs a tick that lands between the two reads.
		assertTrue(progress + " at " + second, Math.abs(progress - (second + 1) * 100 / 300) <= 1);
		view(R.id.lblBeginValue).setText("");
		// Clearing the label and forcing the last second makes the next tick refill it. The loop
		// then polls for up to three seconds.
		ReflectionHelpers.setField(activity, "progress", 299);
		for (int i = 0; i < 30 && view(R.id.lblBeginValue).length() == 0; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		// Eight characters is HH:mm:ss, and the key is unchanged because the clock is still in the
		// same window.
		assertEquals(8, view(R.id.lblBeginValue).length());
		assertEquals(key, key());
	}

	@Test
	public void ringStopsWhenScreenCloses() throws Exception {
		begin("secret1");
		controller.pause().stop().destroy();
		// The first wait lets any tick already running finish. The second checks that progress no
		// longer moves.
		Thread.sleep(1200);
		int progress = ReflectionHelpers.getField(activity, "progress");
		Thread.sleep(1200);
		assertEquals(progress, (int) ReflectionHelpers.getField(activity, "progress"));
	}

	@Test
	public void copyPutsWindowAndKeyOnClipboard() {
		begin("secret1");
		view(R.id.btnCopy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(shown(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		// The toast repeats the copied text with msgCopy on a new line.
		assertEquals(shown() + "\n" + activity.getString(R.string.msgCopy), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void smsHandsWindowAndKeyToSmsApp() {
		begin("secret1");
		view(R.id.btnSMS).performClick();
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		// smsto: with no number leaves the recipient to the user, and the text goes in the
		// sms_body extra.
		assertEquals("smsto:", sms.getDataString());
		assertEquals(shown(), sms.getStringExtra("sms_body"));
	}
}
