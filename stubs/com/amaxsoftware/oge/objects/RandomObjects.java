// Stand-in for the engine's random objects: the scene's groups by name.
package com.amaxsoftware.oge.objects;

import java.util.LinkedHashMap;

public class RandomObjects extends LinkedHashMap<String, RandomObjectsGroup> {

	public RandomObjectsGroup getGroup(String name) { return get(name); }
}
