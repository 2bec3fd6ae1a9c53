/*
 * Robolectric tests for the LockScreenPreference settings screen, driven through its preference
 * list rather than by calling its handlers. Service starts and stops, toasts and launched intents
 * are read back from the shadows. The application shadow keeps queues of started and stopped
 * services that each getNext call consumes, so a test drains or clears them before reading the one
 * it checks. Preferences persist in the default shared preferences, which a second open() reads.
 */
package com.syralix.Allahlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.syralix.Allah.lock.unlock.screen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockScreenPreferenceTest {
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	private LockScreenPreference open() {
		return Robolectric.buildActivity(LockScreenPreference.class).setup().get();
	}

	/** Clicks the list row of the preference with this key, as a tap on the settings list does. */
	private void click(LockScreenPreference activity, String key) {
		// Matches the row whose adapter item is the same Preference instance and clicks it by
		// position, which goes through the list's item-click path as a tap does; the id argument
		// simply repeats the position.
		ListView list = activity.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) == activity.findPreference(key)) {
				list.performItemClick(null, i, i);
				return;
			}
		}
		// A key without a row fails the test rather than doing nothing.
		throw new AssertionError("no row for " + key);
	}

	@Test
	public void openingShowsPreferencesAndBannerAndMatchesServiceToStoredState() {
		LockScreenPreference activity = open();
		// Adding a preference to the screen or removing one changes this count.
		assertEquals(4, activity.getListView().getAdapter().getCount());
		LinearLayout adLayout = activity.findViewById(R.id.adLayout);
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
		// With isEnabled unset, opening stops the service, starts none and toasts the disabled
		// state.
		assertEquals(LockScreenService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
		assertNull(app.getNextStartedService());
		assertEquals("Lock screen disabled", ShadowToast.getTextOfLatestToast());

		// A fresh open after committing true must start the service instead.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("isEnabled", true).commit();
		open();
		assertEquals(LockScreenService.class.getName(), app.getNextStartedService().getComponent().getClassName());
		assertEquals("Lock screen enabled", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clickingEnabledTogglesService() {
		LockScreenPreference activity = open();
		// Clears the started-service queue so the next read is the click's; the stopped queue left
		// over from opening is drained before the second click.
		app.clearStartedServices();
		click(activity, "isEnabled");
		// The first click turns the unset checkbox on, and the new value is stored.
		assertTrue(((CheckBoxPreference) activity.findPreference("isEnabled")).isChecked());
		assertEquals(LockScreenService.class.getName(), app.getNextStartedService().getComponent().getClassName());
		assertEquals("Lock screen enabled", ShadowToast.getTextOfLatestToast());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isEnabled", false));

		// Discards the stop issued on open, so the next stop read belongs to the second click.
		app.getNextStoppedService();
		click(activity, "isEnabled");
		assertEquals(LockScreenService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
		assertEquals("Lock screen disabled", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clickingSoundStoresIt() {
		LockScreenPreference activity = open();
		click(activity, "isSound");
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isSound", false));
	}

	@Test
	public void linksOpenStoreAddresses() {
		LockScreenPreference activity = open();
		click(activity, "rateApp");
		// Each click must start exactly one ACTION_VIEW activity; they are read off the shadow in
		// the order they started.
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.example.lockscreen", rate.getDataString());
		click(activity, "moreApp");
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/search?q=exampledev", more.getDataString());
	}

	@Test
	public void backFinishes() {
		LockScreenPreference activity = open();
		assertFalse(activity.isFinishing());
		// Back must finish the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
