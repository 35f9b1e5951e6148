/*
 * Lacks the library's getDisplayName and isNearby.
 */
package com.google.android.gms.wearable;

/**
 * Stand-in for the Wearable API's Node: one device of the data layer.
 */
public interface Node {
    String getId();
}
