// Stand-in for the ad service (not rebuilt).
package com.amaxsoftware.common.ads;

import android.app.Activity;

public interface IActivityAdsManager {
	void showAds(Activity activity);
}
