// Stand-in for the StartApp ad SDK's entry point: it sets nothing up and reaches no network.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {

	private StartAppSDK() {
	}

	public static void init(Context context, String developerId, String appId) {
	}
}
