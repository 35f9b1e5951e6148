package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.wearable.DataLayer;

/**
 * Stand-in for the Google Play services client library's GoogleApiClient, which talks to the Play
 * services app on a device. Here a connected client is one node of the in-process data layer
 * (DataLayer); onConnected is called on the main thread.
 */
public final class GoogleApiClient {
    private final ConnectionCallbacks _callbacks;

    private GoogleApiClient(ConnectionCallbacks callbacks) {
        _callbacks = callbacks;
    }

    /**
     * Joins at once, so isConnected is already true on return; the library connects
     * asynchronously.
     */
    public void connect() {
        if (isConnected())
            return;
        DataLayer.join(this);
        if (_callbacks != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    _callbacks.onConnected(null);
                }
            });
        }
    }

    public void disconnect() {
        DataLayer.leave(this);
    }

    public boolean isConnected() {
        return DataLayer.isJoined(this);
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public static final class Builder {
        private ConnectionCallbacks _callbacks;

        public Builder(Context context) {
        }

        /**
         * The API is ignored here, while the library connects a client only to the APIs it was
         * given.
         */
        public Builder addApi(Api api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            _callbacks = callbacks;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(_callbacks);
        }
    }
}
