/*
 * Settings screen that loads its preferences from XML and shows a banner ad under them. The
 * isEnabled checkbox controls LockScreenService: its saved value is applied each time the screen
 * is created and again on every click. The boot receiver and the lock screen read the same
 * preference file, so the isEnabled and isSound keys must stay the same in all three places. The
 * rating and more-apps entries open store pages through crossPromotion.
 */
package com.syralix.Allahlockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.syralix.Allah.lock.unlock.screen.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class LockScreenPreference extends PreferenceActivity {
	private AdView adView;
	@Override
        	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
        StartAppAd.showSplash(this, savedInstanceState);
        addPreferencesFromResource(R.xml.prefs);
        // adLayout is looked up in this content view, so setContentView must come before the
        // findViewById call below.
        setContentView(R.layout.ad_layout);
        // Brings the service in line with the saved checkbox, so an enabled setting starts the
        // service each time this screen opens, with a toast either way.
        initPreferences(); 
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
	    protected void onPause() {
	        super.onPause();
	        startAppAd.onPause();
	        adView.pause();
	    }
	 @Override
	    protected void onResume() {
	        super.onResume();
	        startAppAd.onResume();
	        adView.resume();
	    }
	 @Override
	    protected void onDestroy() {
	        adView.destroy();
	        super.onDestroy();
	    }
	@Override
	public void onBackPressed() {
		
		// Passes the back press to StartApp before the activity closes.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	 private StartAppAd startAppAd ;
	 private void initPreferences(){
		 final CheckBoxPreference isEnabled = (CheckBoxPreference)findPreference("isEnabled");
		if(isEnabled.isChecked()){
			startService(new Intent(this, LockScreenService.class));
			Toast.makeText(getBaseContext(), "Lock screen enabled", Toast.LENGTH_SHORT).show();
		}else{
			stopService(new Intent(this, LockScreenService.class));
			Toast.makeText(getBaseContext(), "Lock screen disabled", Toast.LENGTH_SHORT).show();

		}
		/*Listening to checkbox for enabling and disabling lock screen*/
		isEnabled.setOnPreferenceClickListener(new OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				
				// When this listener runs the checkbox has already toggled, so isChecked gives the
				// new value, and a click that ticks it starts the service.
				if(isEnabled.isChecked()){
					startService(new Intent(LockScreenPreference.this, LockScreenService.class));

					Toast.makeText(getBaseContext(), "Lock screen enabled", Toast.LENGTH_SHORT).show();
				}else{

					stopService(new Intent(LockScreenPreference.this, LockScreenService.class));
					Toast.makeText(getBaseContext(), "Lock screen disabled", Toast.LENGTH_SHORT).show();
				}
				// Returning false leaves the click unconsumed, so the preference's default click
				// handling still runs.
				return false;
			}

		});
		/*Listening to checkbox for enabling and disabling sound*/
		CheckBoxPreference isSound = (CheckBoxPreference)findPreference("isSound");
			// Does nothing; the checkbox saves isSound itself, and playAlertSound reads it at each
			// unlock.
			isSound.setOnPreferenceClickListener(new OnPreferenceClickListener() {
				
				@Override
				public boolean onPreferenceClick(Preference preference) {
					return false;
				}
			});
		/*Invoking the intent for rating the app*/
		Preference rateAppPrefs = findPreference("rateApp");
		// Both store entries go through crossPromotion, which copes with devices that have no app
		// to open the address.
		rateAppPrefs.setOnPreferenceClickListener(new OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {

				crossPromotion("market://details?id=com.example.lockscreen");

				return false;
			}
		});
		/*Invoking the intent for more application by the developer*/
		Preference moreAppPrefs = findPreference("moreApp");
		moreAppPrefs.setOnPreferenceClickListener(new OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				crossPromotion("https://play.google.com/store/search?q=exampledev");
				return false;
			}
		});

	}
	
	private void crossPromotion(String appAddress){
		// A VIEW intent lets any installed handler for the URI open it; when there is none,
		// startActivity throws ActivityNotFoundException and a toast is shown instead.
		Intent appPromotionsIntent = new Intent(Intent.ACTION_VIEW);
		appPromotionsIntent.setData(Uri.parse(appAddress));
		try {
			startActivity(appPromotionsIntent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getBaseContext(), "No app can open this link", Toast.LENGTH_SHORT).show();
		}
	}

}
