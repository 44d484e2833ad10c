/*
 * Serves promotion pages, one address per location. setLocations reads the pages on a background
 * thread and posts each result to the UI thread. The result either stores the page and reports
 * loaded, or drops it and reports failed. show puts the stored HTML in a WebView dialog. close
 * dismisses that dialog, and the dismissal reports closed. enable re-announces the stored pages as
 * loaded, or as failed, whenever the flag changes.
 */
package com.privotec.publishingsdk.monetization.promotionpage;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.webkit.WebView;

import com.privotec.publishingsdk.core.PublishingSDKAppInfo;
import com.privotec.publishingsdk.core.PublishingSDKErrors;
import com.privotec.publishingsdk.monetization.Source;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The publisher's own promotion pages, one page address per location. Pages are read off the UI
 * thread and shown in a dialog with a WebView.
 */
public class PromotionPageImpl extends Source {
    private static final String TAG = PromotionPageImpl.class.getSimpleName();
    private Map<String, String> mPageAddresses;
    /**
     * Changed only in runnables posted to the UI thread.
     */
    private Map<String, String> mLoadedPages = new HashMap<>();
    private boolean mEnabled = true;
    private boolean mClosedByBackButton = false;
    /**
     * Non-null from the moment the posted show runs until the dialog is dismissed.
     */
    private Dialog mDialog;

    public PromotionPageImpl(PublishingSDKAppInfo appInfo, Map<String, String> pageAddresses) {
        super(appInfo);
        mPageAddresses = pageAddresses;
    }

    public Set<String> getLocations() {
        return mPageAddresses.keySet();
    }

    @Override
    public boolean isLocationReady(String location) {
        return mEnabled && mLoadedPages.containsKey(location);
    }

    @Override
    public void setLocations(Set<String> locations) {
        // Every asked location gets an answer; one without a page fails, so that a combined source
        // can turn to another source for it.
        final Map<String, String> asked = new HashMap<>();
        for (String location : locations) {
            // A location with no address maps to null, which read turns into a failure.
            asked.put(location, mPageAddresses.get(location));
        }
        // The background thread reads only the asked map, not the fields. With pages for main_menu
        // and level_complete, asking for those two plus game_over gives two loaded and one failed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Pages are read one after another, so results arrive in the map's iteration
                // order.
                for (Map.Entry<String, String> page : asked.entrySet()) {
                    report(page.getKey(), read(page.getValue()));
                }
            }
        }).start();
    }

    private static String read(String address) {
        if (null == address) {
            return null;
        }
        // try-with-resources closes the stream even when reading fails. readAllBytes takes the
        // whole page at once.
        try (InputStream in = new URL(address).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "Could not load promotion page " + address + ": " + e.getMessage());
            // A null result reports the location as failed instead of throwing on the background
            // thread.
            return null;
        }
    }

    private void report(final String location, final String page) {
        mAppInfo.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page != null) {
                    mLoadedPages.put(location, page);
                    mAltDelegate.onLocationLoaded(location, PromotionPageImpl.this);
                }
                else {
                    // A failed reload drops any page stored earlier, so the location stops being
                    // ready.
                    mLoadedPages.remove(location);
                    mAltDelegate.onLocationFailed(location,
                            PublishingSDKErrors.PSDK_PROMOTION_PAGE_LOAD_ERROR, PromotionPageImpl.this);
                }
            }
        });
    }

    @Override
    public boolean show(final String location) {
        if (!isLocationReady(location)) {
            return false;
        }
        // Reset on each show, so the flag only describes the latest page.
        mClosedByBackButton = false;
        final Activity activity = mAppInfo.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebView webView = new WebView(activity);
                // The page address is the base URL, so relative links in the page resolve against
                // it.
                webView.loadDataWithBaseURL(mPageAddresses.get(location), mLoadedPages.get(location),
                        "text/html", "UTF-8", null);
                mDialog = new Dialog(activity);
                mDialog.setContentView(webView);
                // Only the back button cancels the page; close() dismisses it.
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Canceling also dismisses the dialog, so onClosed still follows.
                        mClosedByBackButton = true;
                    }
                });
                mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Cleared so that close() after the page is gone returns false.
                        mDialog = null;
                        mAltDelegate.onClosed(location, PromotionPageImpl.this);
                    }
                });
                mDialog.show();
                mAltDelegate.onShown(location, PromotionPageImpl.this);
            }
        });
        // Returns true before the dialog exists. A close() made before the posted runnable has run
        // finds no dialog and returns false.
        return true;
    }

    @Override
    public boolean close() {
        // Captured now, so the posted runnable dismisses this dialog even if mDialog changes in
        // the meantime.
        final Dialog dialog = mDialog;
        if (null == dialog) {
            return false;
        }
        mAppInfo.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });
        return true;
    }

    @Override
    public void enable(boolean enable) {
        // Calls that do not change the state send no events.
        if (enable == mEnabled) {
            return;
        }
        mEnabled = enable;
        // Only pages already stored are announced. For example, enable(false) with two stored
        // pages sends two failures with PSDK_PROMOTION_PAGE_STATUS_CHANGE_ERROR.
        for (String location : mLoadedPages.keySet()) {
            if (enable) {
                mAltDelegate.onLocationLoaded(location, this);
            }
            else {
                mAltDelegate.onLocationFailed(location,
                        PublishingSDKErrors.PSDK_PROMOTION_PAGE_STATUS_CHANGE_ERROR, this);
            }
        }
    }

    @Override
    public boolean isClosedByBackButton() {
        return mClosedByBackButton;
    }
}
