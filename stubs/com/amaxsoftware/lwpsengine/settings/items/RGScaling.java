// Stand-in for the engine's scaling item: a value from 0 to max.
package com.amaxsoftware.lwpsengine.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("RGScaling")
public class RGScaling extends SettingsItem {

	private int value;
	private int max;

	public int getValue() { return value; }
	public void setValue(int value) { this.value = value; }
	public int getMax() { return max; }
}
