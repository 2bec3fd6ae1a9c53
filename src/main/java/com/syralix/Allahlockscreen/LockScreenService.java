/*
 * Runs as a started service whose onCreate registers a screen-off receiver and disables the
 * keyguard, and whose onDestroy undoes both. START_STICKY lets the system recreate the service
 * after its process is killed, which runs onCreate again and restores both. Binding is not
 * offered, since onBind returns null.
 */
package com.syralix.Allahlockscreen;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps the lock screen in place while it runs: every time the screen goes off it opens
 * LockScreenActivity, and the system keyguard stays disabled so that the app's lock screen takes
 * its place.
 */
public class LockScreenService extends Service{
	private BroadcastReceiver screenOffReceiver;
	private KeyguardManager.KeyguardLock keyguardLock;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		screenOffReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				Intent lockScreenIntent = new Intent(context, LockScreenActivity.class);
				lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a context that is
				// not an activity.
				context.startActivity(lockScreenIntent);
			}
		};
		// Registered at runtime, so screen-off is handled only while this service instance exists.
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));

		KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		keyguardLock = keyguardManager.newKeyguardLock("LockScreenService");
		// The keyguard stays disabled through this lock object; onDestroy must reenable through
		// the same object, so the field must not be replaced.
		keyguardLock.disableKeyguard();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenOffReceiver);
		// Unregistering first means no lock screen is opened after the keyguard is back.
		keyguardLock.reenableKeyguard();
		super.onDestroy();
	}
}
