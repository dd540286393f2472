package com.microblink.entities.recognizers.blinkid.mrtd;

/**
 * Stand-in for BlinkID's MrtdDocumentType (the SDK is not served by any registry); the identity
 * card constant keeps the SDK's own spelling.
 */
public enum MrtdDocumentType {
    MRTD_TYPE_UNKNOWN,
    MRTD_TYPE_IDENITY_CARD,
    MRTD_TYPE_PASSPORT,
    MRTD_TYPE_VISA
}
