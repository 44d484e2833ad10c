package com.privotec.publishingsdk.core;

/**
 * The analytics extension, made with the app's Flurry API key.
 */
public class AnalyticsExt {
    /**
     * Held as given; ServiceManager keeps the process's one instance.
     */
    private String mFlurryAPIKey;

    public AnalyticsExt(String flurryAPIKey) {
        mFlurryAPIKey = flurryAPIKey;
    }

    public String getFlurryAPIKey() {
        return mFlurryAPIKey;
    }
}
