/*
 * Hosts every fragment in one container behind a toolbar and a drawer. onCreate copies URLs, texts
 * and sizes from resources into fields that other code reads, shows the splash, and sends nine
 * POSTs, one per home section. Each answer's rows go into that section's list and into fullData.
 * When the ninth answer arrives, home replaces the splash if the splash is still showing. Picks
 * are recorded in interstitialType, selectedCategory, selectedWallpaper and related fields, and
 * showInterstitial routes on them to the next fragment or to setting the wallpaper.
 */
package com.example.dildar.myapplication.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.example.dildar.myapplication.Files.CallService;
import com.example.dildar.myapplication.Files.VolleyMethods;
import com.example.dildar.myapplication.fragment.HomeFragment;
import com.example.dildar.myapplication.fragment.HomeFragmentMore;
import com.example.dildar.myapplication.fragment.HomeFragmentMoreMobiles;
import com.example.dildar.myapplication.fragment.HomeFragmentWallpapers;
import com.example.dildar.myapplication.fragment.Splash0;
import com.example.dildar.myapplication.util.GlassActionBarHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import stock.nokia.mobile.wallpapers.BuildConfig;
import stock.nokia.mobile.wallpapers.R;

/**
 * The app's one screen: its toolbar and drawer around the fragment container. It holds the
 * settings, the home rows and what the user picked, and opens the screen that follows a pick.
 */
public class MainActivity extends ParentActivity {

    /**
     * Values of interstitialType and selectedCategoryType. The first nine follow the order of the
     * sections in getHomeData (1 is methods[0], 9 is methods[8]); the last two mark picks rather
     * than sections.
     */
    public static final int typeMobilesSubTypes = 1, typeCategories = 2, typeCountries = 3, typeCities = 4,
            typeContinents = 5, typeCars = 6, typeMobiles = 7, typeGames = 8, typeResolutions = 9,
            typeSelectCategory = 10, typeSelectWallpaper = 11;

    /**
     * Static so code without this activity can read them. They are empty until the first onCreate
     * and are set again on every later one.
     */
    public static String appName = "";
    public static String serviceBaseUrl = "";
    public String imagesBaseUrl, mobileText, appBrand, more_apps, mercAppLovin, mediumRectangleAdFacebook;
    public int pageSize, pageSizeHome, gridSize;

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public View app_bar, topLayout, adMobView;
    public DrawerLayout drawer;

    public int interstitialType, selectedCategoryType, typeMobilesMore, position;
    public JSONObject selectedCategory;
    public String selectedWallpaper;
    public boolean isDataArrived;
    /**
     * Counts only successful home answers; the error callback leaves it unchanged.
     */
    private int homeAnswers;
    /**
     * Held here while the wallpaper loads, since Picasso keeps only a weak reference to it.
     */
    private Target wallpaperTarget;
    /**
     * Every row of all nine home answers, in the order the responses arrive rather than in section
     * order.
     */
    public ArrayList<JSONObject> fullData = new ArrayList<>();
    public ArrayList<JSONObject> listDataMobilesSubTypes = new ArrayList<>(), listDataCategories = new ArrayList<>(),
            listDataCountries = new ArrayList<>(), listDataCities = new ArrayList<>(), listDataContinents = new ArrayList<>(),
            listDataCars = new ArrayList<>(), listDataMobiles = new ArrayList<>(), listDataGames = new ArrayList<>(),
            listDataResolutions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below live in the view built here, so setContentView must run before
        // them.
        setContentView(new GlassActionBarHelper().contentLayout(R.layout.activity_main).createView(this));
        appName = getString(R.string.app_name);
        serviceBaseUrl = getString(R.string.service_base_url);
        imagesBaseUrl = getString(R.string.images_base_url);
        mobileText = getString(R.string.mobile_text);
        appBrand = getString(R.string.app_brand);
        more_apps = getString(R.string.more_apps);
        mercAppLovin = getString(R.string.merc_applovin);
        mediumRectangleAdFacebook = getString(R.string.medium_rectangle_ad_facebook);
        pageSize = getResources().getInteger(R.integer.page_size);
        pageSizeHome = getResources().getInteger(R.integer.page_size_home);
        gridSize = getResources().getInteger(R.integer.grid_size);

        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        app_bar = findViewById(R.id.app_bar);
        topLayout = findViewById(R.id.topLayout);
        adMobView = findViewById(R.id.adMobView);
        drawer = findViewById(R.id.drawer);
        findViewById(R.id.drawerHome).setOnClickListener(v -> openHome());

