/*
 * Places each tree spark at a random point inside a 45-degree sector that opens downward from (0,
 * 150), and gives the spark a random z rotation.
 */
package com.obmenix.christmaslivewallpaper;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.AObjectConfigurator;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

/**
 * Configurator for tree sparks
 */
public class TreeSparksConfigurator extends AObjectConfigurator {

    private static final float RADIUS = 800;
    private static final float ANGLE = (float) Math.toRadians(45.0);
    private static final float AREA = (float) (ANGLE / (2*Math.PI) * RADIUS * RADIUS);

    public TreeSparksConfigurator(Parameters params, OGEContext ogeContext) {
        super(params, ogeContext);
    }

    @Override
    public void configurate(SceneObject object, OGEContext ogeContext) {
        // Uniformly distributed point inside a circular sector
        float area = object.getScene().getRandom().nextFloat() * AREA;
        // The square root spreads points evenly over the sector's area; AREA is 80000, so r runs
        // from 0 to about 319.
        float r = (float) Math.sqrt(area / ANGLE);
        // phi lies between −π/8 and π/8, which centres the sector on the downward axis.
        float phi = ANGLE * (0.5f - object.getScene().getRandom().nextFloat());
        object.getPosition()[0] = (float) (Math.sin(phi) * r);
        object.getPosition()[1] = (float) (150.0 - r * Math.cos(phi));
        object.getRotation()[2] = object.getScene().getRandom().nextFloat() * 360.0f;
    }

    @Override
    public AObjectConfigurator copy() {
        return new TreeSparksConfigurator(getParams(), getContext());
    }

}
