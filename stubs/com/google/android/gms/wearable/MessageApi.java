package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

/**
 * Stand-in for the Wearable API's MessageApi; DataLayer implements it.
 */
public interface MessageApi {
    PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data);

    /**
     * Returns nothing, whereas the library's addListener returns a PendingResult of Status.
     */
    void addListener(GoogleApiClient client, MessageListener listener);

    void removeListener(GoogleApiClient client, MessageListener listener);

    interface SendMessageResult extends Result {
    }

    interface MessageListener {
        void onMessageReceived(MessageEvent messageEvent);
    }
}
