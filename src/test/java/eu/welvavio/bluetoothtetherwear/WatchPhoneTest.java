/*
 * Runs the real activity against PairedPhone nodes and a plain sender client, all on the static
 * in-process data layer. Tests that push state to the watch connect _sender before open, so
 * watchNode can take the last node as the watch. Every send or tap is followed by settle. Screen
 * checks compare with WatchHost's expected texts, and log checks read ShadowLog under the
 * activity's tag. close disconnects the sender and the host after each test, so no node stays
 * joined.
 */
package eu.welvavio.bluetoothtetherwear;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

import eu.welvavio.bluetoothtetherwear.library.Constants;
import eu.welvavio.bluetoothtetherwear.phone.PairedPhone;

/** Jobs 2 to 6: the watch and the stand-in phone over the data layer. */
@RunWith(RobolectricTestRunner.class)
public class WatchPhoneTest {
    private final WatchHost host = new WatchHost();
    private final GoogleApiClient _sender = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication())
            .addApi(Wearable.API).build();

    @After
    public void close() throws InterruptedException {
        // Disconnecting a sender that never connected removes nothing, so this is fine in tests
        // that leave _sender unused.
        _sender.disconnect();
        host.close();
    }

    /** The node that connected last: the watch, when it opened after the sender connected. */
    private String watchNode() {
        // With only the sender and the watch joined, the list holds just the watch. In afterStop a
        // phone joins between them, so the list is the phone then the watch, and the last entry is
        // still the watch.
        List<Node> nodes = Wearable.NodeApi.getConnectedNodes(_sender).await().getNodes();
        return nodes.get(nodes.size() - 1).getId();
    }

    private void sendToWatch(String path) throws InterruptedException {
        // The data is null because the data layer never reads it.
        Wearable.MessageApi.sendMessage(_sender, watchNode(), path, null);
        host.settle();
    }

    private static boolean logged(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TetherActivating.TAG)) {
            if (item.msg.startsWith(start))
                return true;
        }
        return false;
    }

    @Test
    public void onStartAsksTheLastConnectedPhoneForItsState() throws InterruptedException {
        PairedPhone first = host.connectPhone();
        PairedPhone last = host.connectPhone();
        // Two phones join before open: only the second gets GET_STATE, and since its hotspot
        // starts off, its reply leaves Activate only.
        host.open();
        assertEquals(Collections.emptyList(), first.getReceivedPaths());
        assertEquals(asList(Constants.GET_STATE), last.getReceivedPaths());
        assertEquals(WatchHost.ACTIVATE_ONLY, host.screen());
    }

    @Test
    public void stateMessagesSwitchTheButtonsAndOtherPathsChangeNothing() throws InterruptedException {
        _sender.connect();
        host.open();
        sendToWatch(Constants.SEND_STATE_ON);
        assertEquals(WatchHost.DEACTIVATE_ONLY, host.screen());
        // An unknown path under the same prefix leaves the buttons as they were.
        sendToWatch("/bluetooth/hotspot/send/state/unknown");
        assertEquals(WatchHost.DEACTIVATE_ONLY, host.screen());
        sendToWatch(Constants.SEND_STATE_OFF);
        assertEquals(WatchHost.ACTIVATE_ONLY, host.screen());
    }

    @Test
    public void activateAndDeactivateSwitchThePhone() throws InterruptedException {
        PairedPhone phone = host.connectPhone();
        host.open();
        // The phone turns its hotspot on and answers with the on state, which switches the screen
        // to Deactivate only; the log line shows the send succeeded.
        host.click(R.id.activate);
        assertEquals(asList(Constants.GET_STATE, Constants.START), phone.getReceivedPaths());
        assertEquals(WatchHost.DEACTIVATE_ONLY, host.screen());
        assertTrue(logged("OK: send Message"));

        host.click(R.id.deactivate);
        assertEquals(asList(Constants.GET_STATE, Constants.START, Constants.STOP), phone.getReceivedPaths());
        assertEquals(WatchHost.ACTIVATE_ONLY, host.screen());
    }

    @Test
    public void aTapAfterThePhoneLeftLogsAnErrorAndChangesNothing() throws InterruptedException {
        PairedPhone phone = host.connectPhone();
        host.open();
        // The phone leaves after answering the state request, so the tap's send finds no target
        // node and fails as not connected.
        phone.disconnect();
        host.click(R.id.activate);
        assertTrue(logged("ERROR: failed to send Message"));
        assertEquals(WatchHost.ACTIVATE_ONLY, host.screen());
    }

    @Test
    public void afterStopNothingArrivesAndStartAsksAgain() throws InterruptedException {
        _sender.connect();
        PairedPhone phone = host.connectPhone();
        host.open();
        // Sent while the watch listens, delivered after it stopped: it must reach nothing.
        Wearable.MessageApi.sendMessage(_sender, watchNode(), Constants.SEND_STATE_ON, null);
        // The message is queued on the main looper but not yet run; stopping before settle means
        // that, when it runs, the screen staying Activate only shows it reached nothing.
        host.controller.pause().stop();
        host.settle();
        assertEquals(WatchHost.ACTIVATE_ONLY, host.screen());

        // Starting again makes the watch ask the phone a second time, which gives the two
        // GET_STATE entries.
        host.controller.restart().resume();
        host.settle();
        assertEquals(asList(Constants.GET_STATE, Constants.GET_STATE), phone.getReceivedPaths());
    }
}
