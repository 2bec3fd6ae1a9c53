/*
 * Updates a battery text and icon from battery broadcasts. ACTION_BATTERY_CHANGED stores the level
 * and picks the charging icon or showLevel by EXTRA_PLUGGED. ACTION_POWER_CONNECTED shows the
 * charging icon. Any other action, such as a disconnect, falls back to the icon for the last
 * stored level, which is 0 until a battery-changed broadcast arrives.
 */
package com.syralix.Allahlockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syralix.Allah.lock.unlock.screen.R;

/**
 * Shows the battery level as "NN%" and an icon: charging2 while plugged in, otherwise full2 above
 * 75, half2 above 50, quater2 above 25 and quarter_minimum below that.
 */
public class PowerChangeReceiver extends BroadcastReceiver{
	private TextView tvPower;
	private ImageView ivPower;
	// Last level received, used for the icon when the charger is pulled.
	private int level;

	public PowerChangeReceiver(TextView tvPower, ImageView ivPower) {
		this.tvPower = tvPower;
		this.ivPower = ivPower;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if(Intent.ACTION_BATTERY_CHANGED.equals(action)){
			// Multiplying before the integer division keeps precision: level 150 on scale 200
			// gives 15000 / 200 = 75, not 150 / 200 * 100 = 0.
			level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			tvPower.setText(level + "%");
			// Any nonzero plug type (AC, USB, wireless) counts as charging.
			if(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0){
				ivPower.setBackgroundResource(R.drawable.charging2);
			}else{
				showLevel();
			}
		}else if(Intent.ACTION_POWER_CONNECTED.equals(action)){
			ivPower.setBackgroundResource(R.drawable.charging2);
		}else{
			showLevel();
		}
	}

	private void showLevel(){
		// Bounds are exclusive: exactly 75 shows half2 and exactly 25 shows quarter_minimum.
		if(level > 75){
			ivPower.setBackgroundResource(R.drawable.full2);
		}else if(level > 50){
			ivPower.setBackgroundResource(R.drawable.half2);
		}else if(level > 25){
			ivPower.setBackgroundResource(R.drawable.quater2);
		}else{
			ivPower.setBackgroundResource(R.drawable.quarter_minimum);
		}
	}
}
