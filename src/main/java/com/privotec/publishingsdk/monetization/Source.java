package com.privotec.publishingsdk.monetization;

import com.privotec.publishingsdk.core.PublishingSDKAppInfo;
import com.privotec.publishingsdk.core.utils.LocationInternalDelegate;

import java.util.Set;

/**
 * A source of full-screen content for the game's locations. It reports its events to the delegate
 * given by setAltDelegate, with itself as sender.
 */
public abstract class Source {
    protected PublishingSDKAppInfo mAppInfo;
    /**
     * Null until setAltDelegate. The shown sources call it without a check, so set it before
     * setLocations or show.
     */
    protected LocationInternalDelegate mAltDelegate;

    public Source(PublishingSDKAppInfo appInfo) {
        mAppInfo = appInfo;
    }

    public void setAltDelegate(LocationInternalDelegate delegate) {
        mAltDelegate = delegate;
    }

    public abstract boolean isLocationReady(String location);

    public abstract void setLocations(Set<String> locations);

    /**
     * False when the location is not ready; true means the show was started, not that it is
     * already visible.
     */
    public abstract boolean show(String location);

    public abstract boolean close();

    public abstract void enable(boolean enable);

    public abstract boolean isClosedByBackButton();
}
