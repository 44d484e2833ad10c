package com.privotec.publishingsdk.core.utils;

import com.privotec.publishingsdk.core.PublishingSDKErrors;

/**
 * Location events of a monetization source; sender is the source that reports them.
 */
public interface LocationInternalDelegate {
    /**
     * A source may report a location loaded and later failed; PromotionPageImpl.enable resends
     * both.
     */
    void onLocationLoaded(String location, Object sender);

    void onLocationFailed(String location, PublishingSDKErrors error, Object sender);

    void onShowFailed(String location, Object sender);

    void onShown(String location, Object sender);

    void onClosed(String location, Object sender);

    void onClicked(String location, Object sender);
}
