package com.obmenix.christmaslivewallpaper;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.ASceneObjectBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

/**
 * The Snowflake moving
 */
public class SnowflakeSpiral extends ASceneObjectBehaviour {

    /**
     * Angular speed
     */
    public static final String ATTR_SPEED = "Speed";

    /**
     * Radius
     */
    public static final String ATTR_R = "R";


    private float R;
    private float speed;

    /**
     * Sentinel for "no previous frame": the first dt only records the angle.
     */
    private float lastAngle = -999.0f;
    private int startTime;

    /**
     * Creates new "moving snowflake" behaviour.
     * @param params Parameters
     * @param context OGE's context
     */
    public SnowflakeSpiral(Parameters params, OGEContext context) {
        super(params, context);
        // Speed 1 gives one full turn every 2π·2000π, about 39478 lifetime units.
        speed = (float)(params.getFloat(ATTR_SPEED, 1.0f) / (2000 * Math.PI));
        R = params.getFloat(ATTR_R, 1.0f);
        // Random phase of 0 to 9998 lifetime units keeps flakes from circling in step.
        startTime = context.getRandom().nextInt(9999);
    }

    /**
     * Creates new "moving snowflake" behaviour from other one.
     * @param params Parameters
     * @param context OGE's context
     * @param speed
     *            The speed
     * @param R
     *            The radius
     */
    public SnowflakeSpiral(Parameters params, OGEContext context, float speed, float R) {
        super(params, context);
        this.speed = speed;
        this.R = R;
        startTime = context.getRandom().nextInt(9999);
    }

    @Override
    public boolean dt(SceneObject object, long frameTime, int userParam, float dt) {
        float angle = (startTime + object.getLifeTime()) * speed;
        if (lastAngle != -999.0f) {
            // Moves by the change in position on a circle of radius R in the XZ plane. This adds
            // to any other motion the object has.
            object.moveXZ((float) (R * (Math.sin(angle) - Math.sin(lastAngle))),
                    (float) (R * (Math.cos(angle) - Math.cos(lastAngle))));
        }
        lastAngle = angle;
        return false;
    }

    @Override
    public ASceneObjectBehaviour getNewInstance() {
        // The copy keeps speed and R but draws its own phase.
        return new SnowflakeSpiral(getParams(), getContext(), speed, R);
    }

    /**
     * Returns the radius.
     * @return The radius.
     */
    public float getR() {
        return R;
    }

    /**
     * Sets the radius
     * @param r
     *            The radius
     */
    public void setR(float r) {
        // Set by Snowflakes3DSize to scale the circle.
        this.R = r;
    }

}
