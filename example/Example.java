import android.app.Activity;
import android.app.AlertDialog;

import com.brasatec.android.sdk.ads.AdStatus;
import com.brasatec.android.sdk.ads.MediationAdapter;
import com.brasatec.android.sdk.ads.MediationAdapterFactory;
import com.brasatec.android.sdk.ads.MediationListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * Plays the game's part: builds an activity under Robolectric, requests and shows ads through the
 * SDK, and prints every event it gets. Run with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    private final MediationListener printer = new MediationListener() {
        public void onAdLoaded(MediationAdapter a) { print("loaded", a); }
        public void onAdFailedToLoad(MediationAdapter a, AdStatus s) { print("failed to load " + s, a); }
        public void onAdShowing(MediationAdapter a) { print("showing", a); }
        public void onAdFailedToShow(MediationAdapter a) { print("failed to show", a); }
        public void onAdClicked(MediationAdapter a) { print("clicked", a); }
        public void onAdClosed(MediationAdapter a) { print("closed", a); }
        public void onAdLeftApplication(MediationAdapter a) { print("left application", a); }
    };

    private static void print(String event, MediationAdapter adapter) {
        System.out.println("mediation: " + adapter.getClass().getSimpleName() + " ["
                + adapter.getProviderString() + "] " + event);
    }

    /** Lets the main looper run for the given time, so polling and posted events come through. */
    private static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mediation(activity);
    }

    private void mediation(Activity activity) throws Exception {
        JSONObject params = new JSONObject()
                .put("adInMobiId", "4028cb8b2c3a0b45012c9f2a1f8c0a73")
                .put("adAdhancrFloorInterstitial", 120)
                .put("adAdhancrFloorVideo", 250);
        List<MediationAdapter> interstitials =
                MediationAdapterFactory.buildInterstitialAdapterWaterfall("DUMMY;ADHANCR;INMOBI");
        List<MediationAdapter> videos = MediationAdapterFactory.buildVideoAdapterWaterfall("ADHANCR");
        for (MediationAdapter adapter : interstitials) {
            adapter.requestAd(activity, printer, params);
        }
        videos.get(0).requestAd(activity, printer, params);
        run(1500);

        for (MediationAdapter adapter : interstitials) {
            adapter.showAd();
            run(100);
            AlertDialog dummyAd = (AlertDialog) ShadowDialog.getLatestDialog();
            if (dummyAd != null && dummyAd.isShowing()) {
                dummyAd.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                run(100);
            }
            System.out.println("mediation: " + adapter.getProviderString() + " version "
                    + adapter.getProviderVersionString() + ", eCPM " + adapter.getLastAdEcpm());
        }
        videos.get(0).showAd();
        run(100);
        System.out.println("mediation: " + videos.get(0).getProviderString() + " video eCPM "
                + videos.get(0).getLastAdEcpm());
    }
}
