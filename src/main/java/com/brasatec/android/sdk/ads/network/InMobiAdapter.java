/*
 * Drives an InMobi interstitial through the MediationAdapter contract. On the first request it
 * posts a UI-thread task that initialises InMobi and builds the interstitial, with an
 * InMobiEventForwarder as its listener. Every request then posts a load, and since both tasks go
 * to the UI thread in order, the load follows the setup. Load, show, click and close results reach
 * the mediation listener through that forwarder.
 */
package com.brasatec.android.sdk.ads.network;

import android.app.Activity;
import android.util.Log;

import com.brasatec.android.sdk.ads.AdStatus;
import com.brasatec.android.sdk.ads.MediationAdapter;
import com.brasatec.android.sdk.ads.MediationListener;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMInterstitial;

import org.json.JSONObject;

public class InMobiAdapter extends MediationAdapter {

    public static final String PROPERTY_ID_KEY = "adInMobiId";

    /**
     * Saved from the first request so showAd can post to the UI thread and report failures.
     */
    private Activity activity;
    private MediationListener listener;
    private IMInterstitial interstitial;

    @Override
    public void requestAd(final Activity activity, final MediationListener listener,
         final JSONObject mediationParams) {
        // Setup is posted only when no interstitial exists yet. A repeat request while the first
        // setup is still pending posts a second setup, which then finds the interstitial made.
        if (interstitial == null) {

            this.activity = activity;
            this.listener = listener;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (interstitial != null) {
                        return;
                    }
                    try {
                        // A missing PROPERTY_ID_KEY throws here, before any InMobi call, and is
                        // reported as INVALID_CONFIGURATION.
                        String accountId = mediationParams.getString(PROPERTY_ID_KEY);
                        InMobiEventForwarder forwarder = new InMobiEventForwarder(listener,
                                InMobiAdapter.this);
                        Log.d("brasaTec", "Initialising InMobi");
                        // The same id both initialises the SDK and identifies the interstitial.
                        InMobi.initialize(activity, accountId);
                        InMobi.setLogLevel(InMobi.LOG_LEVEL.VERBOSE);
                        interstitial = new IMInterstitial(activity, accountId);
                        interstitial.setIMInterstitialListener(forwarder);
                    } catch (Exception e) {
                        listener.onAdFailedToLoad(InMobiAdapter.this,
                                AdStatus.INVALID_CONFIGURATION);
                    }
                }
            });
        }

        // Posted on every request, including repeats, so each call asks InMobi for another load.
        // Any exception is reported as MEDIATION_ERROR instead of escaping on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    interstitial.loadInterstitial();
                } catch (Exception e) {
                    listener.onAdFailedToLoad(InMobiAdapter.this, AdStatus.MEDIATION_ERROR);
                }
            }
        });
    }

    @Override
    public void showAd() {
        // The state is read on the caller's thread, while show itself runs on the UI thread. An
        // interstitial that is not READY fails at once through the listener.
        if (interstitial.getState() == IMInterstitial.State.READY) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    interstitial.show();
                }
            });
        } else {
            listener.onAdFailedToShow(this);
        }
    }

    @Override
    public String getProviderString() {
        return "InMobi";
    }

    @Override
    public String getProviderVersionString() {
        return InMobi.getVersion();
    }

    @Override
    public int getLastAdEcpm() {
        // No eCPM is recorded for InMobi ads, so 0 is always returned.
        return 0;
    }

    /**
     * Pause, resume and destroy are not passed on to InMobi.
     */
    @Override
    public void onPause() {
        // no-op
    }

    @Override
    public void onResume() {
        // no-op
    }

    @Override
    public void onDestroy() {
        // no-op
    }

}
