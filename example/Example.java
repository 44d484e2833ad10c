/*
 * Drives the SDK end to end as a game would, inside a single Robolectric test. The test builds a
 * GameActivity and then runs three stages in order on that activity: mediation waterfalls,
 * promotion pages combined with Chartboost, and rewarded-ad bridges. Three listener objects print
 * every callback they receive, so the output is the event log. Runnables posted to the main looper
 * run only when run(millis) idles it, so each stage calls run after every request, show or close.
 * Activity results reach the SDK through GameActivity and the AppLifeCycleMgr of the
 * ServiceManager singleton, which is how the finished Fyber video is reported back.
 */
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.brasatec.android.sdk.ads.AdStatus;
import com.brasatec.android.sdk.ads.MediationAdapter;
import com.brasatec.android.sdk.ads.MediationAdapterFactory;
import com.brasatec.android.sdk.ads.MediationListener;
import com.privotec.publishingsdk.core.AnalyticsExt;
import com.privotec.publishingsdk.core.PublishingSDKAppInfo;
import com.privotec.publishingsdk.core.PublishingSDKErrors;
import com.privotec.publishingsdk.core.ServiceManager;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;
import com.privotec.publishingsdk.core.utils.LocationInternalDelegate;
import com.privotec.publishingsdk.monetization.chartboost.ChartboostImpl;
import com.privotec.publishingsdk.monetization.promotionpage.PromotionPageChartboost;
import com.privotec.publishingsdk.monetization.promotionpage.PromotionPageImpl;
import com.privotec.publishingsdk.rewardedads.AdsProviderDelegate;
import com.privotec.publishingsdk.rewardedads.FlurryAdsBridge;
import com.privotec.publishingsdk.rewardedads.FyberBridge;
import com.privotec.publishingsdk.rewardedads.VungleDelegate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the game's part: builds an activity under Robolectric, requests and shows ads through the
 * SDK, and prints every event it gets. Run with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * One listener is shared by every mediation adapter. Each line names the adapter, so events
     * from different entries of a waterfall can be told apart.
     */
    private final MediationListener printer = new MediationListener() {
        public void onAdLoaded(MediationAdapter a) { print("loaded", a); }
        // The AdStatus says why the load failed, for example NO_FILL or NETWORK_ERROR.
        public void onAdFailedToLoad(MediationAdapter a, AdStatus s) { print("failed to load " + s, a); }
        public void onAdShowing(MediationAdapter a) { print("showing", a); }
        public void onAdFailedToShow(MediationAdapter a) { print("failed to show", a); }
        public void onAdClicked(MediationAdapter a) { print("clicked", a); }
        public void onAdClosed(MediationAdapter a) { print("closed", a); }
        public void onAdLeftApplication(MediationAdapter a) { print("left application", a); }
    };

    private static void print(String event, MediationAdapter adapter) {
        // Prints the adapter's class and provider string before the event. For example,
        // DummyAdapter loading prints "mediation: DummyAdapter [Dummy] loaded".
        System.out.println("mediation: " + adapter.getClass().getSimpleName() + " ["
                + adapter.getProviderString() + "] " + event);
    }

    /** Lets the main looper run for the given time, so polling and posted events come through. */
    private static void run(long millis) throws InterruptedException {
        // The deadline is computed once. Because the loop is a do-while, the looper is idled at
        // least once even for run(0). Each pass sleeps 50 ms, so run(100) makes about two passes.
        long end = System.currentTimeMillis() + millis;
        do {
            // idle() runs every task that is due on the main looper now, including ones posted by
            // runOnUiThread from other threads.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        // This final idle picks up runnables posted during the last sleep, which the loop would
        // otherwise leave queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The game's activity hands activity results to the SDK. */
    public static class GameActivity extends Activity {
        /**
         * Without this override, results of activities the SDK starts for a result would never
         * reach its delegates. The boolean saying whether a delegate took the result is ignored.
         */
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            ServiceManager.instance().getAppLifeCycleMgr().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The stages share the activity and the ServiceManager singleton. The rewarded stage sets the
     * analytics extension, so it runs last.
     */
    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start and resume, so dialogs and
        // runOnUiThread work on it.
        Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        mediation(activity);
        promotion(activity);
        rewarded(activity);
    }

    private void mediation(Activity activity) throws Exception {
        // One params object goes to every request in this stage, with integer floors of 120 for
        // interstitials and 250 for video.
        JSONObject params = new JSONObject()
                .put("adInMobiId", "4028cb8b2c3a0b45012c9f2a1f8c0a73")
                .put("adAdhancrFloorInterstitial", 120)
                .put("adAdhancrFloorVideo", 250);
        // Per MediationAdapterFactoryTest, this gives three adapters in this order: DummyAdapter,
        // the Adhancr interstitial adapter and InMobiAdapter.
        List<MediationAdapter> interstitials =
                MediationAdapterFactory.buildInterstitialAdapterWaterfall("DUMMY;ADHANCR;INMOBI");
        // Only ADHANCR builds a video adapter, so get(0) below relies on this name being present.
        List<MediationAdapter> videos = MediationAdapterFactory.buildVideoAdapterWaterfall("ADHANCR");
        for (MediationAdapter adapter : interstitials) {
            // Every adapter is asked before any is shown. Their answers arrive through printer
            // once the looper runs.
            adapter.requestAd(activity, printer, params);
        }
        videos.get(0).requestAd(activity, printer, params);
        // 1.5 s lets the requests answer. DummyAdapter, for one, posts its ready event to the UI
        // thread.
        run(1500);

        for (MediationAdapter adapter : interstitials) {
            // An adapter that has no ready ad reports failed to show; DummyAdapter does this.
            adapter.showAd();
            run(100);
            // The latest dialog may be left over from an earlier adapter. The isShowing check
            // means only a dialog still open gets clicked.
            AlertDialog dummyAd = (AlertDialog) ShadowDialog.getLatestDialog();
            if (dummyAd != null && dummyAd.isShowing()) {
                // Clicking the Close button dismisses the dialog, which fires DummyAdapter's
                // dismiss listener and so its closed event.
                dummyAd.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                run(100);
            }
            // For DummyAdapter this prints version 1.0 and eCPM 0.
            System.out.println("mediation: " + adapter.getProviderString() + " version "
                    + adapter.getProviderVersionString() + ", eCPM " + adapter.getLastAdEcpm());
        }
        videos.get(0).showAd();
        run(100);
        System.out.println("mediation: " + videos.get(0).getProviderString() + " video eCPM "
                + videos.get(0).getLastAdEcpm());
    }

    /**
     * The sender in each event shows which inner source (PromotionPageImpl or ChartboostImpl)
     * reported it.
     */
    private final LocationInternalDelegate locationPrinter = new LocationInternalDelegate() {
        private void print(String event, String location, Object sender) {
            System.out.println("promotion: " + location + " " + event + " (from "
                    + sender.getClass().getSimpleName() + ")");
        }
        public void onLocationLoaded(String l, Object s) { print("loaded", l, s); }
        public void onLocationFailed(String l, PublishingSDKErrors e, Object s) { print("failed " + e, l, s); }
        public void onShowFailed(String l, Object s) { print("show failed", l, s); }
        public void onShown(String l, Object s) { print("shown", l, s); }
        public void onClosed(String l, Object s) { print("closed", l, s); }
        public void onClicked(String l, Object s) { print("clicked", l, s); }
    };

    /**
     * Writes one HTML page per location into a fresh temp directory. PromotionPageImpl later reads
     * each one through its URI on a background thread.
     */
    private void promotion(Activity activity) throws Exception {
        File pages = Files.createTempDirectory("promotion").toFile();
        Map<String, String> pageAddresses = new HashMap<>();
        for (String location : Arrays.asList("main_menu", "level_complete")) {
            File page = new File(pages, location + ".html");
            // The page is written as UTF-8 because PromotionPageImpl decodes what it reads as
            // UTF-8.
            Files.write(page.toPath(), ("<html><body>Our new game, on " + location
                    + "</body></html>").getBytes("UTF-8"));
            // toURI() gives a file: URI, which java.net.URL can open.
            pageAddresses.put(location, page.toURI().toString());
        }
        PublishingSDKAppInfo appInfo = new PublishingSDKAppInfo(activity);
        // Building ChartboostImpl starts the Chartboost SDK with the activity and sets its
        // delegate.
        PromotionPageChartboost source = new PromotionPageChartboost(appInfo,
                new PromotionPageImpl(appInfo, pageAddresses),
                new ChartboostImpl(appInfo, "example-app-id", "example-app-signature"),
                locationPrinter);
        // game_over has no page address, so PromotionPageImpl reports it as failed with
        // PSDK_PROMOTION_PAGE_LOAD_ERROR, while main_menu and level_complete load.
        source.setLocations(new HashSet<>(Arrays.asList("main_menu", "level_complete", "game_over")));
        // Gives the background page reads time to post their results to the UI thread.
        run(500);

        // main_menu has a page and game_over does not, so the two show calls exercise a ready and
        // an unready location.
        for (String location : Arrays.asList("main_menu", "game_over")) {
            System.out.println("promotion: show " + location + " -> " + source.show(location));
            run(100);
            // Each close prints whether there was anything to close.
            System.out.println("promotion: close -> " + source.close());
            run(100);
        }
    }

    /**
     * Each line names the provider that the bridge reported.
     */
    private final AdsProviderDelegate rewardPrinter = new AdsProviderDelegate() {
        private void print(String call, String provider) {
            System.out.println("rewarded: " + provider + " " + call);
        }
        public void registerProvider(String p) { print("registered", p); }
        public void adIsReady(String p) { print("ready", p); }
        public void adIsNotReady(String p) { print("not ready", p); }
        public void adWillShow(String p) { print("will show", p); }
        public void adDidClose(String p) { print("closed", p); }
        public void adShouldReward(String p) { print("reward", p); }
        public void adShouldNotReward(String p) { print("no reward", p); }
    };

    private void rewarded(Activity activity) throws Exception {
        // Sets the analytics extension on the shared ServiceManager before any bridge is
        // initialised.
        ServiceManager.instance().setAnalyticsExt(new AnalyticsExt("example-flurry-api-key"));

        FlurryAdsBridge flurry = new FlurryAdsBridge();
        // The config wraps a JSONObject. getString returns null for keys that are absent here.
        flurry.init(rewardPrinter, new ConfigurationFetcherHelper(
                new JSONObject().put("flurryVideoSpace", "rewarded_video")), activity);
        run(100);
        System.out.println("rewarded: FlurryAds show -> " + flurry.showAd());
        run(100);

        FyberBridge fyber = new FyberBridge();
        fyber.init(rewardPrinter, new ConfigurationFetcherHelper(new JSONObject()
                .put("fyberAppId", "example-fyber-app")
                .put("fyberClientSecurityToken", "")
                .put("requestCode", "4242")
                .put("adColonyApplicationId", "example-adcolony-app")
                .put("adColonyZoneId", "example-adcolony-zone")
                .put("unityAdsGameId", "example-unity-game")
                .put("unityAdsZoneId", "rewardedVideo")
                .put("vungleApplicationId", "example-vungle-app")
                .put("flurryVideoSpace", "rewarded_video")
                .put("inMobiRewardedVideoPropertyId", "example-inmobi-property")), activity);
        // Polls up to 75 times at 200 ms each, about 15 s, and stops as soon as the bridge says an
        // ad is ready.
        System.out.println("rewarded: waiting for Fyber's delayed request");
        for (int i = 0; i < 75 && !fyber.isAdReady(); i++) {
            run(200);
        }
        System.out.println("rewarded: Fyber show -> " + fyber.showAd());
        run(100);
        // Fyber's video activity finishes having played the whole video.
        Intent video = shadowOf(activity).getNextStartedActivityForResult().intent;
        // receiveResult sends the result to GameActivity.onActivityResult, and from there to the
        // delegates registered with AppLifeCycleMgr.
        shadowOf(activity).receiveResult(video, Activity.RESULT_OK,
                new Intent().putExtra("ENGAGEMENT_STATUS", "CLOSE_FINISHED"));
        run(100);
        // These static getters print the per-network configs that FyberBridge holds after init.
        System.out.println("rewarded: Fyber AdColony " + FyberBridge.returnConfigsAdColony());
        System.out.println("rewarded: Fyber Flurry " + FyberBridge.returnConfigsFlurry());
        System.out.println("rewarded: Fyber InMobi " + FyberBridge.returnConfigsInMobi());
        System.out.println("rewarded: Fyber UnityAds " + FyberBridge.returnConfigsUnityAds());
        System.out.println("rewarded: Fyber Vungle " + FyberBridge.returnConfigsVungle());

        // Vungle's SDK sends these events as it plays a video to its end.
        VungleDelegate vungle = new VungleDelegate(rewardPrinter);
        // The events are fed directly, in play order, so no Vungle SDK runs. Each one goes to
        // rewardPrinter through VungleDelegate.
        vungle.onAdPlayableChanged(true);
        vungle.onAdStart();
        vungle.onVideoView(true, 30000, 30000);
        vungle.onAdEnd(false);
    }
}
