package com.brasatec.android.sdk.ads;

/**
 * Generic ad events, each naming the adapter that reports it. The caller of requestAd hands it in.
 */
public interface MediationListener {

    void onAdLoaded(MediationAdapter adapter);

    void onAdFailedToLoad(MediationAdapter adapter, AdStatus status);

    void onAdShowing(MediationAdapter adapter);

    /**
     * DummyAdapter reports this for a show without a loaded ad, including a second show.
     */
    void onAdFailedToShow(MediationAdapter adapter);

    void onAdClicked(MediationAdapter adapter);

    void onAdClosed(MediationAdapter adapter);

    void onAdLeftApplication(MediationAdapter adapter);

}
