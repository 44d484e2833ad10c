package com.privotec.publishingsdk.core;

import android.app.Activity;

/**
 * What the app hands the SDK: the game's activity.
 */
public class PublishingSDKAppInfo {
    /**
     * Sources use this activity for UI-thread posts, dialogs and starting Chartboost.
     */
    private Activity mActivity;

    public PublishingSDKAppInfo(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }
}
