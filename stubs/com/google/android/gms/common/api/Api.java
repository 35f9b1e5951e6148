package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Play services client library's Api: names an API that a
 * GoogleApiClient is built with. Only the Wearable API exists here.
 */
public final class Api {
}
