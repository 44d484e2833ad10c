/*
 * Checks how the factory turns a semicolon-separated list of network names into adapters, and what
 * the video waterfall and the edge cases give.
 */
package com.brasatec.android.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brasatec.android.sdk.ads.network.AdhancrInterstitialAdapter;
import com.brasatec.android.sdk.ads.network.AdhancrVideoAdapter;
import com.brasatec.android.sdk.ads.network.DummyAdapter;
import com.brasatec.android.sdk.ads.network.InMobiAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediationAdapterFactoryTest {

    @Test
    public void interstitialWaterfallBuildsEachNamedNetworkInOrder() {
        List<MediationAdapter> waterfall =
                MediationAdapterFactory.buildInterstitialAdapterWaterfall("DUMMY;ADHANCR;INMOBI");
        // One adapter per name, in the order the names appear.
        assertEquals(3, waterfall.size());
        assertTrue(waterfall.get(0) instanceof DummyAdapter);
        assertTrue(waterfall.get(1) instanceof AdhancrInterstitialAdapter);
        assertTrue(waterfall.get(2) instanceof InMobiAdapter);
    }

    @Test
    public void videoWaterfallHasOnlyAdhancr() {
        List<MediationAdapter> waterfall =
                MediationAdapterFactory.buildVideoAdapterWaterfall("DUMMY;ADHANCR;INMOBI");
        // From the same three names, the video waterfall keeps only ADHANCR.
        assertEquals(1, waterfall.size());
        assertTrue(waterfall.get(0) instanceof AdhancrVideoAdapter);
    }

    @Test
    public void splittingAndMatching() {
        // A list of only separators gives null rather than an empty list.
        assertNull(MediationAdapterFactory.buildInterstitialAdapterWaterfall(";;"));
        assertNull(MediationAdapterFactory.buildVideoAdapterWaterfall(";;"));
        // An empty string gives an empty list, not null.
        assertTrue(MediationAdapterFactory.buildInterstitialAdapterWaterfall("").isEmpty());
        // Names must match exactly. Lowercase, mixed case, a leading space and the unknown VUNGLE
        // all build nothing.
        assertTrue(MediationAdapterFactory
                .buildInterstitialAdapterWaterfall("inmobi; INMOBI;VUNGLE;Dummy").isEmpty());

        List<MediationAdapter> repeats =
                MediationAdapterFactory.buildInterstitialAdapterWaterfall("INMOBI;;DUMMY;INMOBI");
        // The empty part between ;; is skipped and the repeated INMOBI builds a second adapter, so
        // four parts give three adapters.
        assertEquals(3, repeats.size());
        assertTrue(repeats.get(0) instanceof InMobiAdapter);
        assertTrue(repeats.get(1) instanceof DummyAdapter);
        assertTrue(repeats.get(2) instanceof InMobiAdapter);
    }
}
