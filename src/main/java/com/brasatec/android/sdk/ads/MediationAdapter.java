package com.brasatec.android.sdk.ads;

import android.app.Activity;

import org.json.JSONObject;

/**
 * One ad network in a waterfall. The factory builds one per network name of the adconfig.
 */
public abstract class MediationAdapter {

    public abstract void requestAd(Activity activity, MediationListener listener,
                                   JSONObject mediationParams);

    /**
     * Call after onAdLoaded. DummyAdapter answers a show without a loaded ad with
     * onAdFailedToShow.
     */
    public abstract void showAd();

    public abstract String getProviderString();

    public abstract String getProviderVersionString();

    /**
     * DummyAdapter always returns 0.
     */
    public abstract int getLastAdEcpm();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

}
