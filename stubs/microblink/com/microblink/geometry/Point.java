package com.microblink.geometry;

/**
 * Stand-in for the scanning SDK's Point (the SDK is not served by any registry): an immutable
 * point.
 */
public final class Point {
    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Point add(Point other) {
        return new Point(x + other.x, y + other.y);
    }

    public Point subtract(Point other) {
        return new Point(x - other.x, y - other.y);
    }

    public Point multiply(float factor) {
        return new Point(x * factor, y * factor);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