        // The splash goes in first so that the check in onResponse finds it when the last answer
        // arrives.
        startFragmentWithoutBackStack(new Splash0(), "Splash0");
        getHomeData();
    }

    /**
     * While the splash shows, asks for page 0 of the nine home sections with the methods and
     * params of HomeFragment.getData. Once all have answered, home replaces the splash.
     */
    private void getHomeData() {
        // One service method per home section, in the order of the type constants.
        final String[] methods = {"get_mobiles_sub_types", "get_categories", "get_countries", "get_cities",
                "get_continents", "get_cars", "get_mobiles", "get_games", "get_resolutions"};
        final List<ArrayList<JSONObject>> lists = Arrays.asList(listDataMobilesSubTypes, listDataCategories,
                listDataCountries, listDataCities, listDataContinents, listDataCars, listDataMobiles, listDataGames,
                listDataResolutions);
        // i indexes both methods and lists, so the two must keep the same order.
        for (int i = 0; i < methods.length; i++) {
            final ArrayList<JSONObject> list = lists.get(i);
            HashMap<String, Object> params = new HashMap<>();
            params.put("count", pageSizeHome);
            params.put("page", 0);
            // Only the first section, mobile sub-types, gets the extra fixed "type" parameter.
            if (i == 0) {
                params.put("type", "Samsung");
            }
            // No progress dialog, since the splash already covers the screen. The map becomes a
            // body such as {"count": pageSizeHome, "page": 0}.
            new CallService(serviceBaseUrl, methods[i], false, Request.Method.POST, new JSONObject(params), this, new VolleyMethods() {
                @Override
                public void onResponse(Object response) {
                    // optJSONArray gives null when "data" is missing or is not an array. The loop
                    // then adds nothing, but the answer still counts toward the nine.
                    JSONArray rows = ((JSONObject) response).optJSONArray("data");
                    for (int row = 0; rows != null && row < rows.length(); row++) {
                        list.add(rows.optJSONObject(row));
                        fullData.add(rows.optJSONObject(row));
                    }
                    // The ninth successful answer, whichever section it belongs to, sets
                    // isDataArrived. A request that fails goes to the empty onErrorResponse and
                    // adds nothing to homeAnswers.
                    if (++homeAnswers == methods.length) {
                        isDataArrived = true;
                        // Home replaces the splash only if the splash still fills the container;
                        // anything else shown there, such as home opened from the drawer, stays.
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof Splash0) {
                            startFragmentWithoutBackStack(new HomeFragment(), "HomeFragment");
                        }
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        }
    }

    /**
     * Debug builds count as not live; AdsTest expects true in the build it runs.
     */
    public boolean isLiveAPK() {
        return !BuildConfig.DEBUG;
    }

    /**
     * No interstitial ad unit is set, so this goes on at once to what interstitialType asks for.
     */
    public void showInterstitial() {
        Fragment fragment;
        Bundle args = new Bundle();
        // "type" defaults to interstitialType; the category branch overwrites it with
        // selectedCategoryType.
        args.putInt("type", interstitialType);
        // A wallpaper pick opens no fragment, so the args are dropped.
        if (interstitialType == typeSelectWallpaper) {
            setWallpaper();
            return;
        } else if (interstitialType == typeSelectCategory) {
            fragment = new HomeFragmentWallpapers();
            args.putInt("type", selectedCategoryType);
            // a model's name is its "type"; the other items have only a "name"
            args.putString("name", selectedCategory.optString("type", selectedCategory.optString("name")));
        } else if (interstitialType == typeMobilesSubTypes || (interstitialType == typeMobiles && typeMobilesMore == 0)) {
            // For a model row, the picked row's name becomes appBrand before the models screen
            // opens.
            if (interstitialType == typeMobiles) {
                appBrand = selectedCategory.optString("name");
            }
            fragment = new HomeFragmentMoreMobiles();
        } else {
            // Every other section type ends up here, as does typeMobiles when typeMobilesMore is
            // not 0.
            fragment = new HomeFragmentMore();
        }
        fragment.setArguments(args);
        // Added to the back stack so Back returns to the previous screen; openHome pops all of
        // these at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    /**
     * Loads selectedWallpaper and makes it the device's wallpaper, telling the user how it went.
     */
    private void setWallpaper() {
        wallpaperTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                try {
                    // setBitmap can throw IOException; success and failure each end in a toast.
                    WallpaperManager.getInstance(MainActivity.this).setBitmap(bitmap);
                    Toast.makeText(MainActivity.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(MainActivity.this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                Toast.makeText(MainActivity.this, "Could not load the wallpaper", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // The load is asynchronous; the Target receives either the bitmap or the failure on the
        // main thread.
        Picasso.with(this).load(selectedWallpaper).into(wallpaperTarget);
    }

    /**
     * The drawer's Home entry: closes the drawer and goes back to home.
     */
    private void openHome() {
        drawer.closeDrawer(GravityCompat.START);
        // A null name with POP_BACK_STACK_INCLUSIVE pops the whole back stack. Doing it
        // immediately lets the check below see the fragment that is left.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // After the pop, the container holds whatever was last put there without the back stack:
        // the splash or home. Only a non-home fragment is replaced.
        if (!(getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment)) {
            startFragmentWithoutBackStack(new HomeFragment(), "HomeFragment");
        }
    }

    public void startFragmentWithoutBackStack(Fragment fragment, String tag) {
        // Not on the back stack, so a later popBackStack never brings back the fragment this
        // replaced.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commit();
    }
}
