/*
 * Tests the Adhancr interstitial and video adapters, the static AdhancrHelper config handling and
 * AdhancrEventForwarder under Robolectric. Each test requests an ad and then waits in real time,
 * because loads are reported off the main thread. After showAd it drains the main looper so that
 * the show and close callbacks reach the shared RecordingListener. Load events can keep arriving
 * during a test, so checks on the other events filter them out with withoutLoads.
 */
package com.brasatec.android.sdk.ads.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adhancr.Adhancr;
import com.brasatec.android.sdk.ads.MediationAdapter;
import com.brasatec.android.sdk.ads.MediationAdapterFactory;
import com.brasatec.android.sdk.ads.RecordingListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdhancrAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingListener listener = new RecordingListener();

    /** Waits for the adapter's once-a-second poll to report the given number of loads. */
    private void awaitLoads(int count) throws InterruptedException {
        // At most 40 sleeps of 100 ms, about four seconds. The loop stops as soon as enough loads
        // are counted, so extra loads show up only in the equality check after it.
        for (int i = 0; i < 40 && loads() < count; i++) {
            Thread.sleep(100);
        }
        assertEquals(count, loads());
    }

    private int loads() {
        int loads = 0;
        for (String event : listener.events) {
            loads += event.startsWith("loaded:") ? 1 : 0;
        }
        return loads;
    }

    /** The events other than the loads that the adapters' polls keep reporting. */
    private static List<String> withoutLoads(RecordingListener recorder) {
        List<String> events = new ArrayList<>();
        for (String event : recorder.events) {
            if (!event.startsWith("loaded:")) {
                events.add(event);
            }
        }
        return events;
    }

    @Test
    public void interstitialLoadsOncePerAvailabilityShowsAndCompletes() throws Exception {
        MediationAdapter adapter = MediationAdapterFactory.buildInterstitialAdapterFor("ADHANCR");
        adapter.requestAd(activity, listener, new JSONObject().put("adAdhancrFloorInterstitial", 120));
        awaitLoads(1);
        // Waiting 1.2 s, longer than one poll, and still counting one load shows that an ad which
        // stays available is not reported twice.
        Thread.sleep(1200);
        awaitLoads(1);

        adapter.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The showing event carries "ADHANCR", but the close carries whatever provider string the
        // adapter reports after the show, and the next assertion expects that to differ.
        assertEquals(Arrays.asList("showing:ADHANCR", "closed:" + adapter.getProviderString()),
                withoutLoads(listener));
        assertNotEquals("ADHANCR", adapter.getProviderString());
        assertEquals(120, adapter.getLastAdEcpm());
        assertEquals(Adhancr.get(10000), adapter.getProviderVersionString());
        // Showing re-arms the poll, so the next available ad is reported again.
        awaitLoads(2);
    }

    @Test
    public void videoLoadsShowsAndCompletesWithItsFloor() throws Exception {
        MediationAdapter adapter = MediationAdapterFactory.buildVideoAdapterFor("ADHANCR");
        // The video adapter takes its floor from adAdhancrFloorVideo, and the 250 given here comes
        // back as the last eCPM.
        adapter.requestAd(activity, listener, new JSONObject().put("adAdhancrFloorVideo", 250));
        awaitLoads(1);
        adapter.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("showing:ADHANCR", "closed:" + adapter.getProviderString()),
                withoutLoads(listener));
        assertEquals(250, adapter.getLastAdEcpm());
    }

    @Test
    public void pausedAdhancrFailsToShowUntilResumed() throws Exception {
        MediationAdapter adapter = MediationAdapterFactory.buildInterstitialAdapterFor("ADHANCR");
        adapter.requestAd(activity, listener, new JSONObject());
        awaitLoads(1);
        // While paused, showAd reports failedToShow without using up the ad, so after onResume the
        // same ad shows with no new load. Only the first three events are compared because later
        // loads may follow.
        adapter.onPause();
        adapter.showAd();
        adapter.onResume();
        adapter.showAd();
        assertEquals(Arrays.asList("loaded:ADHANCR", "failedToShow:ADHANCR", "showing:ADHANCR"),
                listener.events.subList(0, 3));
    }

    @Test
    public void configParamsApplyPresentKeysUntilABadValue() throws Exception {
        // AdhancrHelper is static, so the weight of 3 from this call is still in place when the
        // next call runs.
        AdhancrHelper.setConfigParams(new JSONObject().put("adAdhancrVideoWeight", 3));
        // The string "soon" is the bad value. One read-back gives the floor of 7 put before it,
        // and the other still gives 3, so the weight of 9 put after it was not applied.
        AdhancrHelper.setConfigParams(new JSONObject().put("adAdhancrFloorInterstitial", 7)
                .put("adAdhancrMinTimeBetweenAds", "soon").put("adAdhancrVideoWeight", 9));
        assertEquals(7, Adhancr.get(100));
        assertEquals(3, Adhancr.get(108));
    }

    @Test
    public void testModeIsOnlySwitchedOnAndNotAfterABadValue() throws Exception {
        MediationAdapter adapter = MediationAdapterFactory.buildInterstitialAdapterFor("ADHANCR");
        adapter.requestAd(activity, listener, new JSONObject());
        awaitLoads(1);
        // The bad floor "high" stops this call before test mode is switched on, so the false in
        // the next call has nothing to undo, and this show gives the live provider string.
        AdhancrHelper.setConfigParams(new JSONObject().put("adAdhancrFloorVideo", "high")
                .put("adAdhancrTestMode", true));
        AdhancrHelper.setConfigParams(new JSONObject().put("adAdhancrTestMode", false));
        adapter.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        String liveProvider = adapter.getProviderString();

        // A valid call switches test mode on, and a later false does not switch it off, so the
        // next show's provider string differs from the live one.
        AdhancrHelper.setConfigParams(new JSONObject().put("adAdhancrTestMode", true));
        AdhancrHelper.setConfigParams(new JSONObject().put("adAdhancrTestMode", false));
        adapter.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(liveProvider, adapter.getProviderString());
    }

    @Test
    public void forwarderRoutesToTheShowingAdapterInterstitialFirst() throws Exception {
        AdhancrInterstitialAdapter interstitial = new AdhancrInterstitialAdapter();
        AdhancrVideoAdapter video = new AdhancrVideoAdapter();
        RecordingListener videoListener = new RecordingListener();
        interstitial.requestAd(activity, listener, new JSONObject());
        video.requestAd(activity, videoListener, new JSONObject());
        awaitLoads(1);
        // Both adapters are shown so that isShowing is true for each, and the events of these
        // shows are then cleared so that only forwarded events remain.
        interstitial.showAd();
        video.showAd();
        listener.events.clear();
        videoListener.events.clear();

        AdhancrEventForwarder forwarder = new AdhancrEventForwarder();
        forwarder.setInterstitialAdapter(interstitial);
        forwarder.setVideoAdapter(video);
        forwarder.setInterstitialListener(listener);
        forwarder.setVideoListener(videoListener);
        // With both showing, the interstitial takes the event. A true flag adds clicked before
        // closed, the network name becomes the provider string, and 42 becomes its eCPM.
        forwarder.onAdComplete("NetA", true, 42);
        assertEquals(Arrays.asList("clicked:NetA", "closed:NetA"), withoutLoads(listener));
        assertEquals(42, interstitial.getLastAdEcpm());
        assertFalse(interstitial.isShowing());
        assertTrue(video.isShowing());
        assertTrue(withoutLoads(videoListener).isEmpty());

        // With the interstitial closed, the event goes to the video adapter, and false gives
        // closed without clicked.
        forwarder.onAdComplete("NetB", false, 7);
        assertEquals(Arrays.asList("closed:NetB"), withoutLoads(videoListener));
        assertEquals(7, video.getLastAdEcpm());
        assertFalse(video.isShowing());
        // Nothing showing: the event goes nowhere.
        forwarder.onAdComplete("NetC", true, 1);
        assertEquals(2, withoutLoads(listener).size());
        assertEquals(1, withoutLoads(videoListener).size());
    }
}
