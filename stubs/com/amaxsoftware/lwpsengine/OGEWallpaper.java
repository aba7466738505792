// Stand-in for the engine's wallpaper service: while visible, a frame every 40 ms on the main looper.
package com.amaxsoftware.lwpsengine;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public abstract class OGEWallpaper extends WallpaperService {

	public abstract WallpaperRenderer getNewRenderer(OGEWallpaper owner);

	@Override
	public Engine onCreateEngine() {
		return new OGEEngine();
	}

	public class OGEEngine extends Engine implements Runnable {

		private final Handler handler = new Handler(Looper.getMainLooper());
		private WallpaperRenderer renderer;
		private boolean visible;

		public WallpaperRenderer getRenderer() { return renderer; }

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			renderer = getNewRenderer(OGEWallpaper.this);
			renderer.onSurfaceCreated();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible && renderer != null;
			handler.removeCallbacks(this);
			if (this.visible) {
				handler.post(this);
			}
		}

		@Override
		public void run() {
			renderer.onDrawFrame();
			if (visible) {
				handler.postDelayed(this, 40);
			}
		}
	}
}
