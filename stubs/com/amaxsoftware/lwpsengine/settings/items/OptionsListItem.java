// Stand-in for the engine's options list item.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("OptionsList")
public class OptionsListItem extends SettingsItem {

	@XStreamImplicit(itemFieldName = "option")
	protected List<SettingsListOption> options;

	public List<SettingsListOption> getOptions() { return options; }
}
