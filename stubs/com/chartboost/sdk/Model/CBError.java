// Stand-in for the Chartboost SDK's errors: why an interstitial failed to load or show.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError { SESSION_NOT_STARTED, NO_AD_FOUND }
}
