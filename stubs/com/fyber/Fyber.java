// Stand-in for the Fyber SDK's entry point, which no registry serves: start() starts the SDK for an
// app id; requests made before that fail.
package com.fyber;

import android.app.Activity;

public class Fyber {
    private static volatile boolean started;
    private final String appId;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    public Fyber withSecurityToken(String securityToken) {
        return this;
    }

    public Settings start() {
        started = appId != null && !appId.isEmpty();
        return new Settings();
    }

    public static boolean isStarted() {
        return started;
    }

    public static class Settings {
    }
}
