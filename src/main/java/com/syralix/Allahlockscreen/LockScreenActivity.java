/*
 * Shows a full-screen lock page with two animated images, a clock, battery and signal indicators,
 * a banner ad and a slide-to-unlock button. onCreate builds the views through init, then registers
 * the battery receiver and two telephony listeners, and onDestroy removes all three. onResume and
 * onPause register and drop the minute-tick clock receiver as a pair. Sliding the button past 85%
 * of its track plays an optional sound and calls onBackPressed, which advances a saved counter
 * that shows a StartApp ad every fourth time. An off-hook call state finishes the activity.
 */
package com.syralix.Allahlockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.syralix.Allah.lock.unlock.screen.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class LockScreenActivity extends Activity{
	private PowerChangeReceiver powerChangeReceiver;
	private TimeChangeReceiver timeChangeReceiver;
	private StateListener phoneStateListener;
	private SignalListener signalListener;
	private Typeface tf;
	private ImageView ivSignal;
	private FrameLayout slideLayout;
	private Button slideButton;
	private TextView tvUnlock;
	/**
	 * Default shared preferences holding the saved ad counter; set in onCreate before showAd can
	 * run.
	 */
	SharedPreferences prefs;

	/**
	 * Click handler that expects a GifMovieView; each tap switches it between paused and playing.
	 */
	public void onGifClick(View v) {
		GifMovieView gif = ((GifMovieView) v);
		gif.setPaused(!gif.isPaused());
	}
	private void init(){

		GifMovieView gif1 = (GifMovieView) findViewById(R.id.gif1);
		gif1.setMovieResource(R.drawable.islam_11);

		GifMovieView gif2 = (GifMovieView) findViewById(R.id.gif2);
		gif2.setMovieResource(R.drawable.subhan_allah);

		ivSignal = (ImageView) findViewById(R.id.ivSignal);

		// The font is loaded once here and reused by initClock on every resume, so init must run
		// before the first onResume.
		tf= Typeface.createFromAsset(getAssets(),"LockClock.ttf");
		tvUnlock = (TextView) findViewById(R.id.shimmer_tv);
		tvUnlock.setTypeface(tf);


		slideLayout = (FrameLayout) findViewById(R.id.slideLayout);
		slideButton = (Button) findViewById(R.id.ivslideButton);

		// Returning false below leaves the Button's own touch handling in place, which consumes
		// the down event and keeps the move and up events coming.
		slideButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch(event.getAction()){

				case MotionEvent.ACTION_DOWN:

					// The hint text hides while the finger is down and comes back only after a
					// slide that falls short.
					tvUnlock.setVisibility(View.GONE);
					break;

				case MotionEvent.ACTION_MOVE:

					// The button follows the finger only while x stays above 0 and below the track
					// width minus the button width; with a 400 px track and an 80 px button that
					// is below 320, so the button never runs past the track's end.
					if (((int)event.getX() < (slideLayout.getWidth() - slideButton.getWidth())) && ((int)event.getX() > 0)
							&& (event.getX() <= slideLayout.getWidth()) && (event.getX() >= 0)) {

						//Move the button to the touch point
						TranslateAnimation animation = new TranslateAnimation(event.getX(),event.getX(),0,0);
						// A zero-length animation with fill-after acts as an instant offset of the
						// button to x, held until the next animation replaces it.
						animation.setDuration(0);
						//keep the image at final position after the animation is over
						animation.setFillAfter(true);
						//start tranlation
						slideButton.startAnimation(animation);

					}
					break;

				case MotionEvent.ACTION_UP:



					float x = event.getX();

					// The unlock threshold is 85% of the track width; on a 400 px track the finger
					// must be lifted at x of 340 or more.
					if(x >= slideLayout.getWidth() * .85){

						playAlertSound(R.raw.iphone);
						// Closing goes through onBackPressed so every unlock also advances the ad
						// counter in showAd.
						onBackPressed();


					}else{

						// A short slide animates the button from the release point back to its
						// start over 300 ms.
						TranslateAnimation animation = new TranslateAnimation(x,0,0,0);
						animation.setDuration(300);
						slideButton.startAnimation(animation);

						//keep the image at final position after the animation is over
						animation.setFillAfter(true);

						final Handler handler = new Handler();
						// The hint reappears after the same 300 ms, once the return animation has
						// ended.
						handler.postDelayed(new Runnable() {
							public void run() {
								tvUnlock.setVisibility(View.VISIBLE);
							}
						}, 300);
						
					}
				}
				return false;
			}

		});
		startAppAd = new StartAppAd(this);
		  LinearLayout layout = (LinearLayout) findViewById(R.id.adLayout);
	        adView = new AdView(this);
	        adView.setAdSize(AdSize.BANNER);
	        adView.setAdUnitId(getString(R.string.adMobId));

	        // Add the AdView to the view hierarchy.
	        layout.addView(adView);

	        // Create an ad request.
	        AdRequest adRequest = new AdRequest.Builder().build();

	        // Start loading the ad.
	        adView.loadAd(adRequest);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		setContentView(R.layout.iphone_lock_activity);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(LockScreenActivity.this);
		// init must come before initPowerAndSignal because the signal listener writes into
		// ivSignal, which init looks up.
		init();
		initPowerAndSignal();
		// Watches call state so that answering or dialing a call can close the lock screen.
		phoneStateListener = new StateListener();
		TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The clock is filled at once because the tick broadcast arrives only at each minute
		// change; the receiver registered here is removed in onPause.
		initClock();
		startAppAd.onResume();
		if (adView != null) {
            adView.resume();
        }
	}
	 @Override
	    protected void onPause() {
	        super.onPause();
	        // Pairs with the registration in initClock; each resume registers a new receiver.
	        unregisterReceiver(timeChangeReceiver);
	        startAppAd.onPause();
	        if (adView != null) {
	            adView.pause();
	        }
	    }
	@Override
	public void onBackPressed() {
	    // Runs before the activity closes, so every exit through this method advances the ad
	    // counter.
	    showAd();
		super.onBackPressed();
	}
	@Override
	protected void onDestroy() {
		// Removes the battery receiver and both telephony listeners that were registered during
		// onCreate.
		unregisterReceiver(powerChangeReceiver);
		TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		/*Handle the back button*/
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			//Ignore the back press
			return false;
		}else{
			return super.onKeyDown(keyCode, event);
		}

	}

	private void initPowerAndSignal(){
		TextView tvPower = (TextView)findViewById(R.id.tvPower);
		ImageView ivPower = (ImageView)findViewById(R.id.ivPower);
		// The battery change broadcast is sticky, so registration delivers the latest battery
		// state at once and the indicator fills without waiting.
		IntentFilter powerIntentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		powerIntentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
		powerIntentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);

		powerChangeReceiver = new PowerChangeReceiver(tvPower,ivPower);
		registerReceiver(powerChangeReceiver, powerIntentFilter);
		

		signalListener =new SignalListener();
		TelephonyManager telephonyManager =((TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE));
		// Signal updates drive SignalListener, which maps each reading to one of five bar images.
		telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
	}

	private void initClock(){
		
		TextView tvTime=(TextView)findViewById(R.id.tv_time);
		TextView tvDate=(TextView)findViewById(R.id.tv_date);
		tvTime.setTypeface(tf);
		tvDate.setTypeface(tf);

		TimeAndDateSetter timeAndDateSetter = new TimeAndDateSetter(tvTime, tvDate);
		timeAndDateSetter.setTimeAndDate();

		IntentFilter timeChangeIntentFilter = new IntentFilter();
		timeChangeIntentFilter.addAction(Intent.ACTION_TIME_TICK);

		timeChangeReceiver = new TimeChangeReceiver(tvTime, tvDate);
		registerReceiver(timeChangeReceiver, timeChangeIntentFilter);
	}
	 private StartAppAd startAppAd ;
	 private AdView adView;
	    
	
	public void initCamera(View view)
	{
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Opens the system camera capture screen with request code 23.
		this.startActivityForResult(cameraIntent, 23);


	}
	
	private void showAd(){
		// The counter survives restarts: from 0 it is stored as 1, 2 and 3 on the next three
		// calls, and on the fourth call the StartApp ad is shown and the counter goes back to 0.
		int adCounter = prefs.getInt("adCounter", 0);
		if(adCounter==3){
			startAppAd.onBackPressed();
			prefs.edit().putInt("adCounter", 0).commit();
		}else{
			prefs.edit().putInt("adCounter", ++adCounter).commit();
		}
	    
	}
	public void playAlertSound(int soundType){
		// Sound plays only when the isSound setting from the settings screen is on; when unset it
		// counts as off.
		boolean isSound = PreferenceManager.getDefaultSharedPreferences(LockScreenActivity.this).getBoolean("isSound", false);
		 if(isSound){
			MediaPlayer mp = MediaPlayer.create(getBaseContext(), soundType);
			// Each player releases itself when playback ends, so repeated unlocks do not keep old
			// players alive.
			mp.setOnCompletionListener(new OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}

			});
			mp.setLooping(false);
			mp.setVolume(0.3f, 0.3f);
			mp.start();
		}
	}

	class SignalListener extends PhoneStateListener{
		@Override
		public void onSignalStrengthsChanged(SignalStrength signalStrength) {

			super.onSignalStrengthsChanged(signalStrength);

			// getGsmSignalStrength reports a strength unit from 0 to 31 when a GSM signal is
			// known.
			int signalValue= signalStrength.getGsmSignalStrength();

			// Above 25 shows five bars, 21 to 25 four, 16 to 20 three, 6 to 15 two, and 5 or less
			// one; a reading of 18 shows signal3.
			if(signalValue > 25){

				ivSignal.setBackgroundResource(R.drawable.signal5);

			}else if(signalValue > 20){

				ivSignal.setBackgroundResource(R.drawable.signal4);

			}else if(signalValue> 15){

				ivSignal.setBackgroundResource(R.drawable.signal3);

			}else if(signalValue>5){

				ivSignal.setBackgroundResource(R.drawable.signal2);

			}else{

				ivSignal.setBackgroundResource(R.drawable.signal1);

			}

		}



	}
	class StateListener extends PhoneStateListener{
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);
			switch (state) {
			case TelephonyManager.CALL_STATE_OFFHOOK:
				// Off-hook means a call was answered or is being dialed; ringing and idle states
				// leave the lock screen up.
				finish();
				break;

			}

		}

	}
}
