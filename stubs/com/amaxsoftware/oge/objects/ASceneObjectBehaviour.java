// Stand-in for the engine's behaviour: each object runs its own instance every frame.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public abstract class ASceneObjectBehaviour extends AScenePart {

	public ASceneObjectBehaviour(Parameters params, OGEContext context) {
		super(params, context);
	}

	public abstract boolean dt(SceneObject object, long frameTime, int userParam, float dt);

	public abstract ASceneObjectBehaviour getNewInstance();
}
