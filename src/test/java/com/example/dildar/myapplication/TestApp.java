package com.example.dildar.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dildar.myapplication.activity.MainActivity;
import com.example.dildar.myapplication.fragment.HomeFragment;

import backend.Backend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stock.nokia.mobile.wallpapers.R;

/**
 * What the tests share: the backend stand-in on the port of the app's setting, the app started
 * from its launcher intent, and waiting while the main looper runs.
 */
final class TestApp {

    private TestApp() {
    }

    /**
     * Runs the backend stand-in around each test of the class that extends it.
     */
    abstract static class WithBackend {
        Backend backend;

        @Before
        public void startBackend() throws Exception {
            backend = TestApp.startBackend();
        }

        @After
        public void stopBackend() {
            backend.stop();
        }
    }

    static Backend startBackend() throws Exception {
        return Backend.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.service_base_url)).getPort());
    }

    static MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Launches the app and waits until home shows its rows.
     */
    static MainActivity launchHome() {
        MainActivity activity = launch();
        waitFor(() -> shown(activity) instanceof HomeFragment);
        return activity;
    }

    /**
     * Taps the row at position of the list with that id.
     */
    static void tap(MainActivity activity, int list, int position) {
        ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Runs the main looper, 16 ms of its clock at a time, until the condition holds; fails after
     * ten seconds.
     */
    static void waitFor(BooleanSupplier condition) {
        // The deadline uses real time, not the looper clock, because replies come from the
        // backend's threads as real time passes.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advancing 16 ms of looper time lets delayed posts and timers fire. The 5 ms sleep
            // gives network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // This final idle runs work posted alongside the change, so callers assert on a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
