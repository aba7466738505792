// Stand-in for the engine's group: while enabled it keeps count objects, each replaced after life ms.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;

import java.util.ArrayList;
import java.util.List;

public class RandomObjectsGroup {

	private final OGEContext context;
	private final String name;
	private final int count;
	private final long life;
	private boolean enabled = true;
	private final List<ASceneObjectBehaviour> standartBehaviours = new ArrayList<>();
	private final List<AObjectConfigurator> configurators = new ArrayList<>();
	private final List<SceneObject> objects = new ArrayList<>();

	public RandomObjectsGroup(OGEContext context, String name, int count, long life) {
		this.context = context;
		this.name = name;
		this.count = count;
		this.life = life;
	}

	public String getName() { return name; }
	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public List<ASceneObjectBehaviour> getStandartBehaviours() { return standartBehaviours; }
	public List<AObjectConfigurator> getConfigurators() { return configurators; }
	public List<SceneObject> getObjects() { return objects; }

	public void step(long now, float dt) {
		if (!enabled) {
			return;
		}
		objects.removeIf(object -> (object.lifeTime = now - object.born) > life);
		while (objects.size() < count) {
			SceneObject object = new SceneObject(context, now);
			for (ASceneObjectBehaviour behaviour : standartBehaviours) {
				object.behaviours.add(behaviour.getNewInstance());
			}
			for (AObjectConfigurator configurator : configurators) {
				configurator.copy().configurate(object, context);
			}
			objects.add(object);
		}
		for (SceneObject object : objects) {
			for (ASceneObjectBehaviour behaviour : object.behaviours) {
				behaviour.dt(object, now, 0, dt);
			}
		}
	}
}
