/*
 * Gives each test one object that builds the activity, joins PairedPhone nodes and waits until all
 * work has finished. Its constructor replaces Robolectric's paused AsyncTask executor with one
 * that counts each job and runs it on a shared pool, so background sends really run off the main
 * thread. open and click end with settle, which loops between draining the main looper and
 * checking that no counted job is left. close must run after each test, so that the static data
 * layer keeps none of this host's phones joined.
 */
package eu.welvavio.bluetoothtetherwear;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import eu.welvavio.bluetoothtetherwear.phone.PairedPhone;

/**
 * The host's part: connects stand-in phones, runs TetherActivating through its lifecycle and lets
 * the main looper and the background sends run until the messages settle. The sends still run on
 * worker threads, counted so that the host knows when none is left.
 */
final class WatchHost {
    /**
     * Expected screen() texts: ALL_SHOWN before any state has arrived, ACTIVATE_ONLY after an off
     * state, and DEACTIVATE_ONLY after an on state.
     */
    static final String ALL_SHOWN = "Activate: shown, Activate\nSeparator: shown\nDeactivate: shown, Deactivate";
    static final String ACTIVATE_ONLY = "Activate: shown, Activate\nSeparator: gone\nDeactivate: gone, Deactivate";
    static final String DEACTIVATE_ONLY = "Activate: gone, Activate\nSeparator: gone\nDeactivate: shown, Deactivate";

    /**
     * Static, so its threads are shared by every host, while the counter below belongs to one
     * host.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private final AtomicInteger _sending = new AtomicInteger();
    final List<PairedPhone> phones = new ArrayList<>();
    ActivityController<TetherActivating> controller;

    WatchHost() {
        ShadowPausedAsyncTask.overrideExecutor(command -> {
            // The count rises before the job is handed to the pool, so settle never sees zero
            // between the job's submission and its start.
            _sending.incrementAndGet();
            WORKERS.execute(() -> {
                try {
                    command.run();
                } finally {
                    // The count drops in finally, so a job that throws still lets settle finish.
                    _sending.decrementAndGet();
                }
            });
        });
    }

    PairedPhone connectPhone() {
        PairedPhone phone = new PairedPhone(RuntimeEnvironment.getApplication());
        // The list lets close disconnect every phone this host joined.
        phone.connect();
        phones.add(phone);
        return phone;
    }

    TetherActivating open() throws InterruptedException {
        // Runs create through visible, then settles, so the state request sent on start and any
        // reply are handled before the activity is returned.
        controller = Robolectric.buildActivity(TetherActivating.class).create().start().resume().visible();
        settle();
        return controller.get();
    }

    View view(int id) {
        return controller.get().findViewById(id);
    }

    void click(int id) throws InterruptedException {
        view(id).performClick();
        settle();
    }

    /** Each of Activate, separator and Deactivate, a line each: shown or gone, with its text. */
    String screen() {
        return describe("Activate", R.id.activate) + "\n" + describe("Separator", R.id.sep) + "\n"
                + describe("Deactivate", R.id.deactivate);
    }

    private String describe(String name, int id) {
        View view = view(id);
        String shown = view.getVisibility() == View.VISIBLE ? "shown" : "gone";
        return view instanceof TextView ? name + ": " + shown + ", " + ((TextView) view).getText() : name + ": " + shown;
    }

    void close() throws InterruptedException {
        if (controller != null)
            controller.pause().stop().destroy();
        for (PairedPhone phone : phones)
            phone.disconnect();
        settle();
    }

    void settle() throws InterruptedException {
        // Allows up to 500 rounds with a 10 ms sleep each, about five seconds, before failing.
        // Each round first runs the queued main-looper work. It returns only when no job is
        // counted and nothing new was posted meanwhile; otherwise a job that has just finished may
        // still post its callback, so the loop goes round again.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (_sending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle())
                return;
            Thread.sleep(10);
        }
        throw new AssertionError("the messages did not settle");
    }
}
