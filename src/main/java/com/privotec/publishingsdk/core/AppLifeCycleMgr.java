package com.privotec.publishingsdk.core;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the game activity's life cycle events to the SDK's parts that registered for them.
 */
public class AppLifeCycleMgr {
    /**
     * Kept in registration order; a delegate registered twice is asked twice.
     */
    private List<AppLifeCycleDelegate> mDelegates = new ArrayList<>();

    public void register(AppLifeCycleDelegate delegate) {
        mDelegates.add(delegate);
    }

    /**
     * Called by the game's activity; the result goes to the registered delegates until one takes
     * it.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Earlier registrations come first, and later ones never see a result already taken.
        // Answers false when no delegate takes it or none is registered.
        for (AppLifeCycleDelegate delegate : mDelegates) {
            if (delegate.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }
}
