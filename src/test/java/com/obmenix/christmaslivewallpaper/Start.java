/*
 * Prints the app as a user first meets it: the activity that Launcher starts is opened with that
 * same intent, and its widgets are listed as text. The wallpaper then runs for two seconds through
 * AppTest.startWallpaper, and each scene group's state is printed. It asserts nothing, so it fails
 * only on an exception.
 */
package com.obmenix.christmaslivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.amaxsoftware.oge.objects.RandomObjectsGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.Arrays;

/** The README's start: the app as Android starts it, printed. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent intent = shadowOf(Robolectric.buildActivity(Launcher.class).setup().get()).getNextStartedActivity();
		String opened = intent.getComponent().getClassName();
		System.out.println("Launcher opened " + opened);
		// The class is taken from the intent rather than named, so the output follows whatever the
		// launcher opens.
		print(Robolectric.buildActivity(Class.forName(opened).asSubclass(Activity.class), intent).setup().get()
				.findViewById(android.R.id.content));
		System.out.println("Wallpaper after two seconds:");
		for (RandomObjectsGroup group : AppTest.startWallpaper().getRandomObjects().values()) {
			System.out.println("  " + group.getName() + (group.isEnabled() ? " on, " : " off, ") + group.getObjects().size()
					+ " objects, first at " + Arrays.toString(group.getObjects().get(0).getPosition()));
		}
	}

	private static void print(View view) {
		// Children are walked depth first, so lines appear in layout order.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view instanceof CompoundButton) {
			// This branch comes before the TextView branch because a CompoundButton is itself a
			// TextView; in the other order, checkboxes would print without their mark.
			System.out.println("  [" + (((CompoundButton) view).isChecked() ? "x] " : " ] ") + ((TextView) view).getText());
		} else if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof SeekBar) {
			// A SeekBar is not a TextView, so this branch is reached; views of other kinds print
			// nothing.
			System.out.println("    " + ((SeekBar) view).getProgress() + " of " + ((SeekBar) view).getMax());
		}
	}
}
