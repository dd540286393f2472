package com.microblink.display.surface;

/**
 * Stand-in for the scanning SDK's SurfaceType (the SDK is not served by any registry): the surface
 * the camera preview is drawn on.
 */
public enum SurfaceType {
    SURFACE_DEFAULT
}
