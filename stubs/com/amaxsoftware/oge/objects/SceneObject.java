// Stand-in for the engine's scene object: data only, nothing drawn.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;

import java.util.ArrayList;
import java.util.List;

public class SceneObject {

	private final OGEContext scene;
	private final float[] position = new float[3];
	private final float[] rotation = new float[3];
	final long born;
	long lifeTime;
	final List<ASceneObjectBehaviour> behaviours = new ArrayList<>();

	SceneObject(OGEContext scene, long born) {
		this.scene = scene;
		this.born = born;
	}

	public OGEContext getScene() { return scene; }

	/** Milliseconds from the object's first frame to the last frame that stepped it. */
	public long getLifeTime() { return lifeTime; }
	public float[] getPosition() { return position; }
	public float[] getRotation() { return rotation; }

	public void moveXY(float dx, float dy) {
		position[0] += dx;
		position[1] += dy;
	}

	public void moveXZ(float dx, float dz) {
		position[0] += dx;
		position[2] += dz;
	}
}
