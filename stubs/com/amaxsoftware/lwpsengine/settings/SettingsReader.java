// Stand-in for the engine's settings reader; XStream, the real package, reads.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.lwpsengine.settings.items.RGScaling;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;

import java.io.IOException;
import java.io.InputStream;

public class SettingsReader {

	private Class[] additionalClasses = new Class[0];

	public void setAdditionalClassesWithAnnonations(Class[] classes) { additionalClasses = classes; }

	public SettingsManager getConfiguredSM(Context context, String asset) throws IOException {
		// This provider runs constructors, so field initialisers hold.
		XStream xstream = new XStream(new PureJavaReflectionProvider());
		xstream.allowTypesByWildcard(new String[] {"com.amaxsoftware.**"});
		xstream.allowTypes(additionalClasses);
		xstream.useAttributeFor(String.class);
		xstream.useAttributeFor(boolean.class);
		xstream.useAttributeFor(int.class);
		xstream.processAnnotations(new Class[] {SettingsManager.class, CheckBoxItem.class,
				OptionsListItem.class, RGScaling.class});
		xstream.processAnnotations(additionalClasses);
		try (InputStream in = context.getAssets().open(asset)) {
			return (SettingsManager) xstream.fromXML(in);
		}
	}
}
