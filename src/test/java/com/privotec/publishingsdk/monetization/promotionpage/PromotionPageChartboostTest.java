/*
 * Tests PromotionPageChartboost, which puts a local HTML promotion page and Chartboost behind one
 * LocationInternalDelegate. The page answers for the locations it has a file for. Chartboost's
 * events for those locations are held back until the page has failed, while its events for other
 * locations pass on as they come. Tests call setLocations on the combined source or on each part,
 * pump the main looper with awaitEvents, and check the recorded strings and the senders.
 */
package com.privotec.publishingsdk.monetization.promotionpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.privotec.publishingsdk.core.PublishingSDKAppInfo;
import com.privotec.publishingsdk.core.PublishingSDKErrors;
import com.privotec.publishingsdk.core.utils.LocationInternalDelegate;
import com.privotec.publishingsdk.monetization.chartboost.ChartboostImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PromotionPageChartboostTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PublishingSDKAppInfo appInfo = new PublishingSDKAppInfo(activity);
    private final List<String> events = new ArrayList<>();
    private final List<Object> senders = new ArrayList<>();

    /** Records "event:location" and the sender of each event. */
    private final LocationInternalDelegate delegate = new LocationInternalDelegate() {
        private void add(String event, Object sender) {
            events.add(event);
            senders.add(sender);
        }
        public void onLocationLoaded(String l, Object s) { add("loaded:" + l, s); }
        public void onLocationFailed(String l, PublishingSDKErrors e, Object s) { add("failed:" + l + ":" + e, s); }
        public void onShowFailed(String l, Object s) { add("showFailed:" + l, s); }
        public void onShown(String l, Object s) { add("shown:" + l, s); }
        public void onClosed(String l, Object s) { add("closed:" + l, s); }
        public void onClicked(String l, Object s) { add("clicked:" + l, s); }
    };

    /** Pages for "menu" (a file) and "sale" (a file that is not there). */
    private PromotionPageImpl page() throws Exception {
        // The file goes in the JUnit temporary folder, so each test writes its own copy and the
        // folder is removed afterwards.
        File menu = folder.newFile("menu.html");
        Files.write(menu.toPath(), "<html><body>Play our new game</body></html>".getBytes("UTF-8"));
        Map<String, String> pages = new HashMap<>();
        pages.put("menu", menu.toURI().toString());
        // This URI points at a file that is never written, so loading the sale page fails.
        pages.put("sale", new File(folder.getRoot(), "missing.html").toURI().toString());
        return new PromotionPageImpl(appInfo, pages);
    }

    private static HashSet<String> locations(String... locations) {
        return new HashSet<>(Arrays.asList(locations));
    }

    /** Lets the main looper run until the given number of events have come. */
    private void awaitEvents(int count) throws InterruptedException {
        // Up to 100 rounds of idling and 20 ms sleeps, about two seconds, because some events
        // arrive only after real time has passed. The final assertion prints the events if the
        // count is wrong.
        for (int i = 0; i < 100 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(events.toString(), count, events.size());
    }

    @Test
    public void showsThePageAndChartboostForTheLocationThePageLacks() throws Exception {
        // A non-empty app id and signature give a Chartboost that loads, while the empty strings
        // used in the failure test give one that fails.
        PromotionPageChartboost source = new PromotionPageChartboost(appInfo, page(),
                new ChartboostImpl(appInfo, "app", "signature"), delegate);
        source.setLocations(locations("menu", "shop"));
        // The page answers for both; Chartboost's own load for "shop" passes on too.
        awaitEvents(3);
        assertTrue(events.containsAll(Arrays.asList("loaded:menu", "loaded:shop")));
        events.clear();

        // show returns true for a ready location. For menu the page opens a dialog whose content
        // view holds a WebView loaded with the file's HTML.
        assertTrue(source.show("menu"));
        awaitEvents(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView webView = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Play our new game"));
        // close returns true while something is showing, dismisses the dialog and leads to
        // closed:menu.
        assertTrue(source.close());
        awaitEvents(2);
        assertFalse(dialog.isShowing());

        assertTrue(source.show("shop"));
        awaitEvents(3);
        assertTrue(source.close());
        // A second close, with nothing left showing, returns false and adds no event.
        assertFalse(source.close());
        awaitEvents(4);
        assertEquals(Arrays.asList("shown:menu", "closed:menu", "shown:shop", "closed:shop"), events);
        // Every recorded event, whether it came from the page or from Chartboost, names the
        // combined source as sender.
        for (Object sender : senders) {
            assertEquals(source, sender);
        }
    }

    @Test
    public void chartboostServesAPageLocationOnlyAfterThePageFailed() throws Exception {
        ChartboostImpl chartboost = new ChartboostImpl(appInfo, "app", "signature");
        PromotionPageImpl page = page();
        PromotionPageChartboost source = new PromotionPageChartboost(appInfo, page, chartboost, delegate);
        // Chartboost loads sale, a page location, before the page has tried it, so nothing is
        // passed on and the source does not answer for sale.
        chartboost.setLocations(locations("sale"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        assertFalse(source.isLocationReady("sale"));
        assertFalse(source.show("sale"));

        // The page cannot be read; Chartboost is ready, so the failure is reported as loaded, and
        // Chartboost's own loads now pass on too.
        page.setLocations(locations("sale"));
        awaitEvents(1);
        chartboost.setLocations(locations("sale"));
        awaitEvents(2);
        assertEquals(Arrays.asList("loaded:sale", "loaded:sale"), events);
        // The page file is missing, so Chartboost serves sale.
        assertTrue(source.show("sale"));
    }

    @Test
    public void pageAndChartboostFailuresAreReportedAsFailed() throws Exception {
        // With an empty app id and signature, Chartboost's loads in this test fail.
        ChartboostImpl chartboost = new ChartboostImpl(appInfo, "", "");
        PromotionPageImpl page = page();
        PromotionPageChartboost source = new PromotionPageChartboost(appInfo, page, chartboost, delegate);
        // Chartboost's failure for a location the page lacks passes on at once; for a page
        // location, only once the page has failed it.
        chartboost.setLocations(locations("shop", "sale"));
        awaitEvents(1);
        // The page fails sale because its file is missing, and since Chartboost is not ready for
        // it, the failure carries the page error.
        page.setLocations(locations("sale"));
        awaitEvents(2);
        // Chartboost's failure for sale now passes on, because the page has already failed that
        // location.
        chartboost.setLocations(locations("sale"));
        awaitEvents(3);
        assertEquals(Arrays.asList("failed:shop:PSDK_CHARTBOOST_LOAD_ERROR",
                "failed:sale:PSDK_PROMOTION_PAGE_LOAD_ERROR", "failed:sale:PSDK_CHARTBOOST_LOAD_ERROR"), events);
        assertFalse(source.isLocationReady("sale"));
    }

    @Test
    public void switchingThePageOffRemovesItsAnswerAndLeavesChartboostOn() throws Exception {
        ChartboostImpl chartboost = new ChartboostImpl(appInfo, "app", "signature");
        PromotionPageChartboost source = new PromotionPageChartboost(appInfo, page(), chartboost, delegate);
        source.setLocations(locations("menu"));
        // Chartboost's load for "menu" does not pass while the page holds it.
        awaitEvents(1);
        assertTrue(source.isLocationReady("menu"));

        // enable(false) reports a second loaded:menu at once, with no looper run. Afterwards
        // Chartboost still holds menu, but the combined source no longer answers for it.
        source.enable(false);
        assertEquals(Arrays.asList("loaded:menu", "loaded:menu"), events);
        assertTrue(chartboost.isLocationReady("menu"));
        assertFalse(source.isLocationReady("menu"));
        // Switching the page back on adds one more event at once, and the source answers for menu
        // again.
        source.enable(true);
        assertEquals(3, events.size());
        assertTrue(source.isLocationReady("menu"));
    }

    @Test
    public void backButtonFlagComesFromTheSourceThatClosed() throws Exception {
        PromotionPageChartboost source = new PromotionPageChartboost(appInfo, page(),
                new ChartboostImpl(appInfo, "app", "signature"), delegate);
        source.setLocations(locations("menu", "shop"));
        awaitEvents(3);
        source.show("menu");
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the page dialog closes it, so the flag is set and close then finds nothing to
        // close.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(source.isClosedByBackButton());
        assertFalse(source.close());

        source.show("shop");
        shadowOf(Looper.getMainLooper()).idle();
        // Chartboost's shop ad is closed through close(), so the flag, taken from the source that
        // closed, is false again.
        source.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("closed:shop", events.get(events.size() - 1));
        assertFalse(source.isClosedByBackButton());
    }

    @Test
    public void withoutAPageChartboostEventsPassWithTheirOwnSender() throws Exception {
        ChartboostImpl chartboost = new ChartboostImpl(appInfo, "app", "signature");
        // With a null page, Chartboost's load for shop passes straight on with Chartboost itself
        // as sender, and enable(false) switches Chartboost off directly.
        PromotionPageChartboost source = new PromotionPageChartboost(appInfo, null, chartboost, delegate);
        source.setLocations(locations("shop"));
        awaitEvents(1);
        assertEquals("loaded:shop", events.get(0));
        assertEquals(chartboost, senders.get(0));
        assertTrue(source.isLocationReady("shop"));
        source.enable(false);
        assertFalse(chartboost.isLocationReady("shop"));
    }
}
