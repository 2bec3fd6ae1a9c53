/*
 * Formats a single Date for both views in the default locale, so time and date always come from
 * the same instant. The h pattern is a 12-hour clock with no AM/PM marker.
 */
package com.syralix.Allahlockscreen;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import android.widget.TextView;

/**
 * Writes the current time ("h:mm") and date ("EEEE, MMMM d") into the lock screen's clock views.
 */
public class TimeAndDateSetter {
	private TextView tvTime;
	private TextView tvDate;

	public TimeAndDateSetter(TextView tvTime, TextView tvDate) {
		this.tvTime = tvTime;
		this.tvDate = tvDate;
	}

	public void setTimeAndDate(){
		Date now = new Date();
		tvTime.setText(new SimpleDateFormat("h:mm", Locale.getDefault()).format(now));
		tvDate.setText(new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(now));
	}
}
