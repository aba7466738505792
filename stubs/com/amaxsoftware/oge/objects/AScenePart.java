// Stand-in base of the engine's behaviours and configurators.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public abstract class AScenePart {

	private final Parameters params;
	private final OGEContext context;

	public AScenePart(Parameters params, OGEContext context) {
		this.params = params;
		this.context = context;
	}

	public Parameters getParams() { return params; }
	public OGEContext getContext() { return context; }
}
