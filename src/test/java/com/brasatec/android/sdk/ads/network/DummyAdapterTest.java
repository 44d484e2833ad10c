/*
 * Tests the DUMMY interstitial adapter, whose ad is an AlertDialog. One test drives request, show
 * and the dialog's positive button through the main looper and checks the full event list. The
 * other feeds error keys straight to the interstitial event forwarder.
 */
package com.brasatec.android.sdk.ads.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.brasatec.android.sdk.ads.MediationAdapter;
import com.brasatec.android.sdk.ads.MediationAdapterFactory;
import com.brasatec.android.sdk.ads.RecordingListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DummyAdapterTest {

    @Test
    public void loadsShowsAndClosesThroughTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingListener listener = new RecordingListener();
        MediationAdapter dummy = MediationAdapterFactory.buildInterstitialAdapterFor("DUMMY");

        dummy.requestAd(activity, listener, new JSONObject());
        // Each step is followed by draining the main looper, so that anything the adapter queued
        // there runs before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        dummy.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button closes the dialog, which produces the closed event.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shown ad is used up until the next request.
        dummy.showAd();

        assertEquals(Arrays.asList("loaded:Dummy", "showing:Dummy", "closed:Dummy",
                "failedToShow:Dummy"), listener.events);
    }

    @Test
    public void errorKeysMapToAdStatus() {
        RecordingListener listener = new RecordingListener();
        DummyMediationInterstitialEventForwarder forwarder =
                new DummyMediationInterstitialEventForwarder(listener, new DummyAdapter());
        // The test expects error key 1 to map to INVALID_REQUEST and key 2 to MEDIATION_ERROR.
        forwarder.onAdFailed(1);
        forwarder.onAdFailed(2);
        assertEquals(Arrays.asList("failed INVALID_REQUEST:Dummy", "failed MEDIATION_ERROR:Dummy"),
                listener.events);
    }
}
