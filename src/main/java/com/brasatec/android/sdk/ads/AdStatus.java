package com.brasatec.android.sdk.ads;

/**
 * Why an adapter failed to load an ad.
 */
public enum AdStatus {
    /**
     * Handed to onAdFailedToLoad; the example prints it by name.
     */
    NO_FILL,
    NETWORK_ERROR,
    INVALID_REQUEST,
    INVALID_CONFIGURATION,
    MEDIATION_ERROR
}
