/*
 * Supplies a DetectionFlags object; each implementation decides where it comes from.
 */
package com.microblink.entities.recognizers.options;

public interface OptionsProvider {
    DetectionFlags getFlags();
}
