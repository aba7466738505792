// Stand-in for the engine's settings screen: views made in code, tagged with item keys and option ids.
package com.amaxsoftware.lwpsengine.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.lwpsengine.settings.items.RGScaling;
import com.amaxsoftware.lwpsengine.settings.items.SettingsItem;

import java.util.function.Consumer;

public abstract class SettingsActivity extends Activity implements SeekBar.OnSeekBarChangeListener {

	private LinearLayout list;

	public abstract SettingsManager getSettingsManager();

	protected abstract IActivityAdsManager createAdsManager();

	protected abstract boolean displayAds();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);
		if (displayAds()) {
			createAdsManager().showAds(this);
		}
		show();
	}

	/** Shows the items' state, so options that mirror other items are current. */
	private void show() {
		list.removeAllViews();
		for (SettingsItem item : getSettingsManager().getItems()) {
			if (item instanceof CheckBoxItem) {
				CheckBoxItem box = (CheckBoxItem) item;
				addCheckBox(item.getKey(), item.getTitle(), box.getState(), box::updateState);
				continue;
			}
			TextView title = new TextView(this);
			title.setText(item.getTitle());
			list.addView(title);
			if (item instanceof OptionsListItem) {
				for (SettingsListOption option : ((OptionsListItem) item).getOptions()) {
					addCheckBox(option.getId(), option.getTitle(), option.isChecked(), checked -> {
						option.setChecked(checked);
						item.save();
					});
				}
			} else if (item instanceof RGScaling) {
				SeekBar bar = new SeekBar(this);
				bar.setTag(item.getKey());
				bar.setMax(((RGScaling) item).getMax());
				bar.setProgress(((RGScaling) item).getValue());
				bar.setOnSeekBarChangeListener(this);
				list.addView(bar);
			}
		}
	}

	/** Not rebuilt while dragged: the bar shows its value. */
	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		((RGScaling) getSettingsManager().getSettingsItemByKey((String) bar.getTag())).setValue(progress);
		getSettingsManager().requestUpdate();
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) { }

	@Override
	public void onStopTrackingTouch(SeekBar bar) { }

	private void addCheckBox(String tag, String title, boolean checked, Consumer<Boolean> change) {
		CheckBox box = new CheckBox(this);
		box.setTag(tag);
		box.setText(title);
		box.setChecked(checked);
		box.setOnCheckedChangeListener((view, isChecked) -> {
			change.accept(isChecked);
			getSettingsManager().requestUpdate();
			show();
		});
		list.addView(box);
	}
}
