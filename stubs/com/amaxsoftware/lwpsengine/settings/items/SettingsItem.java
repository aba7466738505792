// Stand-in for the engine's base settings item.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.oge.OGEContext;

public abstract class SettingsItem {

	private String key;
	private String title;
	private transient SettingsManager manager;

	public String getKey() { return key; }
	public String getTitle() { return title; }
	public SettingsManager getManager() { return manager; }
	public void setManager(SettingsManager manager) { this.manager = manager; }

	public void apply(OGEContext context) { }

	/** The shared manager holds the state: nothing more to save. */
	public void save() { }
}
