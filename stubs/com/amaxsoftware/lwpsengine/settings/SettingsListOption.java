// Stand-in for the engine's list option.
package com.amaxsoftware.lwpsengine.settings;

public class SettingsListOption {

	private String id;
	private String title;
	private boolean checked;

	public String getId() { return id; }
	public String getTitle() { return title; }
	public boolean isChecked() { return checked; }
	public void setChecked(boolean checked) { this.checked = checked; }
}
