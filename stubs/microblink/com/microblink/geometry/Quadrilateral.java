package com.microblink.geometry;

/**
 * Stand-in for the scanning SDK's Quadrilateral (the SDK is not served by any registry): four
 * corners, given as points or as eight floats in the order upper left, upper right, lower left,
 * lower right (x, y each).
 */
public final class Quadrilateral {
    private final Point upperLeft;
    private final Point upperRight;
    private final Point lowerLeft;
    private final Point lowerRight;

    public Quadrilateral(Point upperLeft, Point upperRight, Point lowerLeft, Point lowerRight) {
        this.upperLeft = upperLeft;
        this.upperRight = upperRight;
        this.lowerLeft = lowerLeft;
        this.lowerRight = lowerRight;
    }

    public Quadrilateral(float[] points) {
        this(new Point(points[0], points[1]), new Point(points[2], points[3]),
                new Point(points[4], points[5]), new Point(points[6], points[7]));
    }

    public Point getUpperLeft() {
        return upperLeft;
    }

    public Point getUpperRight() {
        return upperRight;
    }

    public Point getLowerLeft() {
        return lowerLeft;
    }

    public Point getLowerRight() {
        return lowerRight;
    }

    /** Writes the corners into the first eight places of the array, in constructor order. */
    public void copyPointsTo(float[] points) {
        Point[] corners = {upperLeft, upperRight, lowerLeft, lowerRight};
        for (int i = 0; i < 4; i++) {
            points[2 * i] = corners[i].getX();
            points[2 * i + 1] = corners[i].getY();
        }
    }
}
