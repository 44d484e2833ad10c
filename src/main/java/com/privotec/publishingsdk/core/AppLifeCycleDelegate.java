package com.privotec.publishingsdk.core;

import android.content.Intent;

/**
 * AppLifeCycleMgr asks its delegates in order until one answers true.
 */
public interface AppLifeCycleDelegate {
    /**
     * @return true when this delegate took the result.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
