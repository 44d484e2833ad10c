/*
 * Combines an optional promotion page and a Chartboost source behind one Source, trying the page
 * first for each location and turning to Chartboost only once the page has answered for that
 * location. The constructor makes this object the alternate delegate of both sources, so their
 * load, fail, show and close callbacks arrive here, are filtered, and are passed on to mDelegate
 * with this object as sender. Two maps hold the shared state: which locations the page has
 * answered for, and which page locations it has failed. resetNotifications and onShown clear those
 * answers, so the page must answer again before the next fallback.
 */
package com.privotec.publishingsdk.monetization.promotionpage;

import com.privotec.publishingsdk.core.PublishingSDKAppInfo;
import com.privotec.publishingsdk.core.PublishingSDKErrors;
import com.privotec.publishingsdk.core.utils.LocationInternalDelegate;
import com.privotec.publishingsdk.monetization.Source;
import com.privotec.publishingsdk.monetization.chartboost.ChartboostImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PromotionPageChartboost extends Source implements LocationInternalDelegate {
    private PromotionPageImpl mPromotionPage;
    private ChartboostImpl mChartBoost;
    private LocationInternalDelegate mDelegate;
    private Source mShownSource;
    /**
     * Holds each location the page knew at construction, set to false at first and to true once
     * the page fails it. Nothing sets an entry back to false. A Chartboost load for a page
     * location is held back while its entry is false.
     */
    private Map<String, Boolean> mPromotionPageStatus = new HashMap<>();
    /**
     * Locations the page has sent a load or fail for. Each is added only if absent, so it appears
     * at most once. Entries are removed by onShown and by a repeated status-change failure, and
     * all are cleared by resetNotifications.
     */
    private List<String> mPromotionPageRecievedResponse = new ArrayList<>();

    private boolean mClosedByBackButton = false;

    public PromotionPageChartboost(PublishingSDKAppInfo appInfo, PromotionPageImpl promotionPage, ChartboostImpl chartBoost, LocationInternalDelegate delegate) {
        super(appInfo);
        mPromotionPage = promotionPage;
        // With no page, every call and callback goes straight to Chartboost, and callbacks keep
        // their original sender.
        if (null != mPromotionPage) {
            mPromotionPage.setAltDelegate(this);
            for (String location: mPromotionPage.getLocations()) {
                mPromotionPageStatus.put(location, false);
            }
        }
        mChartBoost = chartBoost;
        mChartBoost.setAltDelegate(this);
        mDelegate = delegate;
    }

    @Override
    public boolean isLocationReady(String location) {
        // Until the page has answered for a location, this returns false even if Chartboost is
        // ready. For example, if the page is not ready and has sent nothing, the result is false.
        // Once the page has failed that location, Chartboost's answer is returned.
        if (null != mPromotionPage) {
            if (mPromotionPage.isLocationReady(location)) {
                return true;
            }
            else if (!mPromotionPageRecievedResponse.contains(location)) {
                return false;
            }
        }
        return mChartBoost.isLocationReady(location);
    }

    @Override
    public void setLocations(Set<String> locations) {
        // Both sources get the same set when the page exists. Without it, only Chartboost gets the
        // set.
        if (null != mPromotionPage) {
            mPromotionPage.setLocations(locations);
            mChartBoost.setLocations(locations);
        }
        else {
            mChartBoost.setLocations(locations);
        }
    }

    @Override
    public boolean show(String location) {
        // Reset on each show, so isClosedByBackButton reflects only this show. onClosed sets it
        // again.
        mClosedByBackButton = false;
        if (null != mPromotionPage) {
            if (mPromotionPage.show(location)) {
                // Remembers which source is on screen, so close() goes to that source.
                mShownSource = mPromotionPage;
                return true;
            }
            else if (!mPromotionPageRecievedResponse.contains(location)) {
                return false;
            }
        }
        if (mChartBoost.show(location)) {
            mShownSource = mChartBoost;
            return true;
        }
        return false;
    }

    @Override
    public boolean close() {
        boolean result = false;
        // The shown source is cleared after closing, so a second close() returns false until the
        // next successful show.
        Source visibleSource = mShownSource;
        if (null != visibleSource) {
            result = visibleSource.close();
            mShownSource = null;
        }
        return result;
    }

    @Override
    public void enable(boolean enable) {
        // When the page exists, only the page is enabled or disabled. Chartboost is left as it is.
        if (null != mPromotionPage) {
            mPromotionPage.enable(enable);
        }
        else {
            mChartBoost.enable(enable);
        }
    }

    @Override
    public boolean isClosedByBackButton() {
        return mClosedByBackButton;
    }

    public void resetNotifications() {
        synchronized (this) {
            // Every location again waits for a page answer before Chartboost is used.
            mPromotionPageRecievedResponse.clear();
        }
    }

    @Override
    public void onLocationLoaded(String location, Object sender) {
        if (null == mPromotionPage) {
            mDelegate.onLocationLoaded(location, sender);
        }
        else if (mPromotionPage == sender) {
            if (!mPromotionPageRecievedResponse.contains(location)) {
                mPromotionPageRecievedResponse.add(location);
            }
            mDelegate.onLocationLoaded(location, this);
        }
        else if (mChartBoost == sender && null != mPromotionPage && !(null != mPromotionPage.getLocations() && mPromotionPage.getLocations().contains(location))) {
            mDelegate.onLocationLoaded(location, this);
        }
        else if (mChartBoost == sender && mPromotionPageRecievedResponse.contains(location)) {
            Boolean locationStatus = mPromotionPageStatus.get(location);
            if (null != locationStatus && locationStatus == false) {
                return;
            }
            mDelegate.onLocationLoaded(location, this);
        }
    }

    @Override
    public void onLocationFailed(String location, PublishingSDKErrors error, Object sender) {
        if (null == mPromotionPage) {
            mDelegate.onLocationFailed(location, error, sender);
        }
        else if (mPromotionPage == sender) {
            // The first page answer records the location. A later failure with
            // PSDK_PROMOTION_PAGE_STATUS_CHANGE_ERROR removes it, so the location waits for the
            // page again. Other repeated failures leave it recorded.
            if (!mPromotionPageRecievedResponse.contains(location)) {
                mPromotionPageRecievedResponse.add(location);
            }
            else if (error == PublishingSDKErrors.PSDK_PROMOTION_PAGE_STATUS_CHANGE_ERROR) {
                mPromotionPageRecievedResponse.remove(location);
            }
            // Marks the page as failed here, so later Chartboost loads for this location get
            // through.
            mPromotionPageStatus.put(location, true);
            // Because Chartboost loads that came earlier were dropped, a page failure is reported
            // as a load when Chartboost already holds this location.
            if (mChartBoost.isLocationReady(location)) {
                mDelegate.onLocationLoaded(location, this);
            }
            else {
                mDelegate.onLocationFailed(location, error, this);
            }
        }
        // Chartboost failures pass on where its loads would: for a location the page lacks, or
        // once the page has failed it.
        else if (mChartBoost == sender && (!(null != mPromotionPage.getLocations() && mPromotionPage.getLocations().contains(location))
                || (mPromotionPageRecievedResponse.contains(location) && !Boolean.FALSE.equals(mPromotionPageStatus.get(location))))) {
            mDelegate.onLocationFailed(location, error, this);
        }
    }

    @Override
    public void onShowFailed(String location, Object sender) {
        mDelegate.onShowFailed(location, this);
    }

    @Override
    public void onShown(String location, Object sender) {
        // After any show, the page must answer for this location again before Chartboost is
        // offered.
        mPromotionPageRecievedResponse.remove(location);
        mDelegate.onShown(location, this);
    }

    @Override
    public void onClosed(String location, Object sender) {
        // Only a Source sender can supply the back-button flag. For other senders the flag from
        // earlier is kept.
        Source closedSource = (sender instanceof Source) ? (Source)sender : null;
        if (null != closedSource) {
            mClosedByBackButton = closedSource.isClosedByBackButton();
        }
        mDelegate.onClosed(location, this);
    }

    @Override
    public void onClicked(String location, Object sender) {
        mDelegate.onClicked(location, this);
    }
}
