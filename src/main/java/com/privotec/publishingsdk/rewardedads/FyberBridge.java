/*
 * Runs Fyber rewarded video as an ad provider. init starts the Fyber SDK with the app id and an
 * optional security token, reads the activity request code, and creates a FyberDelegate that
 * caches the loaded ad intent. It then asks for a first ad after 10 seconds. showAd takes the
 * cached intent and launches it for a result on the UI thread. FyberDelegate calls requestAd again
 * after results, failures and cache expiry. Static fields hold mediation network ids, which the
 * returnConfigs methods turn into per-network maps.
 */
package com.privotec.publishingsdk.rewardedads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.requesters.RewardedVideoRequester;
import com.fyber.utils.FyberLogger;
import com.privotec.publishingsdk.core.AnalyticsExt;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.ServiceManager;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class FyberBridge extends AdsProviderBridgeImpl {
    private Fyber.Settings mFyberService;
    private FyberDelegate mFyberDelegate;
    private int mRequestCode;
    private Activity mActivity;
    private AdsProviderDelegate mAdsProviderDelegate;
    /**
     * Keeps requests from overlapping. It is set inside a synchronized block and cleared on the UI
     * thread once the request call returns, not when Fyber responds.
     */
    private Boolean mRequestInProgress;

    private static final int DEFAULT_REQUEST_CODE = 1000;

    @Override
    public String getName() {
        return "Fyber";
    }

    @Override
    public void init(AdsProviderDelegate delegate, ConfigurationFetcherHelper keys, Activity activity) {
        mRequestInProgress = false;
		String appId = keys.getString("fyberAppId");
		String clientSecurityToken = keys.getString("fyberClientSecurityToken");
        this.mActivity = activity;
        FyberLogger.enableLogging(true);
        // Mediation settings are loaded only when the token is present but empty. For "", the
        // settings are filled and the token is then passed as null. For null, they are not filled.
        if((clientSecurityToken != null) && (clientSecurityToken.isEmpty())) {
            updateLocalFyberConfig(keys);
        }
        if((clientSecurityToken == null) || (clientSecurityToken.isEmpty()))
            clientSecurityToken = null;
        mFyberService = Fyber.with(appId, this.mActivity)
                .withSecurityToken(clientSecurityToken)
                .start();
        // Uses 1000 unless a non-empty "requestCode" key is set. A non-numeric value makes
        // parseInt throw NumberFormatException.
        mRequestCode = DEFAULT_REQUEST_CODE;
		String strRequestCode = keys.getString("requestCode");

		if (strRequestCode != null && !strRequestCode.isEmpty())
            mRequestCode = Integer.parseInt(strRequestCode);
		mAdsProviderDelegate = delegate;
        // The delegate also registers for activity results that carry mRequestCode.
        mFyberDelegate = new FyberDelegate(mAdsProviderDelegate, mRequestCode, this);
        mProviderDelegate = mFyberDelegate;
        // The first request waits 10 × 1000 = 10000 ms.
        requestAd(10 * 1000);
    }

    @Override
    public void onResume(AppLifeCycleResumeState caller) {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public boolean internalIsAdReady() {
        return isAdReady();
    }

    @Override
    public boolean isAdReady() {
        return mFyberDelegate.isReady();
    }

    @Override
    public boolean showAd() {
        // The intent is taken and cleared. A second showAd with no new ad returns false, and
        // FyberDelegate's expiry timer finds a different intent and does nothing.
        final Intent intent = mFyberDelegate.getAndResetIntent();
        if (intent == null)
            return false;
        // Returns true before the activity starts. adWillShow is sent on the UI thread before the
        // launch. If no activity handles the intent, the stack trace is printed and no close event
        // follows.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("fyber, showAd");
                mAdsProviderDelegate.adWillShow(getName());
                try {mActivity.startActivityForResult(intent, mRequestCode);}
                catch(ActivityNotFoundException e){
                    e.printStackTrace();
                }
            }
        });

        return true;
    }

    private void requestAd() {
        // The unsynchronized check skips the lock when a request is running. The check inside the
        // lock stops two callers from both starting one.
        if(!mRequestInProgress) {
            synchronized (this) {
                if(mRequestInProgress)
                    return;
                mRequestInProgress = true;
            }
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("fyber, request ad");
                    RewardedVideoRequester.create(mFyberDelegate)
                            .notifyUserOnCompletion(false)
                            .request(mActivity);
                    System.out.println("fyber, request ad done");
                    mRequestInProgress = false;
                }
            });
        }
    }

    /**
     * The delay is in milliseconds. Zero requests at once on the calling thread. Any other value
     * makes a new Timer that runs requestAd once.
     */
    public void requestAd(int delay) {
            if (delay == 0)
                requestAd();
            else {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        requestAd();
                    }
                }, delay);
            }
    }

    // Mediation network settings, filled only for builds without a client security token
    private static String mAdColonyAppId;
    private static String mAdColonyZoneId;
    private static String mInMobiRewardedVideoPropertyId;
    private static String mUnityAdsGameId;
    private static String mUnityAdsZoneId;
    private static String mVungleApplicationId;
    private static String mFlurryAPIKey;
    private static String mFlurryVideoSpace;

    /**
     * Copies each network id from the keys. The Flurry API key comes from the analytics service
     * only when one exists, otherwise the key keeps its earlier value.
     */
    private void updateLocalFyberConfig(ConfigurationFetcherHelper keys) {
        mAdColonyAppId = keys.getString("adColonyApplicationId");
        mAdColonyZoneId = keys.getString("adColonyZoneId");
        mUnityAdsGameId = keys.getString("unityAdsGameId");
        mUnityAdsZoneId = keys.getString("unityAdsZoneId");
        mVungleApplicationId = keys.getString("vungleApplicationId");
        AnalyticsExt analyticsExt = ServiceManager.instance().getAnalyticsExt();
        if (analyticsExt != null)
            mFlurryAPIKey = analyticsExt.getFlurryAPIKey();
        mFlurryVideoSpace = keys.getString("flurryVideoSpace");
        mInMobiRewardedVideoPropertyId = keys.getString("inMobiRewardedVideoPropertyId");
    }

    /**
     * Returns an empty map unless both AdColony ids are set. With both set, the map holds the app
     * id and the rewarded-video zone id.
     */
    public static Map<String, Object> returnConfigsAdColony()
    {
        Map<String, Object> ret = new HashMap<String, Object>(2);
        if(mAdColonyAppId == null || mAdColonyZoneId == null)
            return ret;
        ret.put("app.id",mAdColonyAppId);
        ret.put("zone.ids.rewarded.video", mAdColonyZoneId);
        return ret;
    }

    public static Map<String, Object> returnConfigsFlurry()
    {
        // Empty unless both the API key and the ad space are set.
        Map<String, Object> ret = new HashMap<String, Object>(2);
        if(mFlurryAPIKey == null || mFlurryVideoSpace == null)
            return ret;
        ret.put("api.key",mFlurryAPIKey);
        ret.put("ad.name.space", mFlurryVideoSpace);
        return ret;
    }

    public static Map<String, Object> returnConfigsInMobi()
    {
        // Holds one entry when the InMobi property id is set, otherwise it is empty.
        Map<String, Object> ret = new HashMap<String, Object>(1);
        if(mInMobiRewardedVideoPropertyId == null)
            return ret;
        ret.put("propertyId-rv",mInMobiRewardedVideoPropertyId);
        return ret;
    }

    public static Map<String, Object> returnConfigsUnityAds()
    {
        // Needs both the game id and the zone id. If either is missing, the map is empty.
        Map<String, Object> ret = new HashMap<String, Object>(2);
        if(mUnityAdsZoneId == null || mUnityAdsGameId == null)
            return ret;
        ret.put("game.id.key",mUnityAdsGameId);
        ret.put("zone.id.rewarded.video", mUnityAdsZoneId);
        return ret;
    }

    public static Map<String, Object> returnConfigsVungle()
    {
        // Holds one entry when the Vungle application id is set, otherwise it is empty.
        Map<String, Object> ret = new HashMap<String, Object>(1);
        if(mVungleApplicationId == null)
            return ret;
        ret.put("app.id",mVungleApplicationId);
        return ret;
    }
}
