// Stand-in for the Flurry ads SDK's interstitial: it serves its own rewarded video ad for an ad
// space without a network and posts its events to the main looper. A displayed ad is used up.
package com.flurry.android.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FlurryAdInterstitial {
    private FlurryAdInterstitialListener listener;
    private boolean ready;

    public FlurryAdInterstitial(Context context, String adSpace) {
        if (adSpace == null || adSpace.isEmpty()) {
            throw new IllegalArgumentException("Ad space must not be empty");
        }
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }

    public void fetchAd() {
        post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onFetched(FlurryAdInterstitial.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void displayAd() {
        final boolean hadOne = ready;
        ready = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (!hadOne) {
                    listener.onError(FlurryAdInterstitial.this, FlurryAdErrorType.RENDER, 0);
                    return;
                }
                listener.onDisplay(FlurryAdInterstitial.this);
                listener.onRendered(FlurryAdInterstitial.this);
                listener.onVideoCompleted(FlurryAdInterstitial.this);
                listener.onClose(FlurryAdInterstitial.this);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
