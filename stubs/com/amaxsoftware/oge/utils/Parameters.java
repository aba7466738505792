// Stand-in for the engine's parameters: a scene element's attributes.
package com.amaxsoftware.oge.utils;

import java.util.HashMap;

public class Parameters extends HashMap<String, String> {

	public float getFloat(String name, float defaultValue) {
		return containsKey(name) ? Float.parseFloat(get(name)) : defaultValue;
	}
}
