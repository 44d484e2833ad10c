package com.privotec.publishingsdk.core.utils;

import org.json.JSONObject;

/**
 * The fetched configuration: the keys of the SDK's providers.
 */
public class ConfigurationFetcherHelper {
    private JSONObject mConfiguration;

    public ConfigurationFetcherHelper(JSONObject configuration) {
        mConfiguration = configuration;
    }

    /**
     * @return the value of key as text, or null where the key is absent.
     */
    public String getString(String key) {
        // A present value that is not a string, such as a number, comes back as its text.
        return mConfiguration.optString(key, null);
    }
}
