/*
 * Drives StartStopAsync directly with two plain clients on the in-process data layer: one plays
 * the phone and one plays the watch. The watch client only records the paths it receives. Each
 * send is followed by settle, so its message and its result callback both run before the next
 * send, which keeps the order of both lists fixed. Each result string pairs the send's success
 * with whether the callback ran on the main looper.
 */
package eu.welvavio.bluetoothtetherwear;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import eu.welvavio.bluetoothtetherwear.library.Constants;
import eu.welvavio.bluetoothtetherwear.library.StartStopAsync;

/** Job 7: the phone side of the library sends the state paths by Node and by node id. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void sendStateReachesTheNodeAndTheResultReachesTheListenerOnTheMainThread() throws InterruptedException {
        // The host is built only for settle and for the executor hook its constructor installs; no
        // activity is opened here.
        WatchHost host = new WatchHost();
        GoogleApiClient phone = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication()).addApi(Wearable.API).build();
        GoogleApiClient watch = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication()).addApi(Wearable.API).build();
        phone.connect();
        watch.connect();
        final List<String> paths = new ArrayList<>();
        Wearable.MessageApi.addListener(watch, event -> paths.add(event.getPath()));
        final List<String> results = new ArrayList<>();
        ResultCallback<MessageApi.SendMessageResult> listener = result -> results.add(
                result.getStatus().isSuccess() + " " + (Looper.myLooper() == Looper.getMainLooper()));
        // getConnectedNodes leaves out the asking client, so with only these two clients connected
        // the first and only node is the watch.
        Node node = Wearable.NodeApi.getConnectedNodes(phone).await().getNodes().get(0);

        StartStopAsync.sendStateIsON(phone, node, listener);
        host.settle();
        StartStopAsync.sendStateIsON(phone, node.getId(), listener);
        host.settle();
        StartStopAsync.sendStateIsOFF(phone, node, listener);
        host.settle();
        StartStopAsync.sendStateIsOFF(phone, node.getId(), listener);
        host.settle();

        assertEquals(asList(Constants.SEND_STATE_ON, Constants.SEND_STATE_ON, Constants.SEND_STATE_OFF,
                Constants.SEND_STATE_OFF), paths);
        // Each entry reads "true true": the send succeeded and its callback ran on the main
        // looper, for both the Node and the node-id forms.
        assertEquals(asList("true true", "true true", "true true", "true true"), results);
        phone.disconnect();
        watch.disconnect();
    }
}
