package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Play services client library's ResultCallback: receives a result on the
 * main thread.
 */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
