/*
 * Tests FlurryAdsBridge, a rewarded-ad provider configured by the flurryVideoSpace key, and its
 * FlurryAdsDelegate, through a recording delegate whose calls list holds "call:FlurryAds" strings.
 * Tests run init, idle the main looper, and then check readiness, showAd results and the exact
 * order of delegate calls. One test follows a retry after a fetch error, which runs on a scheduler
 * thread in real time.
 */
package com.privotec.publishingsdk.rewardedads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FlurryAdsBridgeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingAdsProviderDelegate delegate = new RecordingAdsProviderDelegate();
    private final FlurryAdsBridge bridge = new FlurryAdsBridge();

    private void init(JSONObject keys) {
        bridge.init(delegate, new ConfigurationFetcherHelper(keys), activity);
    }

    @Test
    public void showsRewardsClosesAndRequestsANewAd() throws Exception {
        init(new JSONObject().put("flurryVideoSpace", "rewarded"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bridge.isAdReady());
        // showAd uses up the ready ad at once, before the looper runs. The callbacks then come in
        // order from willShow to close, after which the bridge reports not ready, registers again
        // and becomes ready with a new ad.
        assertTrue(bridge.showAd());
        assertFalse(bridge.isAdReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("register:FlurryAds", "ready:FlurryAds", "willShow:FlurryAds",
                "reward:FlurryAds", "close:FlurryAds", "notReady:FlurryAds", "register:FlurryAds",
                "ready:FlurryAds"), delegate.calls);
        assertTrue(bridge.isAdReady());
    }

    @Test
    public void withoutAnAdSpaceTheBridgeIsOff() {
        // Without flurryVideoSpace, init leads to no delegate call, and neither showAd nor a
        // resume reaches the delegate.
        init(new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bridge.isAdReady());
        assertFalse(bridge.showAd());
        bridge.onResume(AppLifeCycleResumeState.FROM_BACKGROUND);
        assertTrue(delegate.calls.isEmpty());
    }

    @Test
    public void onlyAFetchErrorMakesTheAdNotReadyAndRetriesOnce() throws Exception {
        FlurryAdsDelegate flurryDelegate = new FlurryAdsDelegate(delegate, bridge);
        FlurryAdInterstitial interstitial = new FlurryAdInterstitial(activity, "rewarded");
        interstitial.setListener(flurryDelegate);
        // Render and click errors record nothing and leave readiness alone.
        flurryDelegate.onError(interstitial, FlurryAdErrorType.RENDER, 1);
        flurryDelegate.onError(interstitial, FlurryAdErrorType.CLICK, 1);
        // Threads are sampled just before the fetch error, so the retry's thread can be found as
        // one that was added.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        flurryDelegate.onError(interstitial, FlurryAdErrorType.FETCH, 1);
        assertEquals(Arrays.asList("register:FlurryAds", "notReady:FlurryAds"), delegate.calls);

        // The retry comes about 30 seconds later, and its thread ends after it.
        Set<Thread> retryThreads = new HashSet<>(Thread.getAllStackTraces().keySet());
        retryThreads.removeAll(before);
        // Only the scheduler's pool thread counts; other threads may start meanwhile.
        retryThreads.removeIf(thread -> !thread.getName().startsWith("pool-"));
        assertEquals(1, retryThreads.size());
        Thread retryThread = retryThreads.iterator().next();
        // Waits up to 40 s, enough for a retry that comes about 30 s later.
        retryThread.join(40000);
        assertFalse(retryThread.isAlive());
        // Idling lets anything the retry queued on the main looper run before the calls are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("register:FlurryAds", "notReady:FlurryAds", "ready:FlurryAds"),
                delegate.calls);
    }

    @Test
    public void resumeFetchesOnlyWhenNoAdIsReady() throws Exception {
        init(new JSONObject().put("flurryVideoSpace", "rewarded"));
        // This runs before the looper has run, so no ad is ready yet and this resume fetches too,
        // giving a second ready. The later resume finds an ad ready and adds nothing.
        bridge.onResume(AppLifeCycleResumeState.FROM_BACKGROUND);
        shadowOf(Looper.getMainLooper()).idle();
        bridge.onResume(AppLifeCycleResumeState.FROM_FULL_SCREEN_AD);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("register:FlurryAds", "ready:FlurryAds", "ready:FlurryAds"),
                delegate.calls);
    }
}
