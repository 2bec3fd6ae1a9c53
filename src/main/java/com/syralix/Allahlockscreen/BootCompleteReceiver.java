/*
 * Restarts the lock screen service when this broadcast arrives, but only if the isEnabled setting
 * shared with the settings screen is true; when the setting has never been saved it counts as
 * false.
 */
package com.syralix.Allahlockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

//broadcast receiver to start service lockscreen after boot complete 

public class BootCompleteReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if(prefs.getBoolean("isEnabled", false)){
			Intent lockScreenIntent = new Intent(context,LockScreenService.class);
		    context.startService(lockScreenIntent);
		}	
	}

}
