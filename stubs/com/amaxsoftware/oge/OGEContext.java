// Stand-in for the engine's scene context.
package com.amaxsoftware.oge;

import android.content.Context;

import com.amaxsoftware.oge.objects.RandomObjects;

import java.util.Random;

public class OGEContext {

	private final Context androidContext;
	private final Random random = new Random();
	private final RandomObjects randomObjects = new RandomObjects();

	public OGEContext(Context androidContext) {
		this.androidContext = androidContext;
	}

	public Context getAndroidContext() { return androidContext; }
	public Random getRandom() { return random; }
	public RandomObjects getRandomObjects() { return randomObjects; }
}
