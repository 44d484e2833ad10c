package com.privotec.publishingsdk.core;

/**
 * What resumed the app.
 */
public enum AppLifeCycleResumeState {
    /**
     * Passed to a bridge's onResume so it can tell the two causes apart.
     */
    FROM_BACKGROUND,
    FROM_FULL_SCREEN_AD
}
