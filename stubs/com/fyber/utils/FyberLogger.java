// Stand-in for the Fyber SDK's logger. Without a network there is nothing to log.
package com.fyber.utils;

public class FyberLogger {
    /**
     * Does nothing here; Fyber's logger turns its log output on or off.
     */
    public static void enableLogging(boolean enable) {
        // nothing to log
    }
}
