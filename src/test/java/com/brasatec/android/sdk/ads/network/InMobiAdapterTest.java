/*
 * Tests the INMOBI interstitial adapter under Robolectric. It covers a load with a property id, a
 * load without one, and the event forwarder's mapping of InMobi error codes and callbacks to
 * MediationListener events, all checked as "event:InMobi" strings.
 */
package com.brasatec.android.sdk.ads.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.brasatec.android.sdk.ads.MediationAdapter;
import com.brasatec.android.sdk.ads.MediationAdapterFactory;
import com.brasatec.android.sdk.ads.RecordingListener;
import com.inmobi.monetization.IMErrorCode;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InMobiAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingListener listener = new RecordingListener();
    /**
     * Field initialisers run again for each test, so each test gets a fresh activity, listener and
     * adapter.
     */
    private final MediationAdapter inMobi = MediationAdapterFactory.buildInterstitialAdapterFor("INMOBI");

    @Test
    public void loadsAndShows() throws Exception {
        inMobi.requestAd(activity, listener, new JSONObject().put("adInMobiId", "property"));
        // Not ready until the load has come back.
        inMobi.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The load completes only when the main looper runs, so this second show finds the ad
        // ready, and idling then delivers showing and closed.
        inMobi.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failedToShow:InMobi", "loaded:InMobi", "showing:InMobi",
                "closed:InMobi"), listener.events);
    }

    @Test
    public void withoutPropertyIdReportsConfigurationThenMediationError() {
        inMobi.requestAd(activity, listener, new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failed INVALID_CONFIGURATION:InMobi",
                "failed MEDIATION_ERROR:InMobi"), listener.events);
    }

    @Test
    public void forwarderMapsErrorCodesAndEvents() {
        InMobiEventForwarder forwarder = new InMobiEventForwarder(listener, new InMobiAdapter());
        forwarder.onInterstitialFailed(null, IMErrorCode.NETWORK_ERROR);
        forwarder.onInterstitialFailed(null, IMErrorCode.NO_FILL);
        forwarder.onInterstitialFailed(null, IMErrorCode.INVALID_REQUEST);
        // INTERNAL_ERROR comes out as MEDIATION_ERROR, while the other three codes keep status
        // names of their own.
        forwarder.onInterstitialFailed(null, IMErrorCode.INTERNAL_ERROR);
        // An interaction is reported as a click and leaving the application as left, and the null
        // ad arguments are accepted.
        forwarder.onInterstitialInteraction(null, Collections.<String, String>emptyMap());
        forwarder.onLeaveApplication(null);
        assertEquals(Arrays.asList("failed NETWORK_ERROR:InMobi", "failed NO_FILL:InMobi",
                "failed INVALID_REQUEST:InMobi", "failed MEDIATION_ERROR:InMobi", "clicked:InMobi",
                "left:InMobi"), listener.events);
    }
}
