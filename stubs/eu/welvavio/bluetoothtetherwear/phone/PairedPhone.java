package eu.welvavio.bluetoothtetherwear.phone;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;
import java.util.List;

import eu.welvavio.bluetoothtetherwear.library.Constants;
import eu.welvavio.bluetoothtetherwear.library.StartStopAsync;

/**
 * Stand-in for the paired phone and its app: a node of the in-process data layer that keeps a
 * Bluetooth hotspot switch (off at first), records the paths it receives in order, and answers the
 * sender through the library's StartStopAsync, as the phone app would.
 */
public class PairedPhone implements MessageApi.MessageListener {
    private final GoogleApiClient _google_api_client;
    private final List<String> _received = new ArrayList<>();
    private boolean _hotspot_on;

    public PairedPhone(Context context) {
        _google_api_client = new GoogleApiClient.Builder(context).addApi(Wearable.API).build();
    }

    public void connect() {
        _google_api_client.connect();
        Wearable.MessageApi.addListener(_google_api_client, this);
    }

    public void disconnect() {
        Wearable.MessageApi.removeListener(_google_api_client, this);
        _google_api_client.disconnect();
    }

    /** The paths received so far, in order. */
    public List<String> getReceivedPaths() {
        return _received;
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String path = messageEvent.getPath();
        _received.add(path);
        if (Constants.START.equals(path))
            _hotspot_on = true;
        else if (Constants.STOP.equals(path))
            _hotspot_on = false;
        else if (!Constants.GET_STATE.equals(path))
            return;

        if (_hotspot_on)
            StartStopAsync.sendStateIsON(_google_api_client, messageEvent.getSourceNodeId(), null);
        else
            StartStopAsync.sendStateIsOFF(_google_api_client, messageEvent.getSourceNodeId(), null);
    }
}
