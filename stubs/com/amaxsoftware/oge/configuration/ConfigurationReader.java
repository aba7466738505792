// Stand-in for the engine's configuration reader: it reads the scene's groups from the assets.
package com.amaxsoftware.oge.configuration;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.AObjectConfigurator;
import com.amaxsoftware.oge.objects.ASceneObjectBehaviour;
import com.amaxsoftware.oge.objects.RandomObjectsGroup;
import com.amaxsoftware.oge.utils.Parameters;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class ConfigurationReader {

	private final OGEContext context;

	public ConfigurationReader(OGEContext context) {
		this.context = context;
	}

	public void readContextConfigurationFromAssets(String asset) { read(asset); }
	public void readResourcesConfigurationFromAssets(String asset) { read(asset); }
	public void readSceneConfigurationFromAssets(String asset) { read(asset); }
	public void readResourcesSceneDir(String dir) { read(dir + "/scene.xml"); }
	public void readResourcesScenePair(String path) { read(path + ".xml"); }

	/** Adds each group with its parts: a class each, the other attributes its parameters. */
	private void read(String asset) {
		try (InputStream in = context.getAndroidContext().getAssets().open(asset)) {
			NodeList groups = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("group");
			for (int i = 0; i < groups.getLength(); i++) {
				Element element = (Element) groups.item(i);
				RandomObjectsGroup group = new RandomObjectsGroup(context, element.getAttribute("name"),
						Integer.parseInt(element.getAttribute("count")), Long.parseLong(element.getAttribute("life")));
				NodeList parts = element.getElementsByTagName("*");
				for (int j = 0; j < parts.getLength(); j++) {
					NamedNodeMap attributes = parts.item(j).getAttributes();
					Parameters params = new Parameters();
					for (int k = 0; k < attributes.getLength(); k++) {
						params.put(attributes.item(k).getNodeName(), attributes.item(k).getNodeValue());
					}
					Object part = Class.forName(params.remove("class"))
							.getConstructor(Parameters.class, OGEContext.class).newInstance(params, context);
					if (part instanceof ASceneObjectBehaviour) {
						group.getStandartBehaviours().add((ASceneObjectBehaviour) part);
					} else {
						group.getConfigurators().add((AObjectConfigurator) part);
					}
				}
				context.getRandomObjects().put(group.getName(), group);
			}
		} catch (Exception e) {
			throw new IllegalStateException(asset, e);
		}
	}
}
