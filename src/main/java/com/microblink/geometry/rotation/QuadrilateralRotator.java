/*
 * Shrinks a quadrilateral toward one of its edges, depending on the current device orientation.
 * The constructor sets the ratio and a starting orientation, setOrientation may replace the
 * orientation later, and correct reads both on each call. In each handled orientation, two corners
 * stay put and the other two move ratio of the way along their sides toward them.
 */
package com.microblink.geometry.rotation;

import com.microblink.geometry.Point;
import com.microblink.geometry.Quadrilateral;
import com.microblink.hardware.orientation.DeviceOrientation;
import com.microblink.util.Logger;

public class QuadrilateralRotator implements QuadrilateralTransform {
    /**
     * The constructor, the only one, always overwrites both initial values.
     */
    float ratio = 0.45f;
    DeviceOrientation orientation = null;

    public QuadrilateralRotator(float ratio, DeviceOrientation orientation) {
        this.ratio = ratio;
        this.orientation = orientation;
    }

    public DeviceOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DeviceOrientation orientation) {
        // Null and ORIENTATION_UNKNOWN are ignored, so the previous orientation is kept.
        if (orientation != null && orientation != DeviceOrientation.ORIENTATION_UNKNOWN)
            this.orientation = orientation;
    }

    @Override
    public Quadrilateral correct(Quadrilateral initialQuad) {
        // Stays null for ordinal 4 or any ordinal without a case; orientation must be non-null
        // here or ordinal() throws.
        Quadrilateral newQuad = null;
        // cases follow the declaration order of DeviceOrientation
        switch (orientation.ordinal()) {
            case 0: {
                // Keeps the upper corners and moves each lower one up its side: with ratio 0.45,
                // lower-left (0,100) and upper-left (0,0) give (0,100)+(0,-100)*0.45 = (0,55), so
                // the top 55% remains.
                Point p1 = initialQuad.getUpperLeft().subtract(initialQuad.getLowerLeft());
                p1 = initialQuad.getLowerLeft().add(p1.multiply(ratio));
                Point p2 = initialQuad.getUpperRight().subtract(initialQuad.getLowerRight());
                p2 = initialQuad.getLowerRight().add(p2.multiply(ratio));

                newQuad = new Quadrilateral(
                        initialQuad.getUpperLeft(),
                        initialQuad.getUpperRight(),
                        p1,
                        p2);
            }
            break;
            case 1: {
                // Keeps the left corners; the right ones move ratio of the way toward them along
                // the top and bottom edges.
                Point p1 = initialQuad.getUpperLeft().subtract(initialQuad.getUpperRight());
                p1 = initialQuad.getUpperRight().add(p1.multiply(ratio));
                Point p2 = initialQuad.getLowerLeft().subtract(initialQuad.getLowerRight());
                p2 = initialQuad.getLowerRight().add(p2.multiply(ratio));

                newQuad = new Quadrilateral(
                        initialQuad.getUpperLeft(),
                        p1,
                        initialQuad.getLowerLeft(),
                        p2);
            }
            break;
            case 2: {
                // Keeps the lower corners; the upper ones move ratio of the way down each side.
                Point p1 = initialQuad.getLowerLeft().subtract(initialQuad.getUpperLeft());
                p1 = initialQuad.getUpperLeft().add(p1.multiply(ratio));
                Point p2 = initialQuad.getLowerRight().subtract(initialQuad.getUpperRight());
                p2 = initialQuad.getUpperRight().add(p2.multiply(ratio));

                newQuad = new Quadrilateral(
                        p1,
                        p2,
                        initialQuad.getLowerLeft(),
                        initialQuad.getLowerRight());
            }
            break;
            case 3: {
                // Keeps the right corners; the left ones move ratio of the way across toward them.
                Point p1 = initialQuad.getUpperRight().subtract(initialQuad.getUpperLeft());
                p1 = initialQuad.getUpperLeft().add(p1.multiply(ratio));
                Point p2 = initialQuad.getLowerRight().subtract(initialQuad.getLowerLeft());
                p2 = initialQuad.getLowerLeft().add(p2.multiply(ratio));

                newQuad = new Quadrilateral(
                        p1,
                        initialQuad.getUpperRight(),
                        p2,
                        initialQuad.getLowerRight());
            }
            break;
            case 4: {
                // Only logs; newQuad remains null and is returned.
                Logger.error(this, "Illegal orientation set as current orientation!");
            }
        }

        return newQuad;
    }
}
