/*
 * Runs the app against the in-process backend that WithBackend starts before each test and stops
 * after it. The tests check home's rows, each row's More grid, a brand's models and an item's
 * wallpapers through MainActivity's fields and views. Each test starts from launchHome, which
 * waits past the splash, then taps, scrolls or clicks and uses waitFor to run the main looper
 * until the network answer has landed. Paging is checked through adapter item counts, one page at
 * a time. Error paths come from stopping the backend mid-test, from a request without paging
 * parameters, or from an empty item. A test that restarts the backend stores the new one in the
 * inherited field, so the After step stops it.
 */
package com.example.dildar.myapplication;

import static com.example.dildar.myapplication.TestApp.launchHome;
import static com.example.dildar.myapplication.TestApp.shown;
import static com.example.dildar.myapplication.TestApp.tap;
import static com.example.dildar.myapplication.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dildar.myapplication.activity.MainActivity;
import com.example.dildar.myapplication.fragment.HomeFragment;
import com.example.dildar.myapplication.fragment.HomeFragmentMore;
import com.example.dildar.myapplication.fragment.HomeFragmentMoreMobiles;
import com.example.dildar.myapplication.fragment.HomeFragmentWallpapers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stock.nokia.mobile.wallpapers.R;

/**
 * Against the backend stand-in: home's rows, a row's More, a brand's models and an
 * item's wallpapers, with their paging and error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends TestApp.WithBackend {
    /**
     * Throws if the view is absent or has no adapter yet, which is why callers wait for the
     * adapter before counting.
     */
    private static int count(MainActivity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void splashGivesWayToHomeWithNineFilledRows() {
        MainActivity activity = launchHome();
        int[] rows = {R.id.recyclerViewMobilesSubTypes, R.id.recyclerViewCategories, R.id.recyclerViewCountries,
                R.id.recyclerViewCities, R.id.recyclerViewContinents, R.id.recyclerViewCars, R.id.recyclerViewMobiles,
                R.id.recyclerViewGames, R.id.recyclerViewResolutions};
        for (int row : rows) {
            // After the first load, each of the nine rows holds exactly one page of pageSizeHome
            // items.
            assertEquals(activity.pageSizeHome, count(activity, row));
        }
        assertTrue(activity.isDataArrived);
        // fullData gathers the items of every row, so its size is nine home pages.
        assertEquals(activity.pageSizeHome * rows.length, activity.fullData.size());
    }

    @Test
    public void rowPagesToItsShortLastPageThenStops() {
        MainActivity activity = launchHome();
        RecyclerView categories = activity.findViewById(R.id.recyclerViewCategories);
        // Each scroll to the end adds one page of 10, taking the category row from 20 up to 50.
        for (int expected = 20; expected <= 50; expected += 10) {
            // Scrolling far past the end brings the last cell into view, and the row then asks for
            // its next page.
            categories.scrollBy(100_000, 0);
            final int pages = expected;
            waitFor(() -> categories.getAdapter().getItemCount() == pages);
        }
        categories.scrollBy(100_000, 0);
        // The next page holds only 5 items, the short last page, giving 55.
        waitFor(() -> categories.getAdapter().getItemCount() == 55);
        categories.scrollBy(100_000, 0);
        // A condition that is already true only idles the main looper once. The count must still
        // be 55 afterwards, so no further page is added.
        waitFor(() -> true);
        assertEquals(55, categories.getAdapter().getItemCount());
    }

    @Test
    public void refreshReloadsTheFirstPage() {
        MainActivity activity = launchHome();
        RecyclerView cars = activity.findViewById(R.id.recyclerViewCars);
        cars.scrollBy(100_000, 0);
        // A second page is loaded first, so the refresh can be seen to drop the row back to a
        // single page of 10.
        waitFor(() -> cars.getAdapter().getItemCount() == 20);

        activity.findViewById(R.id.tvRefreshCars).performClick();
        // The spinner shows right after the click, before the reload lands, and the list shows
        // again once it has.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBarCars).getVisibility());
        waitFor(() -> cars.getVisibility() == View.VISIBLE);
        assertEquals(10, cars.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarCars).getVisibility());
    }

    @Test
    public void serverErrorShowsItsToast() {
        MainActivity activity = launchHome();
        ((HomeFragment) shown(activity)).getData(0);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("count and page are needed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMoreOpensItsTitledGridThatPagesOnScroll() {
        MainActivity activity = launchHome();
        // Pairs each More button with the toolbar title its grid must show.
        Object[][] rows = {{R.id.tvMoreCategories, "Popular Categories"}, {R.id.tvMoreCountries, "Top Countries"},
                {R.id.tvMoreCities, "Top Cities"}, {R.id.tvMoreContinents, "All Continents"}, {R.id.tvMoreCars, "Latest Cars"},
                {R.id.tvMoreMobiles, "Mobile Brands"}, {R.id.tvMoreGames, "Games"}, {R.id.tvMoreResolutions, "Resolutions"}};
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            // The grid view and its adapter appear after the fragment does, so all three are
            // waited for before counting.
            waitFor(() -> shown(activity) instanceof HomeFragmentMore && activity.findViewById(R.id.recyclerView) != null
                    && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != null);
            assertEquals(row[1], activity.toolbarTitle.getText().toString());
            assertEquals(24, count(activity, R.id.recyclerView));
            // Popping back to home makes the next row's More button reachable again.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        // The sub-types More opens the models screen rather than a plain grid, so only the kind of
        // fragment is checked here.
        activity.findViewById(R.id.tvMoreMobilesSubTypes).performClick();
        waitFor(() -> shown(activity) instanceof HomeFragmentMoreMobiles);
        activity.getSupportFragmentManager().popBackStackImmediate();

        activity.findViewById(R.id.tvMoreGames).performClick();
        waitFor(() -> shown(activity) instanceof HomeFragmentMore && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != null);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        grid.scrollBy(0, 100_000);
        // One scroll to the bottom of the Games grid adds a second page of 24, giving 48.
        waitFor(() -> grid.getAdapter().getItemCount() == 48);
    }

    @Test
    public void moreGoesBackOnNetworkError() {
        MainActivity activity = launchHome();
        backend.stop();
        activity.findViewById(R.id.tvMoreCities).performClick();
        // This commits the transaction without running the looper, so the More fragment is seen
        // before the failed request can send the app back to home.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(activity) instanceof HomeFragmentMore);
        waitFor(() -> shown(activity) instanceof HomeFragment);
    }

    @Test
    public void tappedBrandShowsItsModelsInThreeGridsThatPage() {
        MainActivity activity = launchHome();
        // Position 0 of the brand row is Nokia in the backend's data, and the models screen
        // records it in appBrand.
        tap(activity, R.id.recyclerViewMobiles, 0);
        waitFor(() -> shown(activity) instanceof HomeFragmentMoreMobiles && activity.findViewById(R.id.recyclerView3) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView3)).getAdapter() != null);
        assertEquals("Nokia", activity.appBrand);
        // The two small grids hold 3 items each and the third grid holds 18.
        assertEquals(3, count(activity, R.id.recyclerView));
        assertEquals(3, count(activity, R.id.recyclerView2));
        assertEquals(18, count(activity, R.id.recyclerView3));

        NestedScrollView scroll = activity.findViewById(R.id.nestedScrollView);
        scroll.scrollTo(0, 100_000);
        // Scrolling the outer NestedScrollView to its end pages the third grid from 18 to 42, so
        // one further page adds 24.
        waitFor(() -> count(activity, R.id.recyclerView3) == 42);
    }

    @Test
    public void modelsShowRetryCardOnNetworkErrorAndRetryLoads() throws Exception {
        MainActivity activity = launchHome();
        backend.stop();
        // The brand at position 1 is tapped while the backend is down, so the models screen shows
        // its retry card instead of grids.
        tap(activity, R.id.recyclerViewMobiles, 1);
        waitFor(() -> shown(activity) instanceof HomeFragmentMoreMobiles
                && activity.findViewById(R.id.centerProgressCard2).getVisibility() == View.VISIBLE);

        // The field is reassigned so the After step stops this restarted backend.
        backend = TestApp.startBackend();
        // Clicking the retry card loads the models, and afterwards both progress cards must be
        // gone.
        activity.findViewById(R.id.centerProgressCard2).performClick();
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerView3)).getAdapter() != null);
        assertEquals("Samsung", activity.appBrand);
        assertEquals(18, count(activity, R.id.recyclerView3));
        assertEquals(View.GONE, activity.findViewById(R.id.centerProgressCard).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.centerProgressCard2).getVisibility());
    }

    @Test
    public void tappedItemShowsItsWallpapersThatPageAndRetryAfterANetworkError() throws Exception {
        MainActivity activity = launchHome();
        // Position 1 of the country row is India, and the wallpaper screen titles itself with the
        // item's name followed by Wallpapers.
        tap(activity, R.id.recyclerViewCountries, 1);
        waitFor(() -> shown(activity) instanceof HomeFragmentWallpapers
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != null);
        assertEquals("India Wallpapers", activity.toolbarTitle.getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Wallpaper pages hold 15, so one scroll to the bottom gives 30.
        assertEquals(15, grid.getAdapter().getItemCount());
        grid.scrollBy(0, 100_000);
        waitFor(() -> grid.getAdapter().getItemCount() == 30);

        backend.stop();
        // With the backend stopped, this scroll's page request fails and the retry card shows in
        // place of the side spinner.
        grid.scrollBy(0, 100_000);
        View retry = activity.findViewById(R.id.centerProgressCard2);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.sideProgress).getVisibility());
        backend = TestApp.startBackend();
        retry.performClick();
        // The retry loads the page that failed, a short one of 5 here, so the count reaches 35.
        waitFor(() -> grid.getAdapter().getItemCount() == 35);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.centerProgressCard).getVisibility());
    }

    /**
     * Binds the first cell of the list to item 3, which has no image, then back to item 0, which
     * has one: the second label that item 3 showed is hidden again.
     */
    private static void assertRebindHidesTheSecondLabel(RecyclerView list) {
        RecyclerView.ViewHolder cell = list.findViewHolderForAdapterPosition(0);
        // onBindViewHolder is called on a live holder to act like recycling without scrolling. The
        // label that item 3 showed must not survive the bind of item 0.
        list.getAdapter().onBindViewHolder(cell, 3);
        assertEquals(View.VISIBLE, cell.itemView.findViewById(R.id.tvRating2).getVisibility());
        list.getAdapter().onBindViewHolder(cell, 0);
        assertEquals(View.GONE, cell.itemView.findViewById(R.id.tvRating2).getVisibility());
    }

    @Test
    public void recycledCellOfAnItemWithAnImageShowsNoSecondLabel() {
        MainActivity activity = launchHome();
        // The Games row on home and its More grid bind their cells separately, so both are
        // checked.
        assertRebindHidesTheSecondLabel(activity.findViewById(R.id.recyclerViewGames));
        activity.findViewById(R.id.tvMoreGames).performClick();
        waitFor(() -> shown(activity) instanceof HomeFragmentMore && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != null);
        assertRebindHidesTheSecondLabel(activity.findViewById(R.id.recyclerView));
    }

    @Test
    public void unknownItemShowsTheServersError() {
        MainActivity activity = launchHome();
        activity.findViewById(R.id.tvMoreMobilesSubTypes).performClick();
        waitFor(() -> shown(activity) instanceof HomeFragmentMoreMobiles);
        // An empty selectedCategory combined with the select-category type makes showInterstitial
        // open an item's wallpapers with no name, so the backend answers with its name error.
        activity.selectedCategory = new org.json.JSONObject();
        activity.interstitialType = MainActivity.typeSelectCategory;
        activity.showInterstitial();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("name is needed", ShadowToast.getTextOfLatestToast());
        // After the failed request the wallpaper grid is left without an adapter.
        assertNull(((HomeFragmentWallpapers) shown(activity)).recyclerView.getAdapter());
    }
}
