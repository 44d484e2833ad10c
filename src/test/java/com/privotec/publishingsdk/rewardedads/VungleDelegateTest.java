/*
 * Robolectric tests that feed Vungle listener events to a VungleDelegate and check the exact
 * ordered calls it forwards to a recording delegate. JUnit builds a fresh test object per method,
 * so each test starts with a new log. Both expected logs begin with register:Vungle, which the
 * VungleDelegate constructor alone produces.
 */
package com.privotec.publishingsdk.rewardedads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VungleDelegateTest {
    private final RecordingAdsProviderDelegate delegate = new RecordingAdsProviderDelegate();
    private final VungleDelegate vungle = new VungleDelegate(delegate);

    @Test
    public void forwardsVungleEvents() {
        vungle.onAdPlayableChanged(true);
        vungle.onAdStart();
        // A completed view maps to reward. The 5000 of 30000 ms view below maps to noReward.
        vungle.onVideoView(true, 30000, 30000);
        vungle.onAdEnd(false);
        vungle.onVideoView(false, 5000, 30000);
        vungle.onAdUnavailable("no fill");
        assertEquals(Arrays.asList("register:Vungle", "ready:Vungle", "willShow:Vungle",
                "reward:Vungle", "close:Vungle", "noReward:Vungle", "notReady:Vungle"), delegate.calls);
    }

    @Test
    public void onlyReadinessFollowsEnabled() {
        // The expected log drops only the two readiness calls, so onAdStart and onAdUnavailable
        // still forward while disabled.
        vungle.mEnabled = false;
        vungle.onAdPlayableChanged(true);
        vungle.onAdPlayableChanged(false);
        vungle.onAdStart();
        vungle.onAdUnavailable("no fill");
        assertEquals(Arrays.asList("register:Vungle", "willShow:Vungle", "notReady:Vungle"),
                delegate.calls);
    }
}
