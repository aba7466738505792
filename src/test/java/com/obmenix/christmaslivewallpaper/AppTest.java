/*
 * Robolectric tests of the live wallpaper app: the settings read from settings.xml, the launcher,
 * the settings screen, and the scene the wallpaper builds and steps. freshSettings gives each test
 * a freshly read SettingsManager. The wallpaper tests expect a change made through manager or
 * effects to reach the scene's groups within a frame. startWallpaper creates the engine and runs
 * frames by idling Robolectric's main looper, and run advances that clock further. Scene checks
 * read the positions, rotations and lifetimes of group objects, and each group's first template
 * behaviour.
 */
package com.obmenix.christmaslivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.settings.*;
import com.amaxsoftware.lwpsengine.settings.items.*;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * The process-wide manager as re-read for the current test; box, setSparksOption and the scene
	 * tests all change or read state through it.
	 */
	private SettingsManager manager;
	/**
	 * The fast.config item, an options list whose options the tests look up by group ids such as
	 * sparks and tree.sparks.
	 */
	private API.FastConfig effects;
	/**
	 * Set only by startWallpaper in the scene tests; group and first read it, so it must be set
	 * before they are called.
	 */
	private OGEContext scene;

	@Before
	public void freshSettings() throws Exception {
		// API keeps one manager for the process: each test starts from a fresh one.
		Field settings = API.class.getDeclaredField("settings");
		settings.setAccessible(true);
		// The field is static, so the target object is null; clearing it makes the next
		// API.getSettings call read settings.xml again instead of returning a manager whose states
		// an earlier test changed.
		settings.set(null, null);
		manager = API.getSettings(RuntimeEnvironment.getApplication());
		effects = (API.FastConfig) manager.getSettingsItemByKey("fast.config");
	}

	private CheckBoxItem box(String key) {
		return (CheckBoxItem) manager.getSettingsItemByKey(key);
	}

	@Test
	public void getSettingsReadsSettingsXmlOnce() {
		assertEquals(7, manager.getItems().size());
		assertEquals(EWorkType.PRO, manager.getWorkType());
		// sparks.enabled starts checked, which screenSavesChanges relies on when one click
		// unchecks it.
		assertTrue(box("sparks.enabled").getState());
		// A different Context object still yields the same manager, so the cached manager does not
		// depend on the context passed in.
		assertSame(manager, API.getSettings(new ContextWrapper(RuntimeEnvironment.getApplication())));
	}

	@Test
	public void optionsMirrorTheCheckboxes() {
		// Unchecking one checkbox item must show through effects at once: the loop expects every
		// other option to read checked, so settings.xml must start them all checked.
		box("tree.sparks.enabled").updateState(false);
		for (SettingsListOption option : effects.getOptions()) {
			assertEquals(!option.getId().equals("tree.sparks"), option.isChecked());
		}
		// Ids match ignoring case; an id that items does not list reads unchecked.
		assertTrue(effects.optsListContainsKey(Arrays.asList("Tree.SPARKS"), "tree.sparks"));
		assertTrue(effects.isItemChecked("SNOWFALL.2D"));
		assertFalse(effects.isItemChecked("snowfall.256.2d"));
	}

	@Test
	public void launcherOpensSettings() {
		// setup() runs the Launcher's onCreate; the shadow records the intent it started instead
		// of opening it, and that intent must name Settings.
		assertEquals(Settings.class.getName(), shadowOf(Robolectric.buildActivity(Launcher.class).setup().get())
				.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void screenSavesChanges() {
		View screen = Robolectric.buildActivity(Settings.class).setup().get().findViewById(android.R.id.content);
		((CheckBox) screen.findViewWithTag("sparks")).performClick();
		// Clicking the sparks option of the effects list must uncheck the sparks.enabled item, the
		// same state seen from the other side.
		assertFalse(box("sparks.enabled").getState());
		// The view is looked up again because the screen rebuilds its views after each change; a
		// CheckBox found before the click would be a detached old view.
		assertFalse(((CheckBox) screen.findViewWithTag("sparks.enabled")).isChecked());
		((SeekBar) screen.findViewWithTag("snowflakes.3d.size")).setProgress(9);
		// setProgress reaches the item through the bar's change listener with no touch, so the
		// value is written even when fromUser is false.
		assertEquals(9, ((RGScaling) manager.getSettingsItemByKey("snowflakes.3d.size")).getValue());
	}

	/** Starts the wallpaper as Android does and runs two seconds of frames. */
	static OGEContext startWallpaper() {
		// The engine is cast to OGEEngine so that its renderer and scene can be reached
		// afterwards.
		OGEWallpaper.OGEEngine engine = (OGEWallpaper.OGEEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
		// The surface must come first: onVisibilityChanged starts frames only once a renderer
		// exists, and onSurfaceCreated makes it; no real SurfaceHolder is needed.
		engine.onSurfaceCreated(null);
		engine.onVisibilityChanged(true);
		// Frames are posted every 40 ms on the main looper, so 2000 ms runs about 50 of them,
		// enough for every group to fill.
		run(2000);
		return engine.getRenderer().getOgeContext();
	}

	private static void run(long ms) {
		// Advances Robolectric's main-looper clock by ms and runs every task that falls due,
		// including the repeating frame callback.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	private RandomObjectsGroup group(String name) {
		return scene.getRandomObjects().getGroup(name);
	}

	private Object first(String group) {
		// The group's first template behaviour, not a per-object copy; the casts in the tests rely
		// on it being the first behaviour listed for the group.
		return group(group).getStandartBehaviours().get(0);
	}

	@Test
	public void wallpaperReadsStepsAndSetsTheScene() {
		scene = startWallpaper();
		assertEquals(48, group("snowfall.256.2d").getObjects().size());
		assertEquals(48, group("snowfall.256.3d").getObjects().size());
		assertEquals(24, group("sparks").getObjects().size());
		assertEquals(32, group("tree.sparks").getObjects().size());
		// Size 5 of settings.xml: R = 30 * 5 / 10.
		assertEquals(15, ((SnowflakeSpiral) first("snowfall.256.3d")).getR(), 0);
	}

	/** Each 2D flake swings on an arc of radius r whose centre lies r from its start, the origin. */
	private void assertOnArcs(float r) {
		for (SceneObject flake : group("snowfall.256.2d").getObjects()) {
			// The z rotation divided by 4π is taken as the sine of the swing angle; it must lie in
			// [-1, 1], or the square root below is NaN and the assertion fails.
			double sin = flake.getRotation()[2] / (Math.PI * 4);
			double x = flake.getPosition()[0] - r * sin;
			// The centre is (r·sin, −r·√(1−sin²)), which lies r from the origin; the flake must be
			// r from that centre, within 0.01.
			assertEquals(r, Math.hypot(x, flake.getPosition()[1] + r * Math.sqrt(1 - sin * sin)), 1e-2);
		}
		// A flake still at the origin is r from every such centre and would pass the loop, so a
		// non-zero x shows the first flake has actually moved.
		assertTrue(group("snowfall.256.2d").getObjects().get(0).getPosition()[0] != 0);
	}

	@Test
	public void snowflakesSwingAndCircleSparksLieUnderTheTop() {
		scene = startWallpaper();
		run(500); // off the half swing, where 2D flakes are back at their start height
		assertOnArcs(15);
		// A 3D flake circles in XZ from the origin: at lifetime L it lies 2R sin(L * speed / 2) from it.
		for (SceneObject flake : group("snowfall.256.3d").getObjects()) {
			float[] p = flake.getPosition();
			// 3D flakes stay in the XZ plane, with y exactly 0.
			assertEquals(0, p[1], 0);
			// 30 is 2R for the R of 15 set by size 5; for example, L = 2000π ms gives sin(2.5) ≈
			// 0.598, so the flake lies about 17.95 from the origin.
			assertEquals(30 * Math.abs(Math.sin(flake.getLifeTime() * 5 / (4000 * Math.PI))), Math.hypot(p[0], p[2]), 1e-2);
		}
		for (SceneObject spark : group("tree.sparks").getObjects()) {
			float[] p = spark.getPosition();
			// Each tree spark must lie within 320 of the point (0, 150).
			assertTrue(Math.hypot(p[0], 150 - p[1]) <= 320);
			// atan2(x, 150 − y) is the angle from the straight line down from (0, 150); each spark
			// must lie within 22.5 degrees either side of it.
			assertTrue(Math.abs(Math.toDegrees(Math.atan2(p[0], 150 - p[1]))) <= 22.5 + 1e-3);
			// Sparks must lie off the centre line and carry a z rotation in [0, 360).
			assertTrue(p[0] != 0 && spark.getRotation()[2] >= 0 && spark.getRotation()[2] < 360);
		}
	}

	@Test
	public void sizesReachTheNextFrameAndNewFlakes() {
		scene = startWallpaper();
		RGScaling size = (RGScaling) manager.getSettingsItemByKey("snowflakes.2d.size");
		// Changing the item alone must reach the scene: neither save nor requestUpdate is called.
		size.setValue(7);
		run(5000); // flakes live 4 s: all are new
		// After 5 s every flake was created after the change, and size 7 gives R = 30 × 7 / 10 =
		// 21.
		assertOnArcs(21);
		size.setValue(15);
		run(40);
		// One 40 ms frame later, the group's template behaviour must already hold R 30 for size
		// 15, without waiting for new flakes.
		assertEquals(30, ((Snowflake2D) first("snowfall.256.2d")).getR(), 0);
	}

	private void setSparksOption(boolean checked) {
		// Option 0 is taken to be the one that switches the sparks group, as effectsSwitchGroups
		// checks.
		effects.getOptions().get(0).setChecked(checked);
		// Calls save, as the settings screen does after setting an option, then lets one frame
		// pass so that the scene sees the change.
		effects.save();
		run(40);
	}

	@Test
	public void effectsSwitchGroups() {
		scene = startWallpaper();
		setSparksOption(false);
		RandomObjectsGroup sparks = group("sparks");
		SceneObject spark = sparks.getObjects().get(0);
		long lifeTime = spark.getLifeTime();
		run(1000);
		assertFalse(sparks.isEnabled());
		// A disabled group is not stepped, so its objects are kept rather than cleared; 1000 ms
		// later the first spark's lifeTime must still be the value read before.
		assertEquals(lifeTime, spark.getLifeTime());
		setSparksOption(true);
		// Re-checking the option must turn the group back on after one frame.
		assertTrue(sparks.isEnabled());
	}
}
