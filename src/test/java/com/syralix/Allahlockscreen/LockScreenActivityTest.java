/*
 * Robolectric tests that open LockScreenActivity and drive it from outside, through broadcasts,
 * touch events on the slide button, shadowed telephony state, key events and clicks. Each test
 * checks what the user would see: text, backgrounds by source drawable id, visibility, stored
 * preferences, or whether the activity is finishing. The only internal read is one reflective read
 * of GifMovieView.movieResourceId. Broadcasts and telephony changes reach the activity's listeners
 * only after the main looper is idled, which the helpers do.
 */
package com.syralix.Allahlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.syralix.Allah.lock.unlock.screen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private LockScreenActivity open() {
		// setup() runs create, start, postCreate, resume and visible, so everything the activity
		// registers in those callbacks is live.
		return Robolectric.buildActivity(LockScreenActivity.class).setup().get();
	}

	private void broadcast(Intent intent) {
		app.sendBroadcast(intent);
		// Broadcast delivery is queued on the main looper; without idle() the receivers would not
		// have run when the assertions read the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int backgroundOf(LockScreenActivity activity, int viewId) {
		// Reads the resource id the shadowed background drawable was created from, so backgrounds
		// are compared by drawable id.
		return shadowOf(activity.findViewById(viewId).getBackground()).getCreatedFromResId();
	}

	/** Presses the slide button and releases it at this share of the slide track's width. */
	private void slide(LockScreenActivity activity, double share) {
		View button = activity.findViewById(R.id.ivslideButton);
		// Example: share 0.85 on a 1000 px track releases 850 px from the button's left edge.
		float x = (float) (activity.findViewById(R.id.slideLayout).getWidth() * share);
		long now = SystemClock.uptimeMillis();
		// The arguments are downTime, eventTime, action, x, y, metaState; the press starts near
		// the button's own origin, so the drag distance is about x.
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
	}

	/** Reports this GSM signal value (asu) to the phone-state listeners. */
	private void setSignal(TelephonyManager telephonyManager, int asu) {
		// GSM rssi in dBm from asu as 2 * asu - 113, so asu 26 gives -61; 99 is an unknown bit
		// error rate and Integer.MAX_VALUE an unavailable timing advance. The other technologies
		// are left at their defaults, so only GSM reports a value.
		shadowOf(telephonyManager).setSignalStrength(new SignalStrength(new CellSignalStrengthCdma(),
				new CellSignalStrengthGsm(asu * 2 - 113, 99, Integer.MAX_VALUE), new CellSignalStrengthWcdma(),
				new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(), new CellSignalStrengthNr()));
		// Phone-state listeners are notified through the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void clockShowsTimeAndFollowsTicksUntilPaused() {
		SimpleDateFormat time = new SimpleDateFormat("h:mm", Locale.getDefault());
		String before = time.format(new Date());
		ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class).setup();
		TextView tvTime = controller.get().findViewById(R.id.tv_time);
		TextView tvDate = controller.get().findViewById(R.id.tv_date);
		// Either side of a minute that turns while the activity opens.
		String shown = tvTime.getText().toString();
		// The shown value is the failure message, so a mismatch prints what the clock displayed.
		assertTrue(shown, shown.equals(before) || shown.equals(time.format(new Date())));
		assertEquals(new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(new Date()), tvDate.getText().toString());

		// Clearing first makes the refresh visible, since the ticked time would usually equal what
		// is already shown.
		tvTime.setText("");
		broadcast(new Intent(Intent.ACTION_TIME_TICK));
		assertFalse(tvTime.getText().toString().isEmpty());

		// After pause() a tick must not reach the clock, so the tick receiver has to be
		// unregistered by onPause.
		controller.pause();
		tvTime.setText("");
		broadcast(new Intent(Intent.ACTION_TIME_TICK));
		assertTrue(tvTime.getText().toString().isEmpty());
	}

	@Test
	public void batteryShowsLevelAndChargingIconUntilUnplugged() {
		LockScreenActivity activity = open();
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100);
		// Level 40 of scale 100 is 40%, which falls in the above-25 band, hence quater2.
		broadcast(battery);
		assertEquals("40%", ((TextView) activity.findViewById(R.id.tvPower)).getText().toString());
		assertEquals(R.drawable.quater2, backgroundOf(activity, R.id.ivPower));

		// putExtra changes the same intent, so the level stays 40 while the plug type is added.
		broadcast(battery.putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
		assertEquals(R.drawable.charging2, backgroundOf(activity, R.id.ivPower));
		// A disconnect carries no level; the icon must come back from the stored 40.
		broadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
		assertEquals(R.drawable.quater2, backgroundOf(activity, R.id.ivPower));
	}

	@Test
	public void signalStrengthPicksIconByBand() {
		LockScreenActivity activity = open();
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// GSM signal value (asu) -> icon, at the lower edge of each band.
		int[][] bands = {{26, R.drawable.signal5}, {21, R.drawable.signal4}, {16, R.drawable.signal3},
				{6, R.drawable.signal2}, {5, R.drawable.signal1}};
		for (int[] band : bands) {
			setSignal(telephonyManager, band[0]);
			assertEquals("asu " + band[0], band[1], backgroundOf(activity, R.id.ivSignal));
		}
	}

	@Test
	public void gifsPlayTheirResourcesAndPauseOnClick() {
		LockScreenActivity activity = open();
		GifMovieView gif1 = activity.findViewById(R.id.gif1);
		GifMovieView gif2 = activity.findViewById(R.id.gif2);
		// Read reflectively because GifMovieView has no getter for the resource it plays.
		assertEquals(R.drawable.islam_11, (int) ReflectionHelpers.getField(gif1, "movieResourceId"));
		assertEquals(R.drawable.subhan_allah, (int) ReflectionHelpers.getField(gif2, "movieResourceId"));
		// The second click shows the click toggles, and the untouched gif2 shows each view keeps
		// its own pause state.
		gif1.performClick();
		assertTrue(gif1.isPaused());
		assertFalse(gif2.isPaused());
		gif1.performClick();
		assertFalse(gif1.isPaused());
	}

	@Test
	public void fullSlideUnlocksWithSound() {
		// commit() writes at once, so the activity reads isSound as true when it opens.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isSound", true).commit();
		// Gives ShadowMediaPlayer media info for the sound's android.resource address, a 100 ms
		// duration and no preparation delay, so the player can be prepared and started.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.iphone), new MediaInfo(100, 0));
		ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
		// Collects every player that gets created, so the test can count them and read their
		// state.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		LockScreenActivity activity = open();
		// Together with the 0.8 slide in the next test, this places the unlock threshold between
		// 80% and 85% of the track.
		slide(activity, 0.85);
		assertTrue(activity.isFinishing());
		// Exactly one player must be created, and it must be started.
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
	}

	@Test
	public void shortSlideKeepsLockAndShowsHintAgain() {
		LockScreenActivity activity = open();
		View hint = activity.findViewById(R.id.shimmer_tv);
		slide(activity, 0.8);
		assertFalse(activity.isFinishing());
		assertEquals(View.GONE, hint.getVisibility());
		// Advancing the paused looper by 300 ms runs the posts due within that time, so the hint
		// must come back within 300 ms of the release.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(View.VISIBLE, hint.getVisibility());
	}

	@Test
	public void everyFourthUnlockResetsAdCounterWithoutSoundByDefault() {
		ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// Robolectric starts each test with empty preferences, so the counter begins absent (read
		// as -1) and should read 1, 2, 3 and then 0 after the fourth unlock.
		for (int expected : new int[] {1, 2, 3, 0}) {
			// Each round opens a fresh activity and slides the full track width.
			slide(open(), 1);
			assertEquals(expected, PreferenceManager.getDefaultSharedPreferences(app).getInt("adCounter", -1));
		}
		// isSound is never stored in this test, so unlocking must create no player.
		assertTrue(players.isEmpty());
	}

	@Test
	public void destroyedLockTakesNoMoreBatteryOrPhoneUpdates() {
		ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class).setup();
		LockScreenActivity activity = controller.get();
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		TextView tvPower = activity.findViewById(R.id.tvPower);
		View ivSignal = activity.findViewById(R.id.ivSignal);
		// Views are kept across destroy and cleared afterwards, so any late update would show up
		// in them.
		controller.pause().stop().destroy();
		tvPower.setText("");
		ivSignal.setBackground(null);

		broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
		setSignal(telephonyManager, 26);
		// An answered call finishes a live lock screen, as answeredCallFinishesLock shows, so a
		// call listener that is still registered would fail the finishing check.
		shadowOf(telephonyManager).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", tvPower.getText().toString());
		assertNull(ivSignal.getBackground());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backKeyKeepsLock() {
		LockScreenActivity activity = open();
		// Both halves of the press are sent, so neither key path may finish the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void answeredCallFinishesLock() {
		LockScreenActivity activity = open();
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Ringing alone must not finish; only the off-hook state does.
		shadowOf(telephonyManager).setCallState(TelephonyManager.CALL_STATE_RINGING);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		shadowOf(telephonyManager).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cameraButtonStartsCapture() {
		LockScreenActivity activity = open();
		ArrayList<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case; the
		// first match is the one clicked.
		activity.getWindow().getDecorView().findViewsWithText(found, "Camera", View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
		// The activity must start the capture with startActivityForResult and request code 23.
		assertEquals(23, started.requestCode);
	}

	@Test
	public void bannerSitsInAdLayout() {
		LinearLayout adLayout = open().findViewById(R.id.adLayout);
		// The banner must be the first child of adLayout.
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
	}
}
