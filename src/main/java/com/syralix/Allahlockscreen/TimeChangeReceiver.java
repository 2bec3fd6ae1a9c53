/*
 * Refreshes the clock views through its own TimeAndDateSetter on every broadcast it receives. It
 * ignores the intent, so every action it is registered for causes a refresh.
 */
package com.syralix.Allahlockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

//broadcast receiver that refreshes the clock on every ACTION_TIME_TICK

public class TimeChangeReceiver extends BroadcastReceiver{
	private TimeAndDateSetter timeAndDateSetter;

	public TimeChangeReceiver(TextView tvTime, TextView tvDate) {
		timeAndDateSetter = new TimeAndDateSetter(tvTime, tvDate);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		timeAndDateSetter.setTimeAndDate();
	}

}
