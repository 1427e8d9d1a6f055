/*
 * Checks the icon-picker flow under Robolectric with native graphics. pick builds
 * IconPickerActivity from the pick-icon action and confirms the package manager resolves that
 * action to it. tapFirstIcon switches the pager to a tab, clicks the first cell of that tab's grid
 * and returns the URI the activity finished with. The first test walks all five tabs, each on a
 * fresh activity because a tap finishes the picker, then reads back the PNG the content resolver
 * serves for one icon. The second test expects FileNotFoundException for URIs whose last segment
 * is not a drawable id.
 */
package com.example.dildar.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.example.dildar.myapplication.activity.IconPickerActivity;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stock.nokia.mobile.wallpapers.R;

/**
 * A launcher's pick-icon intent opens the five tabs, a tapped icon comes back as its content
 * URI, and IconsProvider serves that icon's PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPickerTest {

    private static IconPickerActivity pick() {
        Intent intent = new Intent("org.adw.launcher.icons.ACTION_PICK_ICON").addCategory(Intent.CATEGORY_DEFAULT);
        IconPickerActivity activity = Robolectric.buildActivity(IconPickerActivity.class, intent).setup().get();
        // Fails unless the manifest routes this action, with the default category, to this
        // activity, so the intent filter is covered as well as the activity itself.
        assertEquals(IconPickerActivity.class.getName(),
                activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return activity;
    }

    /**
     * Taps the first icon of a tab and gives back the URI the picker answered with.
     */
    private static Uri tapFirstIcon(IconPickerActivity activity, int tab) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(tab, false);
        // Runs what the page change posted to the main looper, so the tab's fragment and its grid
        // are in place before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, and the
        // fragment's root view is cast to the grid.
        GridView grid = (GridView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
        // The cell comes fresh from the adapter, and performItemClick hands it, position 0 and id
        // 0 to the grid's item-click listener.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // A tap must end the picker with RESULT_OK, and the answer is the data URI of the result
        // intent.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getData();
    }

    @Test
    public void tappedIconComesBackAsAUriThatServesItsPng() throws Exception {
        IconPickerActivity activity = pick();
        ViewPager pager = activity.findViewById(R.id.pager);
        String[] titles = {"All", "Games", "Latest", "Misc", "Play"};
        // Tabs 0 and 1 both start with game_red, so the All tab lists the Games icons first.
        String[] firstIcons = {"game_red", "game_red", "latest_green", "misc_blue", "play_pink"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int tab = 0; tab < titles.length; tab++) {
            assertEquals(titles[tab], pager.getAdapter().getPageTitle(tab));
            // The expected id is looked up by name at run time, so the expected URI follows
            // whatever id the build assigned to that drawable.
            int icon = activity.getResources().getIdentifier(firstIcons[tab], "drawable", activity.getPackageName());
            // The expected form is the provider authority followed by the drawable's numeric id as
            // the only path segment.
            assertEquals(Uri.parse("content://com.example.dildar.myapplication.util.IconsProvider/" + icon),
                    tapFirstIcon(pick(), tab));
        }

        // The first activity has not been tapped yet, and tab 2 is Latest, whose first icon is
        // latest_green.
        Uri uri = tapFirstIcon(activity, 2);
        assertEquals("image/png", activity.getContentResolver().getType(uri));
        try (InputStream png = activity.getContentResolver().openInputStream(uri)) {
            // Native graphics mode makes BitmapFactory decode real pixels, so the colour at the
            // centre of the served PNG can be compared.
            Bitmap icon = BitmapFactory.decodeStream(png);
            assertEquals(Color.rgb(67, 160, 71), icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        }
    }

    @Test
    public void uriThatIsNoDrawableIdServesNothing() {
        IconPickerActivity activity = pick();
        String base = "content://com.example.dildar.myapplication.util.IconsProvider/";
        // R.string.app_name is a valid resource id but not a drawable, so a numeric segment alone
        // is not enough for the provider to serve a file.
        assertThrows(FileNotFoundException.class,
                () -> activity.getContentResolver().openInputStream(Uri.parse(base + R.string.app_name)));
        // A path segment that is not a number is refused in the same way.
        assertThrows(FileNotFoundException.class,
                () -> activity.getContentResolver().openInputStream(Uri.parse(base + "icon")));
    }
}
