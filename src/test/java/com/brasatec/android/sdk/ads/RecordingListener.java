/*
 * Test MediationListener that turns each callback into one string, the event name joined to the
 * adapter's provider string, such as "loaded:ADHANCR" or "failed NO_FILL:InMobi", so that a test
 * can compare a whole event sequence with one list.
 */
package com.brasatec.android.sdk.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records each event as "event:provider"; the Adhancr adapters report from their timer thread. */
public class RecordingListener implements MediationListener {
    /**
     * Copy-on-write, so a test can read or clear the list while another thread appends to it.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();

    private void add(String event, MediationAdapter adapter) {
        events.add(event + ":" + adapter.getProviderString());
    }

    public void onAdLoaded(MediationAdapter adapter) { add("loaded", adapter); }
    public void onAdFailedToLoad(MediationAdapter adapter, AdStatus status) { add("failed " + status, adapter); }
    public void onAdShowing(MediationAdapter adapter) { add("showing", adapter); }
    public void onAdFailedToShow(MediationAdapter adapter) { add("failedToShow", adapter); }
    public void onAdClicked(MediationAdapter adapter) { add("clicked", adapter); }
    public void onAdClosed(MediationAdapter adapter) { add("closed", adapter); }
    public void onAdLeftApplication(MediationAdapter adapter) { add("left", adapter); }
}
