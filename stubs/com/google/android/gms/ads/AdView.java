// Stand-in for the Google Mobile Ads SDK's AdView, which the registry doesn't serve: an empty
// view that shows no ad and reaches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain View here, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
