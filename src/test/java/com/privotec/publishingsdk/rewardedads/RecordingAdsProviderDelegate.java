/*
 * Test double for AdsProviderDelegate that logs each callback as an event tag plus provider name,
 * in arrival order, so a test can check the whole sequence with one list equality.
 */
package com.privotec.publishingsdk.rewardedads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records each call as "call:provider". */
public class RecordingAdsProviderDelegate implements AdsProviderDelegate {
    /**
     * Callbacks from another thread can add while a test reads, since CopyOnWriteArrayList
     * iterates over a snapshot. assertEquals against Arrays.asList compares element by element, in
     * order.
     */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    public void registerProvider(String provider) { calls.add("register:" + provider); }
    public void adIsReady(String provider) { calls.add("ready:" + provider); }
    public void adIsNotReady(String provider) { calls.add("notReady:" + provider); }
    public void adWillShow(String provider) { calls.add("willShow:" + provider); }
    public void adDidClose(String provider) { calls.add("close:" + provider); }
    public void adShouldReward(String provider) { calls.add("reward:" + provider); }
    public void adShouldNotReward(String provider) { calls.add("noReward:" + provider); }
}
