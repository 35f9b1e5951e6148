/*
 * Lacks the library's getData and getRequestId.
 */
package com.google.android.gms.wearable;

/**
 * Stand-in for the Wearable API's MessageEvent: a message delivered to a listener.
 */
public interface MessageEvent {
    String getPath();

    String getSourceNodeId();
}
