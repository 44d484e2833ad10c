package com.brasatec.android.sdk.ads;

import android.util.Log;

import com.brasatec.android.sdk.ads.network.AdhancrInterstitialAdapter;
import com.brasatec.android.sdk.ads.network.AdhancrVideoAdapter;
import com.brasatec.android.sdk.ads.network.DummyAdapter;
import com.brasatec.android.sdk.ads.network.InMobiAdapter;

import java.util.ArrayList;
import java.util.List;

public class MediationAdapterFactory {

    public static final String AD_NETWORK_DUMMY = "DUMMY";

    public static final String AD_NETWORK_VUNGLE   = "VUNGLE";
    public static final String AD_NETWORK_INMOBI   = "INMOBI";
    public static final String AD_NETWORK_ADHANCR  = "ADHANCR";

    /**
     * Builds the waterfall of MediationAdapter objects for an interstitial advert.  The network
     * names are expected to be separated by a ";" semi-colon.
     * @param ads A string of ad network names separated by ";" semi-colon.
     * @return A list containing the every supported MediationAdapter mapped to a provided identifier
     * if the plugin is included on the system.
     */
    public static List<MediationAdapter> buildInterstitialAdapterWaterfall(String ads) {

        List<MediationAdapter> waterfall = null;

        // Only a string made up solely of ";" splits to an empty array and yields null. An empty
        // string splits to one empty name, which matches nothing, so the result is an empty list.
        // A null argument throws before anything is caught.
        final String[] adnetworks = ads.split(";");
        if (adnetworks.length > 0) {

            waterfall = new ArrayList<>();

            // Order is kept and duplicates are not removed, so "INMOBI;INMOBI" gives two adapters.
            for (String adnetwork : adnetworks) {
                final MediationAdapter adapter = buildInterstitialAdapterFor(adnetwork);
                // Names that are unknown, or whose adapter failed to build, are skipped and do not
                // stop the rest.
                if (adapter != null) {
                    waterfall.add(adapter);
                }
            }
        }

        return waterfall;
    }

    /**
     * Builds the waterfall of MediationAdapter objects for a video advert.  The network
     * names are expected to be separated by a ";" semi-colon.
     * @param ads A string of ad network names separated by ";" semi-colon.
     * @return A list containing the every supported MediationAdapter mapped to a provided identifier
     * if the plugin is included on the system.
     */
    public static List<MediationAdapter> buildVideoAdapterWaterfall(String ads) {

        List<MediationAdapter> waterfall = null;

        final String[] adnetworks = ads.split(";");
        if (adnetworks.length > 0) {

            waterfall = new ArrayList<>();

            for (String adnetwork : adnetworks) {
                final MediationAdapter adapter = buildVideoAdapterFor(adnetwork);
                if (adapter != null) {
                    waterfall.add(adapter);
                }
            }
        }

        return waterfall;
    }

    /**
     * Factory method to build a MediationAdapter object for an advert request from an ad name
     * received from the adconfig.
     * @param ad A string name representing the mediation network.
     * @return The MediationAdapter implementation if available else a null value.
     */
    public static MediationAdapter buildInterstitialAdapterFor(String ad) {
        MediationAdapter adapter = null;
        try {

            // Matching is exact and case-sensitive with no trimming, so "inmobi" or " INMOBI"
            // gives no adapter.
            if (ad.equals(AD_NETWORK_DUMMY)) {
                adapter = new DummyAdapter();
            }

            try {
                if (ad.equals(AD_NETWORK_ADHANCR)) {
                    adapter = new AdhancrInterstitialAdapter();
                }
            } catch (NoClassDefFoundError e) {
                Log.e("brasaTec", "Adhancr plugin not found");
                // Rethrowing hands the error to the outer catch. It is logged a second time there,
                // and null is returned.
                throw e;
            }

            if (ad.equals(AD_NETWORK_INMOBI)) {
                adapter = new InMobiAdapter();
            }

        } catch (Throwable e) {
            Log.e("brasaTec", "Failed to build interstitial adapter for " + ad, e);
        }
        return adapter;
    }

    /**
     * Factory method to build a MediationAdapter object for an advert request from an ad name
     * received from the adconfig.
     * @param ad A string name representing the mediation network.
     * @return The MediationAdapter implementation if available else a null value.
     */
    public static MediationAdapter buildVideoAdapterFor(String ad) {
        MediationAdapter adapter = null;

        try {

            // Only ADHANCR yields a video adapter. Every other name returns null.
            if (ad.equals(AD_NETWORK_ADHANCR)) {
                adapter = new AdhancrVideoAdapter();
            }
        } catch (Throwable e) {
            Log.e("brasaTec", "Failed to build video adapter for " + ad, e);
        }

        return adapter;
    }
}
