// Stand-in for the InMobi SDK's interstitial, which no registry serves in this version: it serves
// its own ad without a network and posts its events to the main looper. A load with an empty
// property id fails as an invalid request; a shown ad is used up.
package com.inmobi.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class IMInterstitial {
    public enum State { INIT, LOADING, READY, ACTIVE }

    private final String propertyId;
    private IMInterstitialListener listener;
    private State state = State.INIT;

    public IMInterstitial(Activity activity, String propertyId) {
        this.propertyId = propertyId;
    }

    public void setIMInterstitialListener(IMInterstitialListener listener) {
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    public void loadInterstitial() {
        state = State.LOADING;
        post(new Runnable() {
            @Override
            public void run() {
                if (propertyId == null || propertyId.isEmpty()) {
                    state = State.INIT;
                    listener.onInterstitialFailed(IMInterstitial.this, IMErrorCode.INVALID_REQUEST);
                } else {
                    state = State.READY;
                    listener.onInterstitialLoaded(IMInterstitial.this);
                }
            }
        });
    }

    public void show() {
        state = State.ACTIVE;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onShowInterstitialScreen(IMInterstitial.this);
                state = State.INIT;
                listener.onDismissInterstitialScreen(IMInterstitial.this);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
