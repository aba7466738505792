// Stand-in for the engine's checkbox item: it switches the scene group that it names.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("CheckBox")
public class CheckBoxItem extends SettingsItem {

	private String group;
	private boolean checked;

	public boolean getState() { return checked; }
	public void updateState(boolean checked) { this.checked = checked; }

	@Override
	public void apply(OGEContext context) {
		context.getRandomObjects().getGroup(group).setEnabled(checked);
	}
}
