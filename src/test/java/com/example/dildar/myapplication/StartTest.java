/*
 * With no backend running, launching MainActivity from the launcher intent first shows Splash0 in
 * its container. Once six seconds of main-looper clock pass without data, HomeFragmentMoreMobiles
 * has replaced the splash.
 */
package com.example.dildar.myapplication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.dildar.myapplication.activity.MainActivity;
import com.example.dildar.myapplication.fragment.HomeFragmentMoreMobiles;
import com.example.dildar.myapplication.fragment.Splash0;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Without a backend, the launcher intent shows the splash, and after six seconds with no data
 * the brand's models screen replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashFallsBackToModelsWhenNoBackendAnswers() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // This runs posted work without advancing the clock, so the splash is still in place.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(stock.nokia.mobile.wallpapers.R.id.container) instanceof Splash0);

        // idleFor advances Robolectric's looper clock, so the six-second fallback fires without
        // any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(stock.nokia.mobile.wallpapers.R.id.container) instanceof HomeFragmentMoreMobiles);
    }
}
