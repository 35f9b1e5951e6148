/*
 * Lacks the library's DataApi and other APIs.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for the Wearable API's entry point; both APIs are the in-process DataLayer.
 */
public final class Wearable {
    public static final Api API = new Api();
    public static final MessageApi MessageApi = DataLayer.INSTANCE;
    public static final NodeApi NodeApi = DataLayer.INSTANCE;

    private Wearable() {
    }
}
