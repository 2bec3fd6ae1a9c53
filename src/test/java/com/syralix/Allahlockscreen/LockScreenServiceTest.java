/*
 * Robolectric tests for the service's lifecycle as seen from outside. A boot broadcast starts the
 * service only when isEnabled is stored. A running service opens LockScreenActivity on screen-off
 * and gives up both its receiver and the keyguard when it is destroyed. Broadcasts go through the
 * application and are delivered by idling the main looper.
 */
package com.syralix.Allahlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager.ShadowKeyguardLock;

@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bootStartsServiceOnlyWhenEnabled() {
		// With no stored preference, a boot broadcast must start nothing.
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertNull(shadowOf(app).getNextStartedService());

		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isEnabled", true).commit();
		// The same broadcast must now start the service, read from the application shadow.
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void screenOffOpensLockScreenWhileServiceRuns() {
		// The shadow keeps one keyguard state for every lock, so any lock reads the service's.
		KeyguardManager keyguardManager = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
		// This lock is created only to read the shared keyguard state; it never changes that state
		// itself.
		ShadowKeyguardLock keyguard = Shadow.extract(keyguardManager.newKeyguardLock("test"));
		// create() runs only onCreate, which is where the receiver and the keyguard lock are set
		// up; onStartCommand is not needed for this test.
		ServiceController<LockScreenService> controller = Robolectric.buildService(LockScreenService.class).create();
		// onCreate must already have disabled the keyguard.
		assertFalse(keyguard.isEnabled());
		broadcast(Intent.ACTION_SCREEN_OFF);
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(LockScreenActivity.class.getName(), opened.getComponent().getClassName());
		// The start comes from the receiver, outside any activity, so the new-task flag must be
		// set.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		controller.destroy();
		broadcast(Intent.ACTION_SCREEN_OFF);
		// No activity after destroy shows the receiver was unregistered.
		assertNull(shadowOf(app).getNextStartedActivity());
		// Destroy must have re-enabled the keyguard.
		assertTrue(keyguard.isEnabled());
	}
}
