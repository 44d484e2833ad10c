/*
 * Runs a Flurry interstitial as a rewarded-ad provider. init stores the delegate, keys and
 * activity, then requestNewAd builds an interstitial for the configured ad space, attaches a new
 * FlurryAdsDelegate as its listener, and starts a fetch. Readiness checks and showing go through
 * whichever interstitial is current. FlurryAdsDelegate calls requestNewAd after each close, so a
 * fresh interstitial replaces the used one.
 */
package com.privotec.publishingsdk.rewardedads;

import android.app.Activity;
import android.util.Log;

import com.flurry.android.ads.FlurryAdInterstitial;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

public class FlurryAdsBridge extends AdsProviderBridgeImpl {
    private static final String TAG = FlurryAdsBridge.class.getSimpleName();
    private Activity mActivity;
    private FlurryAdInterstitial mFlurryAdInterstitial;
    private ConfigurationFetcherHelper mKeys;
    private AdsProviderDelegate mDelegate;

    @Override
    public String getName() { return "FlurryAds"; }

    @Override
    public void init(AdsProviderDelegate delegate, ConfigurationFetcherHelper keys, Activity activity) {
        // Set before requestNewAd, which clears it again if setup throws.
        this.mEnabled = true;
        this.mKeys = keys;
        this.mActivity = activity;
        this.mDelegate = delegate;
        this.requestNewAd();
    }

    @Override
    public void onResume(AppLifeCycleResumeState caller) {
        // Fetches again on resume while enabled and the current interstitial holds no ad.
        if (mEnabled && !mFlurryAdInterstitial.isReady()) {
            mFlurryAdInterstitial.fetchAd();
        }
    }

    @Override
    public void onPaused() {
    }

    @Override
    public boolean internalIsAdReady() {
        // Same check as isAdReady, but without logging.
        return mEnabled && mFlurryAdInterstitial.isReady();
    }

    @Override
    public boolean isAdReady() {
        boolean ret = false;
        if (mEnabled)
            ret = mFlurryAdInterstitial.isReady();
        Log.d(TAG, "isAdReady returned " + ((ret) ? "YES" : "NO"));
        return ret;
    }

    @Override
    public boolean showAd() {
        if (isAdReady()) {
            Log.d(TAG, "showAd.");
            mFlurryAdInterstitial.displayAd();
            return true;
        }
        return false;
    }

    public void requestNewAd() {
        try {
            String strAdSpace = mKeys.getString("flurryVideoSpace");
            mFlurryAdInterstitial = new FlurryAdInterstitial(this.mActivity, strAdSpace);
            // A new listener is made for every request, and each one registers "FlurryAds" with
            // the delegate in its constructor.
            mProviderDelegate = new FlurryAdsDelegate(this.mDelegate, this);
            mFlurryAdInterstitial.setListener((FlurryAdsDelegate)mProviderDelegate);
            mFlurryAdInterstitial.fetchAd();

        }
        catch(Exception e) {
            Log.e(TAG,"FlurryAdsBridge failed initialization, Exception:  " + e.getMessage());
            this.mEnabled = false;
        }
    }
}
