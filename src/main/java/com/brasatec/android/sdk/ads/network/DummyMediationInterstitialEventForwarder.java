/*
 * Turns the three callbacks of a dummy network into MediationListener events for one fixed adapter
 * given at construction.
 */
package com.brasatec.android.sdk.ads.network;

import com.brasatec.android.sdk.ads.AdStatus;
import com.brasatec.android.sdk.ads.MediationListener;

/**
 *
 * Forwards dummy events to the mediation listener.
 *
 */
public class DummyMediationInterstitialEventForwarder extends DummyListener {
    private DummyAdapter adapter;
    private MediationListener mediationListener;

    public DummyMediationInterstitialEventForwarder(MediationListener mediationListener,
                                                    DummyAdapter adapter) {
        this.mediationListener = mediationListener;
        this.adapter = adapter;
    }

    public void onAdClosed() {
        mediationListener.onAdClosed(adapter);
    }

    /**
     * Only error key 1 maps to INVALID_REQUEST. Every other value, including 0 and negatives, is
     * reported as MEDIATION_ERROR.
     */
    public void onAdFailed(int errorKey ) {
        switch (errorKey) {
            case 1:
                mediationListener.onAdFailedToLoad(adapter, AdStatus.INVALID_REQUEST);
                break;
            default:
                mediationListener.onAdFailedToLoad(adapter, AdStatus.MEDIATION_ERROR);
                break;
        }
    }

    public void onAdReady() {
        mediationListener.onAdLoaded(adapter);
    }

}
