/*
 * Connects the phone before opening the screen, because the watch looks for a node only while it
 * starts, so a phone joined later would print an empty list instead of its state request.
 */
package eu.welvavio.bluetoothtetherwear;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import eu.welvavio.bluetoothtetherwear.phone.PairedPhone;

/**
 * Starts the watch app under Robolectric with the stand-in phone connected and prints the screen:
 * mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws InterruptedException {
        WatchHost host = new WatchHost();
        PairedPhone phone = host.connectPhone();
        host.open();
        System.out.println(host.screen());
        System.out.println("The phone received: " + phone.getReceivedPaths());
        // Pauses the activity through to destroy, disconnects the phone and settles, so no send is
        // still running when the test ends.
        host.close();
    }
}
