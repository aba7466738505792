/*
 * Loads the wallpaper scene from asset XML files and re-applies the current settings to that scene
 * on each update.
 */
package com.obmenix.christmaslivewallpaper;

import android.content.Context;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;

/**
 * The renderer
 */
public class Renderer extends WallpaperRenderer {

	/**
	 * Create a new renderer
	 * @param context The context
	 * @param callbacks The wallpaper
	 */
	public Renderer(Context context, OGEWallpaper callbacks) {
		super(context, callbacks);
	}

	@Override
	public void initialize(OGEContext ogeContext) {

		ConfigurationReader reader = new ConfigurationReader(ogeContext);
		// The context, resources and scene configurations are read in this order, followed by the
		// per-effect resource directories and the tree spark pair.
		reader.readContextConfigurationFromAssets("context.xml");
		reader.readResourcesConfigurationFromAssets("resources.xml");
		reader.readSceneConfigurationFromAssets("scene.xml");
		reader.readResourcesSceneDir("snowflakes256");
		reader.readResourcesSceneDir("sparks");
        reader.readResourcesScenePair("sparks/tree");
	}

	@Override
	public void update() {
		// Uses the manager cached in API, so size and effect choices made in the settings screen
		// take effect here.
		API.getSettings(getContext()).apply(getOgeContext());
	}

}
