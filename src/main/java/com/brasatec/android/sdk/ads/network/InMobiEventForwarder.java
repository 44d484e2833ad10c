/*
 * Turns InMobi interstitial callbacks into MediationListener events for one InMobiAdapter. It
 * passes the adapter, not the InMobi interstitial, so the mediation layer sees the object it made
 * the request through. InMobiAdapter's setup task creates one instance along with each
 * interstitial it builds.
 */
package com.brasatec.android.sdk.ads.network;

import android.util.Log;

import com.brasatec.android.sdk.ads.AdStatus;
import com.brasatec.android.sdk.ads.MediationListener;
import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

import java.util.Map;

// Forwards InMobi interstitial events as generic ad interstitial events
public class InMobiEventForwarder implements IMInterstitialListener {

    private InMobiAdapter adapter;
    private MediationListener mediationListener;

    public InMobiEventForwarder(MediationListener listener, InMobiAdapter adapter) {
        this.mediationListener = listener;
        this.adapter = adapter;
    }

    @Override
    public void onDismissInterstitialScreen(IMInterstitial interstitial) {
        mediationListener.onAdClosed(adapter);
    }

    /**
     * Three InMobi codes map to matching AdStatus values; for example, NO_FILL becomes
     * AdStatus.NO_FILL. Any other code keeps the MEDIATION_ERROR default.
     */
    @Override
    public void onInterstitialFailed(IMInterstitial interstitial, IMErrorCode errorCode) {
        Log.d("brasaTec", "InMobi Ad Failed with " + errorCode);
        AdStatus adStatus = AdStatus.MEDIATION_ERROR;
        switch (errorCode) {
            case NETWORK_ERROR:
                adStatus = AdStatus.NETWORK_ERROR;
                break;
            case NO_FILL:
                adStatus = AdStatus.NO_FILL;
                break;
            case INVALID_REQUEST:
                adStatus = AdStatus.INVALID_REQUEST;
                break;
            default:
                break;
        }
        mediationListener.onAdFailedToLoad(adapter, adStatus);
    }

    /**
     * Every interaction counts as a click, and its params map is not passed on.
     */
    @Override
    public void onInterstitialInteraction(IMInterstitial interstitial, Map<String, String> params) {
        mediationListener.onAdClicked(adapter);
    }

    @Override
    public void onInterstitialLoaded(IMInterstitial interstitial) {
        Log.d("brasaTec", "InMobi Ad loaded");
        mediationListener.onAdLoaded(adapter);
    }

    @Override
    public void onLeaveApplication(IMInterstitial interstitial) {
        mediationListener.onAdLeftApplication(adapter);
    }

    /**
     * Fires when InMobi actually shows the screen, not when showAd is called, so onAdShowing
     * follows the posted show.
     */
    @Override
    public void onShowInterstitialScreen(IMInterstitial interstitial) {
        mediationListener.onAdShowing(adapter);
    }

}
