/*
 * Swings a 2D snowflake back and forth like a pendulum along an arc of radius R. On each frame, dt
 * computes a swing angle from the object's lifetime, moves the object by the change in arc
 * position since the previous frame, and tilts it with the swing. getNewInstance copies the speed,
 * radius and amplitude into a fresh behaviour that gets its own random start offset.
 */
package com.obmenix.christmaslivewallpaper;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.ASceneObjectBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

/**
 * The class that moves a 2D snowflake
 */
public class Snowflake2D extends ASceneObjectBehaviour {


    /**
     * Swing period
     */
    public static final String ATTR_PERIOD = "Period";
    /**
     * Radius
     */
    public static final String ATTR_R = "R";
    /**
     * Angle in degrees
     */
    public static final String ATTR_ANGLE = "Angle";

    private static final float ROTATION_ANGLE = (float) (Math.PI * 4.0F);
    
    private float R;
    private float speed;
    private float maxAngle;

    private int startTime;
    /**
     * This sentinel value means no frame has run yet.
     */
    private float lastAngle = -999.0f;

    /**
     * Creates new "moving snowflake" behaviour.
     * @param params Parameters
     * @param context OGE's context
     */
    public Snowflake2D(Parameters params, OGEContext context) {
        super(params, context);
        // One full swing cycle lasts 2π·speed = 1000·Period lifetime units; for example, Period 2
        // gives a speed of about 318.3.
        speed = (float)((params.getFloat(ATTR_PERIOD, 1.0f) * 500.0f / Math.PI));
        R = params.getFloat(ATTR_R, 1.0f);
        maxAngle = (float)Math.toRadians(params.getFloat(ATTR_ANGLE, 0.0f));
    }

    public Snowflake2D(Parameters params, OGEContext context, float speed, float R, float angle) {
        super(params, context);
        this.speed = speed;
        this.R = R;
        this.maxAngle = angle;
        startTime = context.getRandom().nextInt(9999);
    }

    @Override
    public boolean dt(SceneObject object, long frameTime, int userParam, float dt) {
        float angle = (float)(maxAngle * Math.sin((startTime + object.getLifeTime()) / speed));
        // The first frame only records the angle, because there is no previous position to move
        // from.
        if (lastAngle != -999.0f) {
            // Moving by the difference of R·sin and −R·cos keeps the flake on the arc without
            // storing the arc's centre.
            object.moveXY(R * (float)(Math.sin(angle) - Math.sin(lastAngle)),
                    -R * (float)(Math.cos(angle) - Math.cos(lastAngle)));
            object.getRotation()[2] = (float)(Math.sin(angle)) * ROTATION_ANGLE;
        }
        lastAngle = angle;
        return false;
    }

    @Override
    public ASceneObjectBehaviour getNewInstance() {
        return new Snowflake2D(getParams(), getContext(), speed, R, maxAngle);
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
     * @param R
     *            The radius
     */
    public void setR(float R) {
        this.R = R;
    }

}
