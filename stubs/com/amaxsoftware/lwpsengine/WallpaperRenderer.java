// Stand-in for the engine's renderer (not rebuilt): it steps the scene, draws nothing.
package com.amaxsoftware.lwpsengine;

import android.content.Context;
import android.os.SystemClock;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.RandomObjectsGroup;

public abstract class WallpaperRenderer {

	private final Context context;
	private OGEContext ogeContext;
	private long lastFrame;

	public WallpaperRenderer(Context context, OGEWallpaper callbacks) {
		this.context = context;
	}

	public abstract void initialize(OGEContext ogeContext);

	public abstract void update();

	public Context getContext() { return context; }
	public OGEContext getOgeContext() { return ogeContext; }

	public void onSurfaceCreated() {
		ogeContext = new OGEContext(context);
		initialize(ogeContext);
	}

	public void onDrawFrame() {
		update();
		long now = SystemClock.uptimeMillis();
		float dt = lastFrame == 0 ? 0 : (now - lastFrame) / 1000.0f;
		lastFrame = now;
		for (RandomObjectsGroup group : ogeContext.getRandomObjects().values()) {
			group.step(now, dt);
		}
	}
}
