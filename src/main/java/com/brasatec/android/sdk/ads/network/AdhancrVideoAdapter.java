/*
 * Runs the same polling and routing as the interstitial adapter, but against Adhancr's video-only
 * checks (canShowVideo and showVideo). It registers itself and its listener on the video side of
 * the shared forwarder. Its own timer polls once a second after requestAd and reports onAdLoaded
 * once per availability. It is marked showing from showAd until the forwarder relays the close.
 */
package com.brasatec.android.sdk.ads.network;

import android.app.Activity;

import com.adhancr.Adhancr;
import com.brasatec.android.sdk.ads.MediationAdapter;
import com.brasatec.android.sdk.ads.MediationListener;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class AdhancrVideoAdapter extends MediationAdapter {

    private MediationListener listener;
    private Timer timer;
    /**
     * Written by the timer thread and by showAd, hence volatile; it stops duplicate onAdLoaded
     * calls.
     */
    private volatile boolean notified = false;
    /**
     * The forwarder reads this to send completions here rather than to the interstitial adapter,
     * and clears it after onAdClosed.
     */
    private boolean showing = false;
    private volatile boolean running = true;
    private String adProvider = "ADHANCR";
    private int adEcpm = 0;

    /**
     * The constructor replaces whatever video adapter the shared forwarder held before.
     */
    public AdhancrVideoAdapter() {
        AdhancrHelper.getAdhancrEventForwarder().setVideoAdapter(this);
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
     * Reports once when video turns available and rearms when it becomes unavailable. Example:
     * available, available, unavailable, available gives two onAdLoaded calls.
     */
    private void checkAdLoaded() {
        if (!notified && Adhancr.canShowVideo()) {
            listener.onAdLoaded(this);
            notified = true;
        } else if (notified && !Adhancr.canShowVideo()) {
            notified = false;
        }
    }

    @Override
    public void requestAd(final Activity activity, final MediationListener _listener,
                          final JSONObject mediationParams) {
        // The timer doubles as the done-once marker, so only the first request wires the listener
        // and starts polling.
        if (timer == null) {
            AdhancrHelper.getAdhancrEventForwarder().setVideoListener(_listener);
            AdhancrHelper.setConfigParams(mediationParams);
            AdhancrHelper.initialise(activity);
            listener = _listener;
            timer = new Timer();
            // Ticks run on the Timer thread, starting immediately and repeating every 1000 ms;
            // running is checked so a paused adapter stays silent.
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
        if (Adhancr.canShowVideo()) {
            Adhancr.showVideo();
            showing = true;
            // Rearms the poll so the next ready video is reported after this one.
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

    @Override
    public String getProviderVersionString() {
        String result = null;
        try {
            // Null is returned if the lookup throws or yields a non-String.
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
        // The timer is left running; only the running flag stops reports until onResume.
        running = false;
        Adhancr.pause();
    }

    @Override
    public void onResume() {
        Adhancr.resume();
        running = true;
    }

}
