/*
 * Opens the screen once for each shape: rect by default, and round through the round qualifier.
 * Each time it checks that the stub inflated the matching layout, that all three lines are shown
 * and that both buttons have click listeners.
 */
package eu.welvavio.bluetoothtetherwear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.wearable.view.WatchViewStub;
import android.view.Gravity;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1: the screen opens with the layout for its shape, its views bound. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    private final WatchHost host = new WatchHost();

    @After
    public void close() throws InterruptedException {
        host.close();
    }

    @Test
    public void rectScreenBindsTheRectLayout() throws InterruptedException {
        host.open();
        assertBound(false);
    }

    @Test
    @Config(qualifiers = "round")
    public void roundScreenBindsTheRoundLayout() throws InterruptedException {
        host.open();
        assertBound(true);
    }

    private void assertBound(boolean round) {
        // The inflated layout is the stub's first child, because the stub inflates into itself.
        WatchViewStub stub = (WatchViewStub) host.view(R.id.watch_view_stub);
        // Only the round layout centres its views.
        assertEquals(round, ((LinearLayout) stub.getChildAt(0)).getGravity() == Gravity.CENTER);
        assertEquals(WatchHost.ALL_SHOWN, host.screen());
        assertTrue(host.view(R.id.activate).hasOnClickListeners());
        assertTrue(host.view(R.id.deactivate).hasOnClickListeners());
    }
}
