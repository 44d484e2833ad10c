/*
 * Holds process-wide Adhancr state: one shared event forwarder that both adapters use, a flag
 * recording whether Adhancr.init succeeded, and a step that turns the mediation JSON config into
 * Adhancr.set calls. Adapters call setConfigParams and then initialise from requestAd.
 * Initialisation is posted to the UI thread, so isInitialised stays false until that posted task
 * has run.
 */
package com.brasatec.android.sdk.ads.network;

import android.app.Activity;
import android.util.Log;

import com.adhancr.Adhancr;

import org.json.JSONException;
import org.json.JSONObject;

public class AdhancrHelper {
    public static final String KEY_FLOOR_INTERSTITIAL = "adAdhancrFloorInterstitial";
    public static final String KEY_FLOOR_VIDEO = "adAdhancrFloorVideo";
    public static final String KEY_MIN_TIME_BETWEEN_ADS = "adAdhancrMinTimeBetweenAds";
    public static final String KEY_MIN_TIME_BETWEEN_INTERSTITIALS = "adAdhancrMinTimeBetweenInterstitials";
    public static final String KEY_MIN_TIME_BETWEEN_VIDEOS = "adAdhancrMinTimeBetweenVideos";
    public static final String KEY_VIDEO_WEIGHT = "adAdhancrVideoWeight";
    public static final String KEY_TEST_MODE = "adAdhancrTestMode";

    /**
     * Created once with the class, so both adapters register with the same listener that is handed
     * to Adhancr.init.
     */
    private static final AdhancrEventForwarder adhancrEventForwarder = new AdhancrEventForwarder();
    private static boolean initialised = false;

    public static AdhancrEventForwarder getAdhancrEventForwarder() {
        return adhancrEventForwarder;
    }

    /**
     * The flag is checked before posting, so each call made while it is false posts its own init
     * task. After a successful init, later calls do nothing. After a failed init, the next call
     * tries again.
     */
    public static void initialise(final Activity activity) {
        if (!initialised) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("brasaTec", "Initialising Adhancr");
                    initialised = Adhancr.init(activity, adhancrEventForwarder);
                    if (!initialised) {
                        Log.w("brasaTec", "Adhancr failed to initialise");
                    }
                }
            });
        }
    }

    public static boolean isInitialised() {
        return initialised;
    }

    /**
     * Each key that is present is read as an int and passed to Adhancr.set under its own numeric
     * id; absent keys leave that setting untouched. A value that cannot be read as an int throws
     * JSONException, which ends the method, so keys later in this order are skipped. Test mode is
     * only ever switched on here, and a missing key counts as false.
     */
    public static void setConfigParams(JSONObject config) {
        try {
            if (config.has(AdhancrHelper.KEY_FLOOR_INTERSTITIAL)) {
                Adhancr.set(100, config.getInt(AdhancrHelper.KEY_FLOOR_INTERSTITIAL));
            }
            if (config.has(AdhancrHelper.KEY_FLOOR_VIDEO)) {
                Adhancr.set(101, config.getInt(AdhancrHelper.KEY_FLOOR_VIDEO));
            }
            if (config.has(AdhancrHelper.KEY_MIN_TIME_BETWEEN_ADS)) {
                Adhancr.set(102, config.getInt(AdhancrHelper.KEY_MIN_TIME_BETWEEN_ADS));
            }
            if (config.has(AdhancrHelper.KEY_MIN_TIME_BETWEEN_INTERSTITIALS)) {
                Adhancr.set(103, config.getInt(AdhancrHelper.KEY_MIN_TIME_BETWEEN_INTERSTITIALS));
            }
            if (config.has(AdhancrHelper.KEY_MIN_TIME_BETWEEN_VIDEOS)) {
                Adhancr.set(104, config.getInt(AdhancrHelper.KEY_MIN_TIME_BETWEEN_VIDEOS));
            }
            if (config.has(AdhancrHelper.KEY_VIDEO_WEIGHT)) {
                Adhancr.set(108, config.getInt(AdhancrHelper.KEY_VIDEO_WEIGHT));
            }
            if (config.optBoolean(AdhancrHelper.KEY_TEST_MODE, false)) {
                Adhancr.setTestMode();
            }
        } catch (JSONException e) {
            Log.e("brasaTec", "Problem setting configuration: " + e.getMessage());
        }
    }
}
