/*
 * Sends one Wearable message to a single node off the UI thread, using a path from Constants as
 * the whole message. Each static helper builds a fresh task holding the client, node id, callback
 * and path, then runs it. The task blocks in doInBackground until the send result arrives.
 * onPostExecute then hands that result to the callback, or null when no node id was given. The
 * Boolean argument is only logged.
 */
package eu.welvavio.bluetoothtetherwear.library;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

public class StartStopAsync extends AsyncTask<Boolean, Void, MessageApi.SendMessageResult>{
    /**
     * Optional callback. When it is null, the send result is dropped.
     */
    private ResultCallback<MessageApi.SendMessageResult> _listener;
    private GoogleApiClient _google_api_client;
    /**
     * Target node id. When it is null, doInBackground skips the send and returns null.
     */
    private String _node;
    private String _command;
    private String TAG = "TAG";

    /**
     * Reached only through this() in the public constructor, so every instance has its four fields
     * set.
     */
    private StartStopAsync(){
        super();
    }

    /**
     * Stores the four values for the worker thread without checks, so any of them may be null.
     */
    public StartStopAsync(GoogleApiClient google_api_client, String node, ResultCallback<MessageApi.SendMessageResult> listener, String command){
        this();
        _node = node;
        _google_api_client = google_api_client;
        _listener = listener;
        _command = command;
    }
    /**
     * A null node passes a null id, so nothing is sent.
     */
    public static void start(final GoogleApiClient google_api_client, final Node node, ResultCallback<MessageApi.SendMessageResult> listener){
        // A new task is built per call because an AsyncTask instance can be executed only once.
        final StartStopAsync async = new StartStopAsync(google_api_client, node != null ? node.getId() : null, listener, Constants.START);

        // From Honeycomb on, plain execute() queues tasks on one serial executor, so the thread
        // pool lets this send run beside other tasks. The false argument reaches doInBackground
        // only to be logged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
            async.executeOnExecutor(THREAD_POOL_EXECUTOR, false);
        }else
            async.execute(false);
    }

    /**
     * Same flow as start, sending the STOP path.
     */
    public static void stop(final GoogleApiClient google_api_client, final Node node, ResultCallback<MessageApi.SendMessageResult> listener){
        final StartStopAsync async = new StartStopAsync(google_api_client, node != null ? node.getId() : null, listener, Constants.STOP);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
            async.executeOnExecutor(THREAD_POOL_EXECUTOR, false);
        }else
            async.execute(false);
    }

    /**
     * The send result reports only whether the request was delivered, not the hotspot state
     * itself.
     */
    public static void getState(final GoogleApiClient google_api_client, final Node node, ResultCallback<MessageApi.SendMessageResult> listener){
        final StartStopAsync async = new StartStopAsync(google_api_client, node != null ? node.getId() : null, listener, Constants.GET_STATE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
            async.executeOnExecutor(THREAD_POOL_EXECUTOR, false);
        }else
            async.execute(false);
    }

    public static void sendStateIsON(final GoogleApiClient google_api_client, final Node node, ResultCallback<MessageApi.SendMessageResult> listener){
        final StartStopAsync async = new StartStopAsync(google_api_client, node != null ? node.getId() : null, listener, Constants.SEND_STATE_ON);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
            async.executeOnExecutor(THREAD_POOL_EXECUTOR, false);
        }else
            async.execute(false);
    }

    /**
     * Overload for callers that hold only a node id string, which is passed through unchanged. A
     * null id again means nothing is sent.
     */
    public static void sendStateIsON(final GoogleApiClient google_api_client, final String node_source_id, ResultCallback<MessageApi.SendMessageResult> listener){
        final StartStopAsync async = new StartStopAsync(google_api_client, node_source_id, listener, Constants.SEND_STATE_ON);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
            async.executeOnExecutor(THREAD_POOL_EXECUTOR, false);
        }else
            async.execute(false);
    }

    public static void sendStateIsOFF(final GoogleApiClient google_api_client, final Node node, ResultCallback<MessageApi.SendMessageResult> listener){
        final StartStopAsync async = new StartStopAsync(google_api_client, node != null ? node.getId() : null, listener, Constants.SEND_STATE_OFF);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
            async.executeOnExecutor(THREAD_POOL_EXECUTOR, false);
        }else
            async.execute(false);
    }

    /**
     * String-id overload of sendStateIsOFF, mirroring the ON variant.
     */
    public static void sendStateIsOFF(final GoogleApiClient google_api_client, final String node_source_id, ResultCallback<MessageApi.SendMessageResult> listener){
        final StartStopAsync async = new StartStopAsync(google_api_client, node_source_id, listener, Constants.SEND_STATE_OFF);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
            async.executeOnExecutor(THREAD_POOL_EXECUTOR, false);
        }else
            async.execute(false);
    }

    @Override
    protected MessageApi.SendMessageResult doInBackground(Boolean... file) {
        // This runs on a worker thread, which is what makes the blocking await() below allowed.
        // await() must not be called on the UI thread.
        Log.d(TAG, "doInBackground "+file[0]+" "+_command+" "+_node);
        MessageApi.SendMessageResult result = null;
        // With no node id the result stays null, so callbacks must handle a null result.
        if(_node != null) {
            result = Wearable.MessageApi.sendMessage(
                    _google_api_client, _node, _command, null).await();
        }
        return result;
    }

    /**
     * Runs on the UI thread after doInBackground finishes, passing the result through unchanged.
     */
    public void onPostExecute(final MessageApi.SendMessageResult result) {
        if(_listener != null){
            _listener.onResult(result);
        }
    }

}
