// Stand-in for the Chartboost SDK, which no registry serves: it serves its own interstitials
// without a network, one cached per location once started with an app id and signature, and posts
// its events to the main looper. A shown interstitial is used up.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final Set<String> cached = new HashSet<>();
    private static boolean started;
    private static ChartboostDelegate delegate;
    private static String showing;

    /**
     * Success rests only on both strings being non-empty, whereas the real SDK starts a session
     * with Chartboost's servers.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        started = appId != null && !appId.isEmpty() && appSignature != null && !appSignature.isEmpty();
        cached.clear();
        showing = null;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    /**
     * The location is marked cached on the next main-looper turn with nothing downloaded, unlike
     * the real SDK, which fetches the interstitial over the network.
     */
    public static void cacheInterstitial(final String location) {
        post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    cached.add(location);
                    delegate.didCacheInterstitial(location);
                } else {
                    delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.SESSION_NOT_STARTED);
                }
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    public static void showInterstitial(final String location) {
        final boolean hadOne = cached.remove(location);
        if (hadOne) {
            showing = location;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (hadOne) {
                    delegate.didDisplayInterstitial(location);
                } else {
                    delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
                }
            }
        });
    }

    public static void closeImpression() {
        final String location = showing;
        showing = null;
        if (location != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    delegate.didCloseInterstitial(location);
                }
            });
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
