// Stand-in for the InMobi SDK's set-up class, which no registry serves in this version. Without a
// network there is nothing to set up or log.
package com.inmobi.commons;

import android.app.Activity;

public class InMobi {
    public enum LOG_LEVEL { NONE, DEBUG, VERBOSE }

    public static void initialize(Activity activity, String propertyId) {
        // nothing to set up
    }

    public static void setLogLevel(LOG_LEVEL level) {
        // nothing to log
    }

    /**
     * A fixed string here; InMobi returns its SDK version.
     */
    public static String getVersion() {
        return "stand-in-1.0";
    }
}
