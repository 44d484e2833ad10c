package com.privotec.publishingsdk.rewardedads;

import android.util.Log;

import com.vungle.publisher.EventListener;

/**
 * Forwards Vungle events under the provider name "Vungle".
 */
public class VungleDelegate extends ProvidersDelegate implements EventListener {
    private static final String TAG = VungleDelegate.class.getSimpleName();

    public VungleDelegate(AdsProviderDelegate delegate) {
        assert delegate != null;
        this.mDelegate = delegate;
        this.mEnabled = true;
        this.mDelegate.registerProvider("Vungle");
    }

    @Override
    public void onAdEnd(boolean b) {
        mDelegate.adDidClose("Vungle");
        Log.d(TAG, "Ad closed.");
    }

    @Override
    public void onAdPlayableChanged(boolean b) {
        // Only readiness changes check mEnabled; the other events are always forwarded.
        if (!mEnabled)
            return;
        if (b) {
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
    public void onAdUnavailable(String s) {
        mDelegate.adIsNotReady("Vungle");
        Log.d(TAG, "Ad is not ready.");
    }

    @Override
    public void onVideoView(boolean b, int i, int i1) {
        Log.d(TAG, "onVideoView isCompletedView - " + ((b) ? "yes" : "no") + " watchedMillis - " + i + " videoDurationMillis - " + i1);
        // Reward is decided only by the completed-view flag; watched and total milliseconds are
        // only logged.
        if (b == true)
            mDelegate.adShouldReward("Vungle");
        else
            mDelegate.adShouldNotReward("Vungle");
        Log.d(TAG, "Ad should " + ((b == false) ? "not " : "") + "reward");

    }
}
