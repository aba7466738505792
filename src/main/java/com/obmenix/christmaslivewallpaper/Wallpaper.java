/*
 * Creates a Renderer for each request, passing the owning wallpaper as both its Android context
 * and its callbacks.
 */
package com.obmenix.christmaslivewallpaper;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper {
    @Override
    public WallpaperRenderer getNewRenderer(OGEWallpaper owner) {
        return new Renderer(owner, owner);
    }
}
