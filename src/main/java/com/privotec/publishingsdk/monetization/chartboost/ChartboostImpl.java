/*
 * Wraps the Chartboost SDK as a Source. The constructor starts the SDK and installs one delegate
 * whose callbacks become location events sent to mAltDelegate with this source as sender.
 * setLocations asks the SDK to cache an interstitial for each location. show needs a cached one
 * and the source to be enabled. mShowing spans the time from show until the SDK reports the close,
 * and close depends on it.
 */
package com.privotec.publishingsdk.monetization.chartboost;

import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.privotec.publishingsdk.core.PublishingSDKAppInfo;
import com.privotec.publishingsdk.core.PublishingSDKErrors;
import com.privotec.publishingsdk.monetization.Source;

import java.util.Set;

/**
 * Chartboost interstitials, one cached per location.
 */
public class ChartboostImpl extends Source {
    private static final String TAG = ChartboostImpl.class.getSimpleName();
    private boolean mEnabled = true;
    /**
     * Set by show and cleared only by didCloseInterstitial.
     */
    private boolean mShowing = false;

    public ChartboostImpl(PublishingSDKAppInfo appInfo, String appId, String appSignature) {
        super(appInfo);
        Chartboost.startWithAppId(appInfo.getActivity(), appId, appSignature);
        // setDelegate is static, so the delegate serves the whole SDK. mAltDelegate must be set
        // before the SDK calls back.
        Chartboost.setDelegate(new ChartboostDelegate() {
            @Override
            public void didCacheInterstitial(String location) {
                mAltDelegate.onLocationLoaded(location, ChartboostImpl.this);
            }

            @Override
            public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                Log.d(TAG, "Chartboost failed to load " + location + ": " + error);
                mAltDelegate.onLocationFailed(location, PublishingSDKErrors.PSDK_CHARTBOOST_LOAD_ERROR,
                        ChartboostImpl.this);
            }

            @Override
            public void didDisplayInterstitial(String location) {
                mAltDelegate.onShown(location, ChartboostImpl.this);
            }

            @Override
            public void didClickInterstitial(String location) {
                mAltDelegate.onClicked(location, ChartboostImpl.this);
            }

            @Override
            public void didCloseInterstitial(String location) {
                mShowing = false;
                mAltDelegate.onClosed(location, ChartboostImpl.this);
            }
        });
    }

    @Override
    public boolean isLocationReady(String location) {
        // Disabling the source makes every location unready, whatever the SDK has cached.
        return mEnabled && Chartboost.hasInterstitial(location);
    }

    @Override
    public void setLocations(Set<String> locations) {
        for (String location : locations) {
            // The result arrives later through didCacheInterstitial or didFailToLoadInterstitial.
            Chartboost.cacheInterstitial(location);
        }
    }

    @Override
    public boolean show(String location) {
        if (!isLocationReady(location)) {
            return false;
        }
        mShowing = true;
        Chartboost.showInterstitial(location);
        return true;
    }

    @Override
    public boolean close() {
        if (!mShowing) {
            return false;
        }
        // Returns true right after asking the SDK to close. mShowing stays true until
        // didCloseInterstitial arrives.
        Chartboost.closeImpression();
        return true;
    }

    @Override
    public void enable(boolean enable) {
        // Only flips the flag; unlike PromotionPageImpl, it sends no location events.
        mEnabled = enable;
    }

    @Override
    public boolean isClosedByBackButton() {
        // Chartboost handles the back button itself and does not say what closed its ad.
        return false;
    }
}
