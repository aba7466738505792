/*
 * Builds the wallpaper's single settings manager from settings.xml and defines three custom
 * setting types that the file can load. getSettings creates the manager on its first call and
 * caches it in a static field, so the renderer and the settings screen share one instance. The two
 * size settings change the radius of the first behaviour in a snowfall group when they are applied
 * to the scene. FastConfig shows a checklist of effects whose state it reads from, and writes to,
 * separate checkbox settings looked up through that cached manager.
 */
package com.obmenix.christmaslivewallpaper;

import android.content.Context;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.lwpsengine.settings.items.RGScaling;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class API {

    /**
     * Holds the manager once it is built. FastConfig reads this field directly, so getSettings
     * must have run before any of FastConfig's lookups.
     */
    private static SettingsManager settings;

    /**
     * Creates/returns the SettingsManager configured from settings.xml.
     * The annotated setting classes of this class are registered with the reader.
     * @param context The context
     * @return The SettingsManager
     */
    @SuppressWarnings("unchecked")
    public static SettingsManager getSettings(Context context) {
        if (settings == null) {
            try {
                SettingsReader reader = new SettingsReader();
                // Listing these classes lets the reader map the XStream aliases in settings.xml to
                // the custom types below.
                Class[] annotatedClasses = new Class[] {
                        Snowflakes2DSize.class,
                        Snowflakes3DSize.class,
                        FastConfig.class
                };
                reader.setAdditionalClassesWithAnnonations(annotatedClasses);

                settings = reader.getConfiguredSM(context, "settings.xml");

            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // The work type and init run only when the manager is first created, not on later
            // calls.
            settings.setWorkType(EWorkType.PRO);
            settings.init();
        }
        return settings;
    }

    @XStreamAlias("Snowflakes2DSize")
    public static class Snowflakes2DSize extends RGScaling {

        @Override
        public void apply(OGEContext context) {
            super.apply(context);
            Snowflake2D behaviour = (Snowflake2D) context.getRandomObjects()
                    .getGroup("snowfall.256.2d").getStandartBehaviours().get(0);
            // The setting value maps linearly to a radius of at most 30: a value of 5 gives scale
            // 0.5 and radius 15, and any value of 10 or above gives 30.
            float scale = getValue() / 10.0f;
            behaviour.setR(scale < 1.0f ? 30.0f * scale : 30.0f);
        }

    }

    @XStreamAlias("Snowflakes3DSize")
    public static class Snowflakes3DSize extends RGScaling {

        @Override
        public void apply(OGEContext context) {
            super.apply(context);
            SnowflakeSpiral behaviour = (SnowflakeSpiral) context.getRandomObjects()
                    .getGroup("snowfall.256.3d").getStandartBehaviours().get(0);
            // This uses the same mapping as the 2D size, so a value of 3 gives radius 9.
            float scale = getValue() / 10.0f;
            behaviour.setR(scale < 1.0f ? 30.0f * scale : 30.0f);
        }

    }


    /**
     * Selects various effects in the scene.
     */
    @XStreamAlias("FastConfig")
    public static class FastConfig extends OptionsListItem {

        /**
         * Each pair maps an option id shown in the list to the key of the checkbox setting that
         * controls that effect.
         */
        protected String[][] items = new String[][] {
                {"sparks", "sparks.enabled"},
                {"tree.sparks", "tree.sparks.enabled"},
                {"snowfall.3d", "snowfall.256.3d.enabled"},
                {"snowfall.2d", "snowfall.256.2d.enabled"}
        };

        /**
         * Enables and disables the checkbox items according to the checked options.
         */
        @Override
        public void save() {
            // Checked ids are collected first, then every mapped checkbox is set, so an option
            // left unchecked turns its checkbox off.
            List<String> ids = new ArrayList<String>();
            for (SettingsListOption option : options) {
                if (option.isChecked()) {
                    ids.add(option.getId());
                }
            }
            for (String[] item : items) {
                getCBItem(item[1]).updateState(optsListContainsKey(ids, item[0]));
            }
            getManager().requestUpdate();
        }

        /**
         * Tests membership without regard to case; an empty list yields false.
         */
        protected boolean optsListContainsKey(List<String> checked, String key) {
            for (String item : checked) {
                if (key.equalsIgnoreCase(item)) {
                    return true;
                }
            }
            return false;
        }

        protected CheckBoxItem getCBItem(String key) {
            return (CheckBoxItem) settings.getSettingsItemByKey(key);
        }

        /**
         * An id that is not in the items table reports unchecked instead of failing.
         */
        protected boolean isItemChecked(String key) {
            for (String[] item : items) {
                if (item[0].equalsIgnoreCase(key)) {
                    return getCBItem(item[1]).getState();
                }
            }
            return false;
        }

        /**
         * Sets the options' checked state from the checkbox items.
         * @return The options list.
         */
        @Override
        public List<SettingsListOption> getOptions() {
            // Each option's checked mark is refreshed from its checkbox so the list reflects the
            // current checkbox state.
            List<SettingsListOption> list = super.getOptions();
            for (SettingsListOption option : list) {
                option.setChecked(isItemChecked(option.getId()));
            }
            return options;
        }

    }

}
