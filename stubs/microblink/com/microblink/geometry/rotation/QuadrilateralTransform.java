package com.microblink.geometry.rotation;

import com.microblink.geometry.Quadrilateral;

/**
 * Stand-in for the scanning SDK's QuadrilateralTransform (the SDK is not served by any registry):
 * corrects a detected quadrilateral.
 */
public interface QuadrilateralTransform {
    Quadrilateral correct(Quadrilateral quadrilateral);
}
