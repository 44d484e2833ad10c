/*
 * Codes passed to onLocationFailed when a location fails or becomes unavailable.
 */
package com.privotec.publishingsdk.core;

public enum PublishingSDKErrors {
    PSDK_PROMOTION_PAGE_STATUS_CHANGE_ERROR,
    PSDK_PROMOTION_PAGE_LOAD_ERROR,
    PSDK_CHARTBOOST_LOAD_ERROR
}
