/*
 * Runs a watch screen that shows either an activate or a deactivate button, depending on state
 * messages from a connected node. onCreate builds a Wearable API client, and onStart connects it.
 * onConnected then registers this activity as a message listener, picks a connected node, and asks
 * StartStopAsync for the current state. Button clicks pass the shared static client and node to
 * StartStopAsync. Incoming messages with the two state paths toggle which button is visible.
 * onStop unregisters the listener and disconnects.
 */
package eu.welvavio.bluetoothtetherwear;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.view.WatchViewStub;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import eu.welvavio.bluetoothtetherwear.library.Constants;
import eu.welvavio.bluetoothtetherwear.library.HotspotStateListener;
import eu.welvavio.bluetoothtetherwear.library.StartStopAsync;

public class TetherActivating extends Activity implements HotspotStateListener, GoogleApiClient.ConnectionCallbacks, ResultCallback<MessageApi.SendMessageResult>, MessageApi.MessageListener {
    public static String TAG = "TAG";
    /**
     * Set in onStart and cleared in onStop, so it refers to an instance only while that instance
     * is started.
     */
    private static TetherActivating _listener;

    private View _activate;
    private View _deactivate ;
    private View _separator;

    private static GoogleApiClient _google_api_client;

    /**
     * Holds the last node from the most recent getConnectedNodes result; it stays null until that
     * callback runs.
     */
    private static Node _node;
    /**
     * Bound to the main looper so view changes posted from callbacks run on the UI thread.
     */
    private Handler _handler;

    /**
     * Static entry points that forward to whichever instance is currently started, for callers
     * that have no activity reference.
     */
    public static void onStaticHotspotOn() {
        _listener.onHotspotOn();
    }

    public static void onStaticHotspotOff(){
        _listener.onHotspotOff();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _handler = new Handler(Looper.getMainLooper());

        // Built here but connected only in onStart; this activity receives onConnected through
        // addConnectionCallbacks(this).
        _google_api_client = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .build();


        setContentView(R.layout.activity_tether_activating);

        WatchViewStub stub = findViewById(R.id.watch_view_stub);
        // The buttons exist only after the stub inflates its layout, so these fields stay null
        // until this callback runs.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                _activate = stub.findViewById(R.id.activate);
                _activate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // _node may still be null if the click comes before node resolution
                        // finishes.
                        StartStopAsync.start(_google_api_client, _node, TetherActivating.this);
                    }
                });
                _deactivate = stub.findViewById(R.id.deactivate);
                _deactivate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StartStopAsync.stop(_google_api_client, _node, TetherActivating.this);
                    }
                });
                _separator = stub.findViewById(R.id.sep);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        _listener = this;
        // The null and isConnected checks stop a second connect when onStart repeats without a
        // disconnect in between.
        if(_google_api_client != null && !_google_api_client.isConnected())
            _google_api_client.connect();
    }

    @Override
    protected void onStop() {
        if(_google_api_client != null && _google_api_client.isConnected()) {
            Wearable.MessageApi.removeListener(_google_api_client, this);
            _google_api_client.disconnect();
        }
        _listener = null;
        super.onStop();
    }

    private void resolveNode() {
        // Registered before getState is sent, so any message that follows reaches
        // onMessageReceived.
        Wearable.MessageApi.addListener(_google_api_client, this);

        Wearable.NodeApi.getConnectedNodes(_google_api_client).setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
            @Override
            public void onResult(NodeApi.GetConnectedNodesResult nodes) {
                // the last connected node is kept
                for (Node node : nodes.getNodes()) {
                     _node = node;
                }

                // Called even when no node was found, in which case _node may be null.
                StartStopAsync.getState(_google_api_client, _node, TetherActivating.this);
            }
        });
    }

    @Override
    public void onConnected(Bundle bundle) {
        resolveNode();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onResult(MessageApi.SendMessageResult sendMessageResult) {
        // Only logs whether the send succeeded; the UI is not changed here.
        if (sendMessageResult != null) {
            if (!sendMessageResult.getStatus().isSuccess()) {
                Log.d(TAG, "ERROR: failed to send Message: " + sendMessageResult.getStatus());
            } else {
                Log.d(TAG, "OK: send Message: " + sendMessageResult.getStatus());
            }
        }
    }

    @Override
    public void onHotspotOn() {
        _handler.post(new Runnable() {
            @Override
            public void run() {
                // The separator is hidden in both states; exactly one of the two buttons is shown.
                _separator.setVisibility(View.GONE);
                _activate.setVisibility(View.GONE);
                _deactivate.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onHotspotOff() {
        _handler.post(new Runnable() {
            @Override
            public void run() {
                _separator.setVisibility(View.GONE);
                _activate.setVisibility(View.VISIBLE);
                _deactivate.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // The log line handles a null event before the null check below.
        Log.d(TAG, "received messageEvent "+(messageEvent != null ? messageEvent.getPath() : " null "));
        if (messageEvent != null) {
            // Paths are matched exactly; any other path is ignored.
            if(Constants.SEND_STATE_ON.equals(messageEvent.getPath())){
                onStaticHotspotOn();
            }else if(Constants.SEND_STATE_OFF.equals(messageEvent.getPath())){
                onStaticHotspotOff();
            }
        }
    }
}
