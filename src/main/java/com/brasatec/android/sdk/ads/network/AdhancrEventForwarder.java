/*
 * Adhancr reports a finished ad through a single callback, and this class routes it to whichever
 * Adhancr adapter is currently showing, along with that ad kind's registered listener.
 * AdhancrHelper holds one shared instance. The adapters register themselves here in their
 * constructors and register their listeners in requestAd. A completion that arrives while neither
 * adapter is showing is ignored.
 */
package com.brasatec.android.sdk.ads.network;

import android.util.Log;

import com.adhancr.AdhancrListener;
import com.brasatec.android.sdk.ads.MediationListener;

public class AdhancrEventForwarder extends AdhancrListener {

    /**
     * The adapters fill these in. The interstitial pair is checked first, so if both adapters
     * report showing, only the interstitial gets the event.
     */
    private MediationListener interstitialListener;
    private MediationListener videoListener;
    private AdhancrInterstitialAdapter interstitialAdapter;
    private AdhancrVideoAdapter videoAdapter;

    public void setInterstitialListener(MediationListener listener) {
        interstitialListener = listener;
    }

    public void setVideoListener(MediationListener listener) {
        videoListener = listener;
    }

    public void setInterstitialAdapter(AdhancrInterstitialAdapter adapter) {
        interstitialAdapter = adapter;
    }

    public void setVideoAdapter(AdhancrVideoAdapter adapter) {
        videoAdapter = adapter;
    }

    /**
     * Copies the provider and eCPM onto the showing adapter so its getProviderString and
     * getLastAdEcpm report them. It then sends a click, only when clicked is true, before the
     * close. Last, it clears the showing flag so a later completion is not credited to the same
     * ad.
     */
    public void onAdComplete(String provider, boolean clicked, int ecpm) {
        Log.d("brasaTec", "Adhancr " + provider + " " + clicked + " " + ecpm);
        if (interstitialAdapter != null && interstitialAdapter.isShowing()) {
            interstitialAdapter.setProviderString(provider);
            interstitialAdapter.setAdEcpm(ecpm);
            if (clicked) {
                interstitialListener.onAdClicked(interstitialAdapter);
            }
            interstitialListener.onAdClosed(interstitialAdapter);
            interstitialAdapter.clearShowing();
        } else if (videoAdapter != null && videoAdapter.isShowing()) {
            videoAdapter.setProviderString(provider);
            videoAdapter.setAdEcpm(ecpm);
            if (clicked) {
                videoListener.onAdClicked(videoAdapter);
            }
            videoListener.onAdClosed(videoAdapter);
            videoAdapter.clearShowing();
        }
    }

}
