package com.privotec.publishingsdk.rewardedads;

/**
 * Rewarded ad events of the providers, each naming the provider. The caller of a bridge's init
 * hands it in.
 */
public interface AdsProviderDelegate {
    /**
     * Every event carries the provider's name, so one delegate can serve every bridge.
     */
    void registerProvider(String provider);

    void adIsReady(String provider);

    void adIsNotReady(String provider);

    void adWillShow(String provider);

    void adDidClose(String provider);

    void adShouldReward(String provider);

    void adShouldNotReward(String provider);
}
