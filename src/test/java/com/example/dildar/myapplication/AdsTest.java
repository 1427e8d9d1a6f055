/*
 * Robolectric tests that MainActivity's live build asks for two native ads, first on home and
 * again on a brand's models screen. With no ad network reachable, both requests fail, the slots
 * layoutMERC1 and layoutMERC2 stay GONE, and the content lists still show. The failures are
 * observed as log lines under the tag response6.
 */
package com.example.dildar.myapplication;

import static com.example.dildar.myapplication.TestApp.launchHome;
import static com.example.dildar.myapplication.TestApp.shown;
import static com.example.dildar.myapplication.TestApp.tap;
import static com.example.dildar.myapplication.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.dildar.myapplication.activity.MainActivity;
import com.example.dildar.myapplication.fragment.HomeFragmentMoreMobiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stock.nokia.mobile.wallpapers.R;

/**
 * In this live build home and a brand's models ask the ad SDK for both native ads; with no
 * ad network both fail and the slots stay hidden while the lists show.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends TestApp.WithBackend {

    /**
     * Waits for exactly two response6 lines, then checks their order: the first failure message,
     * then the second request's, which carries an extra "2". Only then does it check that both
     * slots are hidden.
     */
    private static void assertBothAdsFailedAndSlotsHidden(MainActivity activity) {
        waitFor(() -> ShadowLog.getLogsForTag("response6").size() == 2);
        assertTrue(ShadowLog.getLogsForTag("response6").get(0).msg.startsWith("AppLovin onNativeAdLoadFailed "));
        assertTrue(ShadowLog.getLogsForTag("response6").get(1).msg.startsWith("AppLovin onNativeAdLoadFailed 2 "));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutMERC1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutMERC2).getVisibility());
    }

    @Test
    public void liveBuildAsksForBothNativeAdsAndKeepsFailedSlotsHidden() {
        MainActivity activity = launchHome();
        // Confirms that a non-debug build is running, since that is what leads to the ad requests.
        assertTrue(activity.isLiveAPK());
        assertBothAdsFailedAndSlotsHidden(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerViewCars).getVisibility());

        // Clears home's log lines so that the count of two below covers only the models screen.
        ShadowLog.clear();
        tap(activity, R.id.recyclerViewMobiles, 0);
        // The first mobiles row opens HomeFragmentMoreMobiles; its list adapter can appear after
        // the fragment, so the test waits for both.
        waitFor(() -> shown(activity) instanceof HomeFragmentMoreMobiles
                && ((RecyclerView) activity.findViewById(R.id.recyclerView3)).getAdapter() != null);
        assertBothAdsFailedAndSlotsHidden(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerView3).getVisibility());
    }
}
