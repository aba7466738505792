// Stand-in for the engine's settings manager: the items of settings.xml.
package com.amaxsoftware.lwpsengine.settings;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.items.SettingsItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("settings")
public class SettingsManager {

	@XStreamImplicit
	private List<SettingsItem> items;
	private transient EWorkType workType;

	public List<SettingsItem> getItems() { return items; }
	public EWorkType getWorkType() { return workType; }
	public void setWorkType(EWorkType workType) { this.workType = workType; }

	public void init() {
		for (SettingsItem item : items) {
			item.setManager(this);
		}
	}

	public void apply(OGEContext context) {
		for (SettingsItem item : items) {
			item.apply(context);
		}
	}

	public SettingsItem getSettingsItemByKey(String key) {
		for (SettingsItem item : items) {
			if (key.equals(item.getKey())) {
				return item;
			}
		}
		return null;
	}

	/** The renderer applies the settings every frame: nothing more to do. */
	public void requestUpdate() { }
}
