/*
 * Abstract base for one rewarded-ad provider bridge. init takes the AdsProviderDelegate, the
 * config keys and the activity. The readiness checks and showAd come after init, and onPaused and
 * onResume follow the app. The protected fields are left for subclasses to set.
 */
package com.privotec.publishingsdk.rewardedads;

import android.app.Activity;

import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

/**
 * Bridges one rewarded ads provider's SDK to the publishing SDK.
 */
public abstract class AdsProviderBridgeImpl {
    protected boolean mEnabled;
    protected ProvidersDelegate mProviderDelegate;

    public abstract String getName();

    public abstract void init(AdsProviderDelegate delegate, ConfigurationFetcherHelper keys, Activity activity);

    public abstract void onResume(AppLifeCycleResumeState caller);

    public abstract void onPaused();

    public abstract boolean internalIsAdReady();

    public abstract boolean isAdReady();

    public abstract boolean showAd();
}
