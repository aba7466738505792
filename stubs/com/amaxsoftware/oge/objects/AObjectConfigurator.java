// Stand-in for the engine's configurator: a copy sets up each new object of its group.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public abstract class AObjectConfigurator extends AScenePart {

	public AObjectConfigurator(Parameters params, OGEContext context) {
		super(params, context);
	}

	public abstract void configurate(SceneObject object, OGEContext context);

	public abstract AObjectConfigurator copy();
}
