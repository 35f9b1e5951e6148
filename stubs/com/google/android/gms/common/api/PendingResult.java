package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Play services client library's PendingResult. The in-process data layer
 * completes every call at once, so the result is already known: await returns it, and
 * setResultCallback hands it over on the main thread.
 */
public final class PendingResult<R extends Result> {
    private final R _result;

    public PendingResult(R result) {
        _result = result;
    }

    /**
     * Returns at once, even on the main thread, where the library's await throws.
     */
    public R await() {
        return _result;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(_result);
            }
        });
    }
}
