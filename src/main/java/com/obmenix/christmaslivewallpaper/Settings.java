/*
 * Settings screen that edits the same cached manager as the renderer, obtained with the
 * application context, and shows ads through a manager built from two ad unit ids.
 */
package com.obmenix.christmaslivewallpaper;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsActivity;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;

/**
 * The Settings.
 * Used to pass the settings manager.
 */
public class Settings extends SettingsActivity {
	
	@Override
	public SettingsManager getSettingsManager() {
		return API.getSettings(getApplicationContext());
	}

    @Override
    protected IActivityAdsManager createAdsManager() {
        return new GPSAdsManager("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002");
    }

    @Override
    protected boolean displayAds() {
        return true;
    }

}
