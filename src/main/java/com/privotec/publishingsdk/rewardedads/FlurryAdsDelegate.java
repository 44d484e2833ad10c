/*
 * Turns Flurry interstitial listener events into AdsProviderDelegate notifications under the
 * provider name "FlurryAds". A fetch reports ready, a display reports will-show, and a completed
 * video reports a reward. A close reports closed and then not-ready, and asks the bridge for a new
 * interstitial. Fetch errors report not-ready and schedule a refetch of the same interstitial
 * after 30 seconds. Renders, clicks, app exits and other error types send nothing.
 */
package com.privotec.publishingsdk.rewardedads;

import android.util.Log;

import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FlurryAdsDelegate extends ProvidersDelegate implements FlurryAdInterstitialListener {
    private static final String TAG = FlurryAdsDelegate.class.getSimpleName();
    private FlurryAdsBridge mBridge;

    public FlurryAdsDelegate(AdsProviderDelegate delegate, FlurryAdsBridge bridge) {
        // Checked only when the JVM runs with assertions enabled.
        assert delegate != null;
        this.mDelegate = delegate;
        this.mEnabled = true;
        this.mDelegate.registerProvider("FlurryAds");
        this.mBridge = bridge;
    }

    @Override
    public void onFetched(final FlurryAdInterstitial currentFlurryAdInterstitial) {
        mDelegate.adIsReady("FlurryAds");
        Log.d(TAG, "Ad is ready.");
    }

    @Override
    public void onRendered(FlurryAdInterstitial currentFlurryAdInterstitial) {

    }

    @Override
    public void onDisplay(final FlurryAdInterstitial currentFlurryAdInterstitial) {
        mDelegate.adWillShow("FlurryAds");
        Log.d(TAG, "ad will show.");
    }

    @Override
    public void onClose(final FlurryAdInterstitial currentFlurryAdInterstitial) {
        mDelegate.adDidClose("FlurryAds");
        Log.d(TAG, "ad did close.");
        // Order on close: the close is reported first, then not-ready, then a new interstitial is
        // built and fetched.
        mDelegate.adIsNotReady("FlurryAds");
        mBridge.requestNewAd();
    }

    @Override
    public void onAppExit(FlurryAdInterstitial currentFlurryAdInterstitial) {
    }

    @Override
    public void onClicked(FlurryAdInterstitial currentFlurryAdInterstitial) {
    }

    @Override
    public void onVideoCompleted(FlurryAdInterstitial currentFlurryAdInterstitial) {
        // Only a completed video sends a reward. Nothing sends adShouldNotReward for this
        // provider.
        mDelegate.adShouldReward("FlurryAds");
        Log.d(TAG, "Ad should reward.");

    }

    @Override
    public void onError(final FlurryAdInterstitial currentFlurryAdInterstitial, FlurryAdErrorType adErrorType, int errorCode) {
        // Only fetch errors trigger a retry. Errors of any other type are ignored.
        if(adErrorType == FlurryAdErrorType.FETCH) {
            mDelegate.adIsNotReady("FlurryAds");
            Log.d(TAG, "Ad is not ready. Will try to fetch ad in again in (about) 30 seconds.");
            // A single-thread scheduler for this retry, shut down so its thread ends after the
            // retry. It retries on the same interstitial, not on a new one.
            ScheduledExecutorService retry = Executors.newScheduledThreadPool(1);
            retry.schedule(new Runnable() {
                @Override
                public void run() {
                    currentFlurryAdInterstitial.fetchAd();
                }
            }, 30, TimeUnit.SECONDS);
            retry.shutdown();
        }
    }
}
