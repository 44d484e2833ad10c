// Stand-in for the Fyber SDK's rewarded video requester: once Fyber is started, a request is
// answered with an intent for Fyber's video activity; before that with an error. Answers are posted
// to the main looper.
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fyber.Fyber;

public class RewardedVideoRequester {
    public static final String VIDEO_ACTIVITY = "com.fyber.ads.videos.RewardedVideoActivity";

    private final RequestCallback callback;
    private boolean notifyUserOnCompletion = true;

    private RewardedVideoRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static RewardedVideoRequester create(RequestCallback callback) {
        return new RewardedVideoRequester(callback);
    }

    public RewardedVideoRequester notifyUserOnCompletion(boolean notify) {
        notifyUserOnCompletion = notify;
        return this;
    }

    public void request(Context context) {
        final Intent intent = new Intent().setClassName(context, VIDEO_ACTIVITY)
                .putExtra("notifyUserOnCompletion", notifyUserOnCompletion);
        final boolean started = Fyber.isStarted();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    callback.onAdAvailable(intent);
                } else {
                    callback.onRequestError(RequestError.SDK_NOT_STARTED);
                }
            }
        });
    }
}
