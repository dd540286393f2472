package com.microblink.view.viewfinder.overlay;

/**
 * Stand-in for the scanning SDK's CornersMode (the SDK is not served by any registry): the shape of
 * the viewfinder corners, a square for barcodes or an ID-card frame for documents.
 */
public enum CornersMode {
    DEFAULT_CORNERS_FROM_BARCODE_SCAN_ACTIVITY,
    DEFAULT_FROM_DOCUMENT_SCAN_ACTIVITY
}
