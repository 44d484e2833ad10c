/*
 * Fits Adhancr's combined video-or-interstitial slot to the MediationAdapter contract. requestAd
 * gives the listener to the shared forwarder, applies the config, starts Adhancr, then polls once
 * a second for availability and reports onAdLoaded once per availability. showAd starts the ad and
 * marks this adapter as showing, so the forwarder sends the completion back here. Pausing stops
 * the poll from reporting without cancelling the timer.
 */
package com.brasatec.android.sdk.ads.network;

import android.app.Activity;

import com.adhancr.Adhancr;
import com.brasatec.android.sdk.ads.MediationAdapter;
import com.brasatec.android.sdk.ads.MediationListener;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class AdhancrInterstitialAdapter extends MediationAdapter {

    private MediationListener listener;
    private Timer timer;
    /**
     * Keeps onAdLoaded from repeating. It is volatile because both the timer thread and the caller
     * of showAd write it.
     */
    private volatile boolean notified = false;
    /**
     * showAd sets this and the forwarder clears it after the close event. The forwarder also reads
     * it to decide which adapter gets a completion.
     */
    private boolean showing = false;
    private volatile boolean running = true;
    /**
     * Overwritten by each completion through the forwarder; these defaults are returned until the
     * first one.
     */
    private String adProvider = "ADHANCR";
    private int adEcpm = 0;

    public AdhancrInterstitialAdapter() {
        // The forwarder keeps only the last registered interstitial adapter, so the most recently
        // built instance receives completions.
        AdhancrHelper.getAdhancrEventForwarder().setInterstitialAdapter(this);
    }

    public boolean isShowing() {
        return showing;
    }

    public void clearShowing() {
        showing = false;
    }

    public void setProviderString(String providerString) {
        adProvider = providerString;
    }

    public void setAdEcpm(int ecpm) {
        adEcpm = ecpm;
    }

    /**
     * Reports only on the change from unavailable to available. Example: available on ticks 1 and
     * 2 gives one onAdLoaded; unavailable on tick 3 clears notified, so the next availability is
     * reported again.
     */
    private void checkAdLoaded() {
        if (!notified && Adhancr.canShowVideoOrInterstitial()) {
            listener.onAdLoaded(this);
            notified = true;
        } else if (notified && !Adhancr.canShowVideoOrInterstitial()) {
            notified = false;
        }
    }

    @Override
    public void requestAd(final Activity activity, final MediationListener _listener,
                          final JSONObject mediationParams) {
        // A non-null timer means setup already ran, so a repeat request does nothing. The timer is
        // never cleared, so this also holds after onDestroy.
        if (timer == null) {
            AdhancrHelper.getAdhancrEventForwarder().setInterstitialListener(_listener);
            AdhancrHelper.setConfigParams(mediationParams);
            AdhancrHelper.initialise(activity);
            listener = _listener;
            timer = new Timer();
            // The first check runs at once and then every 1000 ms on the Timer's own background
            // thread, so onAdLoaded is called off the UI thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (running) {
                        checkAdLoaded();
                    }
                }
            }, 0, 1000);
        }
    }

    @Override
    public void showAd() {
        if (Adhancr.canShowVideoOrInterstitial()) {
            Adhancr.showVideoOrInterstitial();
            showing = true;
            // Clearing notified lets the poll report the next ad once Adhancr has one ready.
            notified = false;
            listener.onAdShowing(this);
        } else {
            listener.onAdFailedToShow(this);
        }
    }

    @Override
    public String getProviderString() {
        return adProvider;
    }

    /**
     * Any exception, including a ClassCastException from a non-String value, gives null.
     */
    @Override
    public String getProviderVersionString() {
        String result = null;
        try {
            result = (String) Adhancr.get(10000);
        } catch (Exception e) {
        }
        return result;
    }
    @Override
    public int getLastAdEcpm() {
        return adEcpm;
    }

    @Override
    public void onDestroy() {
        running = false;
        if (timer != null) {
            timer.cancel();
        }
        Adhancr.destroy();
    }

    @Override
    public void onPause() {
        // Only quiets the poll; the timer keeps ticking so onResume can switch reporting back on.
        running = false;
        Adhancr.pause();
    }

    @Override
    public void onResume() {
        Adhancr.resume();
        running = true;
    }

}
