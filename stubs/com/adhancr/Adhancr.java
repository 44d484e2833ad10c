// Stand-in for the Adhancr SDK, which no registry serves: it keeps the state its calls set and
// serves its own ads without a network. A shown ad completes on the main looper with the floor
// eCPM set for its format.
package com.adhancr;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class Adhancr {
    public static final String VERSION = "stand-in-1.0";

    private static final Map<Integer, Integer> settings = new HashMap<>();
    private static AdhancrListener listener;
    private static volatile boolean initialised;
    private static volatile boolean paused;
    private static volatile boolean destroyed;
    private static boolean testMode;

    public static boolean init(Activity activity, AdhancrListener adhancrListener) {
        listener = adhancrListener;
        initialised = true;
        destroyed = false;
        return true;
    }

    public static void set(int key, int value) {
        settings.put(key, value);
    }

    public static Object get(int key) {
        return key == 10000 ? VERSION : settings.get(key);
    }

    public static void setTestMode() {
        testMode = true;
    }

    public static boolean canShowVideoOrInterstitial() {
        return initialised && !paused && !destroyed;
    }

    public static boolean canShowVideo() {
        return canShowVideoOrInterstitial();
    }

    public static void showVideoOrInterstitial() {
        complete(100);
    }

    public static void showVideo() {
        complete(101);
    }

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }

    public static void destroy() {
        destroyed = true;
    }

    private static void complete(int floorKey) {
        final Integer floor = settings.get(floorKey);
        final AdhancrListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onAdComplete(testMode ? "Adhancr test" : "Adhancr", false,
                        floor == null ? 0 : floor);
            }
        });
    }
}
