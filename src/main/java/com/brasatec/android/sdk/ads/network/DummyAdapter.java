/*
 * A mediation adapter whose requestAd always reports a loaded ad, posted to the UI thread through
 * a forwarder. showAd uses up that ad: it reports showing, posts an AlertDialog, and the dialog's
 * dismissal reports closed. requestAd must come first because it stores the activity and listener
 * that showAd uses.
 */
package com.brasatec.android.sdk.ads.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.brasatec.android.sdk.ads.MediationAdapter;
import com.brasatec.android.sdk.ads.MediationListener;

import org.json.JSONObject;

/**
 * A test network that always fills. Its ad is a plain dialog on the activity with a "Close"
 * button; a shown ad is used up until the next request.
 */
public class DummyAdapter extends MediationAdapter {

    private Activity activity;
    private MediationListener listener;
    private DummyMediationInterstitialEventForwarder forwarder;
    /**
     * Set only on the UI thread after a request, and cleared by showAd, so one request allows
     * exactly one show.
     */
    private boolean adReady = false;

    @Override
    public void requestAd(final Activity activity, final MediationListener listener,
                          final JSONObject mediationParams) {
        this.activity = activity;
        this.listener = listener;
        // A new forwarder is made on each request, bound to that request's listener.
        forwarder = new DummyMediationInterstitialEventForwarder(listener, this);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set before onAdReady so that a show made from within the loaded callback finds
                // the ad ready.
                adReady = true;
                forwarder.onAdReady();
            }
        });
    }

    @Override
    public void showAd() {
        if (adReady) {
            // Cleared first, so a second showAd without a new request reports failed to show.
            adReady = false;
            // Showing is reported at once, before the dialog is posted.
            listener.onAdShowing(this);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(activity)
                            .setTitle("Dummy ad")
                            .setPositiveButton("Close", null)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // Both the Close button and the back button dismiss the
                                    // dialog, so either one reports closed.
                                    forwarder.onAdClosed();
                                }
                            })
                            .show();
                }
            });
        } else {
            // Also taken when showAd is called again after a show, before the next request.
            listener.onAdFailedToShow(this);
        }
    }

    @Override
    public String getProviderString() {
        return "Dummy";
    }

    @Override
    public String getProviderVersionString() {
        return "1.0";
    }

    @Override
    public int getLastAdEcpm() {
        return 0;
    }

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
