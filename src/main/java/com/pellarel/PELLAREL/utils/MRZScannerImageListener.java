/*
 * Declares an empty public class with no fields or methods.
 */
package com.pellarel.PELLAREL.utils;

public class MRZScannerImageListener {
}
