/*
 * Turns Vungle EventListener events into AdsProviderDelegate notifications under the provider name
 * "Vungle". Playable changes report ready or not-ready, and an unavailable ad reports not-ready. A
 * start reports will-show and an end reports closed. Each video view reports a reward or no
 * reward, depending on whether it was watched to completion.
 */
package com.privotec.publishingsdk.rewardedads;

import android.util.Log;

import com.vungle.publisher.EventListener;

public class VungleDelegate extends ProvidersDelegate implements EventListener {
    private static final String TAG = VungleDelegate.class.getSimpleName();

    public VungleDelegate(AdsProviderDelegate delegate) {
        assert delegate != null;
        this.mDelegate = delegate;
        this.mEnabled = true;
        this.mDelegate.registerProvider("Vungle");
    }

    @Override
    public void onAdEnd(boolean wasCallToActionClicked) {
        mDelegate.adDidClose("Vungle");
        Log.d(TAG, "Ad closed.");
    }

    @Override
    public void onAdPlayableChanged(boolean isAdPlayable) {
        // Only playable changes are held back when disabled. The other callbacks pass on
        // regardless of mEnabled.
        if (!mEnabled)
            return;
        if (isAdPlayable) {
            mDelegate.adIsReady("Vungle");
            Log.d(TAG, "Ad is ready.");
        } else {
            mDelegate.adIsNotReady("Vungle");
            Log.d(TAG, "Ad is not ready.");
        }
    }

    @Override
    public void onAdStart() {
        mDelegate.adWillShow("Vungle");
        Log.d(TAG, "Ad will show.");
    }

    @Override
    public void onAdUnavailable(String reason) {
        mDelegate.adIsNotReady("Vungle");
        Log.d(TAG, "Ad is not ready.");
    }

    @Override
    public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
        Log.d(TAG, "onVideoView isCompletedView - " + ((isCompletedView) ? "yes" : "no") + " watchedMillis - " + watchedMillis + " videoDurationMillis - " + videoDurationMillis);
        // Only completion decides the reward. The watched time and duration are just logged.
        if (isCompletedView)
            mDelegate.adShouldReward("Vungle");
        else
            mDelegate.adShouldNotReward("Vungle");
        Log.d(TAG, "Ad should " + ((!isCompletedView) ? "not " : "") + "reward");

    }
}
