/*
 * Tests FyberBridge and its FyberDelegate, with fyberAppId always set in the config and delegate
 * calls recorded as "call:Fyber" strings. An ad is shown by starting an activity for result. The
 * result comes back through the shared AppLifeCycleMgr, whose onActivityResult returns whether a
 * registered delegate handled that request code. The last test checks the static mediation
 * settings maps that init fills for other networks.
 */
package com.privotec.publishingsdk.rewardedads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fyber.ads.AdFormat;
import com.fyber.requesters.RequestError;
import com.privotec.publishingsdk.core.AnalyticsExt;
import com.privotec.publishingsdk.core.AppLifeCycleMgr;
import com.privotec.publishingsdk.core.ServiceManager;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Each test uses its own request code: the life cycle manager keeps every delegate registered. */
@RunWith(RobolectricTestRunner.class)
public class FyberBridgeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingAdsProviderDelegate delegate = new RecordingAdsProviderDelegate();
    private final FyberBridge bridge = new FyberBridge();
    /**
     * The manager comes from the ServiceManager singleton, so it outlives each test.
     */
    private final AppLifeCycleMgr lifeCycle = ServiceManager.instance().getAppLifeCycleMgr();

    private FyberDelegate init(JSONObject keys) throws Exception {
        bridge.init(delegate, new ConfigurationFetcherHelper(keys.put("fyberAppId", "app")), activity);
        // Reads the bridge's mProviderDelegate field from the same package, so tests can call the
        // Fyber callbacks directly.
        return (FyberDelegate) bridge.mProviderDelegate;
    }

    private static Intent engagement(String status) {
        // The ENGAGEMENT_STATUS extra carries the close status, and in these tests only
        // CLOSE_FINISHED leads to a reward.
        return new Intent().putExtra("ENGAGEMENT_STATUS", status);
    }

    @Test
    public void requestsAfterADelayShowsAndRewardsAFinishedVideo() throws Exception {
        init(new JSONObject().put("fyberClientSecurityToken", "token").put("requestCode", "2001"));
        // Up to 130 rounds of 100 ms, about 13 s, for the delayed request and its answer to make
        // the bridge ready.
        for (int i = 0; i < 130 && !bridge.isAdReady(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(bridge.showAd());
        assertFalse(bridge.isAdReady());
        shadowOf(Looper.getMainLooper()).idle();
        // The requestCode string from the config becomes the request code of the started activity.
        assertEquals(2001, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // A finished video gives reward, close and notReady, and then a new request makes the
        // bridge ready again.
        assertTrue(lifeCycle.onActivityResult(2001, Activity.RESULT_OK, engagement("CLOSE_FINISHED")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("register:Fyber", "ready:Fyber", "willShow:Fyber", "reward:Fyber",
                "close:Fyber", "notReady:Fyber", "ready:Fyber"), delegate.calls);
    }

    @Test
    public void resultsRewardOnlyAFinishedVideoWithThisRequestCode() throws Exception {
        init(new JSONObject().put("requestCode", "2002"));
        // A different request code is not handled and records nothing.
        assertFalse(lifeCycle.onActivityResult(2003, Activity.RESULT_OK, engagement("CLOSE_FINISHED")));
        // A null intent still counts as handled and gives noReward and close.
        assertTrue(lifeCycle.onActivityResult(2002, Activity.RESULT_OK, null));
        assertTrue(lifeCycle.onActivityResult(2002, Activity.RESULT_OK, engagement("CLOSE_ABORTED")));
        assertEquals(Arrays.asList("register:Fyber", "noReward:Fyber", "close:Fyber",
                "noReward:Fyber", "close:Fyber", "notReady:Fyber"), delegate.calls);
    }

    @Test
    public void intentIsHandedOutOnceWithTheDefaultRequestCode() throws Exception {
        FyberDelegate fyberDelegate = init(new JSONObject());
        fyberDelegate.onAdAvailable(new Intent("video"));
        assertTrue(bridge.showAd());
        assertFalse(bridge.showAd());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1000, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void noOfferOrARequestErrorMakesTheAdNotReady() throws Exception {
        FyberDelegate fyberDelegate = init(new JSONObject());
        fyberDelegate.onAdAvailable(new Intent("video"));
        fyberDelegate.onAdNotAvailable(AdFormat.REWARDED_VIDEO);
        assertFalse(bridge.isAdReady());
        fyberDelegate.onAdAvailable(new Intent("video"));
        fyberDelegate.onRequestError(RequestError.SDK_NOT_STARTED);
        assertFalse(bridge.isAdReady());
        assertEquals(Arrays.asList("register:Fyber", "ready:Fyber", "notReady:Fyber", "ready:Fyber",
                "notReady:Fyber"), delegate.calls);
    }

    @Test
    public void mediationSettingsAreCopiedOnlyWithAnEmptyToken() throws Exception {
        // The Flurry api key copied for Fyber comes from the AnalyticsExt set here on the service
        // manager.
        ServiceManager.instance().setAnalyticsExt(new AnalyticsExt("flurry-key"));
        JSONObject keys = new JSONObject().put("vungleApplicationId", "vungle-1")
                .put("adColonyApplicationId", "colony").put("flurryVideoSpace", "space");
        // With a non-empty token no settings are copied, so the Vungle id does not appear.
        init(keys.put("fyberClientSecurityToken", "secret"));
        assertFalse(FyberBridge.returnConfigsVungle().containsValue("vungle-1"));

        // A new bridge with an empty token copies the settings into static maps, which outlive the
        // bridge that filled them.
        new FyberBridge().init(delegate, new ConfigurationFetcherHelper(
                keys.put("fyberClientSecurityToken", "")), activity);
        assertEquals(Collections.singletonMap("app.id", "vungle-1"), FyberBridge.returnConfigsVungle());
        Map<String, Object> flurry = new HashMap<>();
        flurry.put("api.key", "flurry-key");
        flurry.put("ad.name.space", "space");
        assertEquals(flurry, FyberBridge.returnConfigsFlurry());
        // Without its zone id, AdColony's map stays empty; so do those not given at all.
        assertTrue(FyberBridge.returnConfigsAdColony().isEmpty());
        assertTrue(FyberBridge.returnConfigsUnityAds().isEmpty());
        assertTrue(FyberBridge.returnConfigsInMobi().isEmpty());

        // With the token key removed rather than emptied, nothing is copied, and the Vungle map
        // still holds vungle-1 from the previous init.
        keys.remove("fyberClientSecurityToken");
        new FyberBridge().init(delegate, new ConfigurationFetcherHelper(
                keys.put("vungleApplicationId", "vungle-2")), activity);
        assertEquals(Collections.singletonMap("app.id", "vungle-1"), FyberBridge.returnConfigsVungle());
    }
}
