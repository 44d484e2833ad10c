package com.privotec.publishingsdk.rewardedads;

/**
 * Receives one provider's SDK events and hands them on to the rewarded ads delegate.
 */
public abstract class ProvidersDelegate {
    /**
     * The base class sets neither field, so mEnabled starts false.
     */
    protected AdsProviderDelegate mDelegate;
    protected boolean mEnabled;
}
