/*
 * Robolectric tests on MainActivity against TestApp.WithBackend, each starting from launchHome.
 * They drive the UI by tapping list rows and clicking views, and use waitFor to wait out
 * asynchronous loads and fragment changes. They then check the system wallpaper through the
 * WallpaperManager shadow, toasts through ShadowToast, started intents through the activity
 * shadow, and the drawer's state. Native graphics mode gives loaded bitmaps real pixel data, so a
 * colour can be read back.
 */
package com.example.dildar.myapplication;

import static com.example.dildar.myapplication.TestApp.launchHome;
import static com.example.dildar.myapplication.TestApp.shown;
import static com.example.dildar.myapplication.TestApp.tap;
import static com.example.dildar.myapplication.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dildar.myapplication.activity.MainActivity;
import com.example.dildar.myapplication.fragment.HomeFragment;
import com.example.dildar.myapplication.fragment.HomeFragmentMore;
import com.example.dildar.myapplication.fragment.HomeFragmentWallpapers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stock.nokia.mobile.wallpapers.R;

/**
 * A tapped wallpaper becomes the device's, the three buttons on home start their
 * intents, and the toolbar's menu icon opens the drawer whose Home entry returns.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionsTest extends TestApp.WithBackend {
    /**
     * Reads back the bitmap set as the system wallpaper; it is null while none has been set.
     */
    private static Bitmap wallpaper(MainActivity activity) {
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void tappedWallpaperBecomesTheDevicesWallpaper() {
        MainActivity activity = launchHome();
        // The first city row is a category pick and leads to that city's wallpapers.
        tap(activity, R.id.recyclerViewCities, 0);
        // Waits for both the fragment and its list adapter, since the adapter can appear after the
        // fragment.
        waitFor(() -> shown(activity) instanceof HomeFragmentWallpapers
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != null);
        // Row 1 is the second wallpaper; the check on position below shows that the tap records
        // this index.
        tap(activity, R.id.recyclerView, 1);
        // The bitmap arrives through Picasso asynchronously, so the test polls until the shadow
        // holds one.
        waitFor(() -> wallpaper(activity) != null);
        // the second wallpaper of an item is the stand-in's green.png
        assertEquals(Color.rgb(46, 125, 50), wallpaper(activity).getPixel(0, 0));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.position);
    }

    @Test
    public void wallpaperThatFailsToLoadIsNotSet() {
        MainActivity activity = launchHome();
        // Sets the fields showInterstitial reads directly, without a tap; this image cannot be
        // loaded, so the Target's failure branch runs.
        activity.selectedWallpaper = activity.imagesBaseUrl + "missing.png";
        activity.interstitialType = MainActivity.typeSelectWallpaper;
        activity.showInterstitial();
        // The failure is reported asynchronously, so the test waits for any toast before reading
        // it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not load the wallpaper", ShadowToast.getTextOfLatestToast());
        // null shows setBitmap was never called.
        assertNull(wallpaper(activity));
    }

    @Test
    public void rateShareAndMoreAppsStartTheirIntents() {
        MainActivity activity = launchHome();
        // Each click starts one activity, and getNextStartedActivity returns them in order, so
        // each check follows its click.
        activity.findViewById(R.id.read_more).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=stock.nokia.mobile.wallpapers", rate.getDataString());

        activity.findViewById(R.id.shareLink).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser; the ACTION_SEND intent itself rides in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=stock.nokia.mobile.wallpapers", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.moreApps).performClick();
        Intent moreApps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertTrue(moreApps.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The more-apps link is the more_apps string that onCreate reads from resources.
        assertEquals(activity.more_apps, moreApps.getDataString());
    }

    /**
     * Robolectric draws no frames, so the drawer's slide is stepped here as a frame would.
     */
    private static void waitForDrawer(MainActivity activity, boolean open) {
        waitFor(() -> {
            // computeScroll moves the drawer's settle animation one step on each poll.
            activity.drawer.computeScroll();
            return activity.drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    @Test
    public void menuIconOpensTheDrawerAndHomeReturns() {
        MainActivity activity = launchHome();
        // Opens the games "more" screen first, so that Home has a back stack to pop.
        activity.findViewById(R.id.tvMoreGames).performClick();
        waitFor(() -> shown(activity) instanceof HomeFragmentMore);

        // The navigation button is found by type among the toolbar's children.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        waitForDrawer(activity, true);

        activity.findViewById(R.id.drawerHome).performClick();
        waitForDrawer(activity, false);
        assertTrue(shown(activity) instanceof HomeFragment);
        // Home is showing again with its games list restored from the home answer.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerViewGames).getVisibility());
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.recyclerViewGames)).getAdapter().getItemCount());
        // isDrawerVisible is false only when the drawer is fully closed, which is stricter than
        // isDrawerOpen being false.
        assertFalse(activity.drawer.isDrawerVisible(GravityCompat.START));
    }
}
