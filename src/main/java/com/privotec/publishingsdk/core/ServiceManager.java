/*
 * Keeps one lazily created ServiceManager. It holds the AppLifeCycleMgr, which the game activity
 * feeds with results, and the AnalyticsExt, which stays null until setAnalyticsExt.
 */
package com.privotec.publishingsdk.core;

/**
 * The SDK's services, one instance per process.
 */
public class ServiceManager {
    private static ServiceManager sInstance;
    private AppLifeCycleMgr mAppLifeCycleMgr = new AppLifeCycleMgr();
    private AnalyticsExt mAnalyticsExt;

    /**
     * synchronized, so threads racing on the first call still get the same instance.
     */
    public static synchronized ServiceManager instance() {
        if (null == sInstance) {
            sInstance = new ServiceManager();
        }
        return sInstance;
    }

    public AppLifeCycleMgr getAppLifeCycleMgr() {
        return mAppLifeCycleMgr;
    }

    public AnalyticsExt getAnalyticsExt() {
        return mAnalyticsExt;
    }

    public void setAnalyticsExt(AnalyticsExt analyticsExt) {
        mAnalyticsExt = analyticsExt;
    }
}
