package com.brasatec.android.sdk.ads.network;

/**
 * Events of the dummy network.
 */
public abstract class DummyListener {

    public abstract void onAdReady();

    /**
     * errorKey is the dummy network's own int code, not an AdStatus.
     */
    public abstract void onAdFailed(int errorKey);

    public abstract void onAdClosed();

}
