package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Play services client library's Result: the outcome of a call.
 */
public interface Result {
    Status getStatus();
}
