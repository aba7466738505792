// Stand-in for the engine's ad manager (an ad service is not rebuilt): it shows no ad.
package com.amaxsoftware.lwpsengine.ads;

import android.app.Activity;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public class GPSAdsManager implements IActivityAdsManager {

	public GPSAdsManager(String bannerUnit, String interstitialUnit) { }

	@Override
	public void showAds(Activity activity) { }
}
