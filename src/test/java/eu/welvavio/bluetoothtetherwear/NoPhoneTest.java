/*
 * Opens the screen while no node is connected, then joins a phone and taps both buttons, checking
 * that nothing reaches the phone and all three lines stay shown. close runs after each test so the
 * static data layer keeps no node from this one.
 */
package eu.welvavio.bluetoothtetherwear;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import eu.welvavio.bluetoothtetherwear.phone.PairedPhone;

/** Job 8: with no phone connected nothing is sent, and the screen stays up. */
@RunWith(RobolectricTestRunner.class)
public class NoPhoneTest {
    private final WatchHost host = new WatchHost();

    @After
    public void close() throws InterruptedException {
        host.close();
    }

    @Test
    public void tapsWithNoPhoneSendNothing() throws InterruptedException {
        host.open();
        // Joins after the watch looked for a node, so the watch still has none.
        PairedPhone phone = host.connectPhone();
        // Each click settles, so any send it started would have reached the phone before the check
        // below.
        host.click(R.id.activate);
        host.click(R.id.deactivate);
        assertEquals(Collections.emptyList(), phone.getReceivedPaths());
        assertEquals(WatchHost.ALL_SHOWN, host.screen());
    }
}
