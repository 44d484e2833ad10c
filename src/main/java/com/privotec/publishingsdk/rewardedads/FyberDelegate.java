/*
 * Receives Fyber request callbacks and matching activity results, keeps the latest offered ad
 * intent in mIntent, and reports state to AdsProviderDelegate under "Fyber". An available ad
 * caches its intent, reports ready, and starts a 5-minute expiry. An unavailable ad or a request
 * error clears the intent, reports not-ready, and requests again after 60 seconds. An activity
 * result decides the reward, reports close, clears the intent, and requests a new ad at once.
 */
package com.privotec.publishingsdk.rewardedads;

import android.content.Intent;
import android.util.Log;

import com.fyber.ads.AdFormat;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.privotec.publishingsdk.core.AppLifeCycleDelegate;
import com.privotec.publishingsdk.core.ServiceManager;

import java.util.Timer;
import java.util.TimerTask;

public class FyberDelegate extends ProvidersDelegate implements RequestCallback {
    private static final String TAG = FyberDelegate.class.getSimpleName();
    private static final int RESULT_OK = -1;
    /**
     * Written by request callbacks, by the expiry Timer thread and by getAndResetIntent. volatile
     * makes each write visible across those threads.
     */
    private volatile Intent mIntent;
    private int mRequestCode;
    private FyberBridge mFyberBridge;

    public FyberDelegate(AdsProviderDelegate delegate, int requestCode, FyberBridge fyberBridge) {
        assert delegate != null;
        this.mIntent = null;
        this.mRequestCode = requestCode;
        this.mDelegate = delegate;
        this.mFyberBridge = fyberBridge;
        this.mEnabled = true;
        this.mDelegate.registerProvider("Fyber");
        // Only results with this request code reach onActivityResult. The listener returns false
        // for any other code.
        ServiceManager.instance().getAppLifeCycleMgr().register(new AppLifeCycleDelegate() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                boolean ret = false;
                if (requestCode == mRequestCode)
                    ret = FyberDelegate.this.onActivityResult(requestCode, resultCode, data);
                return ret;
            }
        });
    }

    public boolean isReady() {
        return (mIntent != null);
    }

    public Intent getAndResetIntent() {
        Intent tempIntent = mIntent;
        mIntent = null;
        return tempIntent;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        // With null data no reward is given and the close is reported, but unlike the other branch
        // no adIsNotReady is sent.
        if(data == null) {
            Log.e(TAG, "Fyber, onActivityResult called with null data !");
            mDelegate.adShouldNotReward("Fyber");
            mDelegate.adDidClose("Fyber");
            mIntent = null;
            mFyberBridge.requestAd(0);
        }
        else {
            String status = data.getStringExtra("ENGAGEMENT_STATUS");
            // A reward is given only for the exact status "CLOSE_FINISHED". A missing status or
            // any other value means no reward.
            if (status != null && status.compareTo("CLOSE_FINISHED") == 0)
                mDelegate.adShouldReward("Fyber");
            else
                mDelegate.adShouldNotReward("Fyber");
            mDelegate.adDidClose("Fyber");
            mDelegate.adIsNotReady("Fyber");
            mIntent = null;
            mFyberBridge.requestAd(0);
        }

        // Always returns true once called.
        return true;
    }

    @Override
    public void onAdAvailable(final Intent intent) {
        Log.d(TAG, "Fyber, ad is ready");
        this.mIntent = intent;
        mDelegate.adIsReady("Fyber");
        Timer cacheTimer = new Timer();
        // The cached intent expires after 300000 ms (5 minutes), unless it was shown or replaced
        // by then.
        cacheTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Compares by identity. If the intent was shown (now null) or replaced by a newer
                // ad, this older timer does nothing, so only the latest intent can expire.
                if (mIntent != intent) {
                    return;
                }
                mIntent = null;
                mDelegate.adIsNotReady("Fyber");
                mFyberBridge.requestAd(0);
            }
        }, 300000);
    }

    @Override
    public void onAdNotAvailable(AdFormat adFormat) {
        Log.d(TAG, "Fyber, brand engage offers not available");
        mIntent = null;
        mDelegate.adIsNotReady("Fyber");
        // Waits 60000 ms (1 minute) before asking again.
        mFyberBridge.requestAd(60000);
    }

    @Override
    public void onRequestError(RequestError requestError) {
        Log.d(TAG, "Fyber, failed to get add, error: " + requestError.toString());
        mIntent = null;
        mDelegate.adIsNotReady("Fyber");
        mFyberBridge.requestAd(60000);
    }
}
