package com.example.dildar.myapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.example.dildar.myapplication.fragment.Splash0;
import com.example.dildar.myapplication.util.GlassActionBarHelper;

import java.util.ArrayList;

import org.json.JSONObject;

import stock.nokia.mobile.wallpapers.BuildConfig;
import stock.nokia.mobile.wallpapers.R;

/**
 * The app's one screen: its toolbar and drawer around the fragment container. It holds the
 * settings, the home rows and what the user picked, and opens the screen that follows a pick.
 */
public class MainActivity extends ParentActivity {

    public static final int typeMobilesSubTypes = 1, typeCategories = 2, typeCountries = 3, typeCities = 4,
            typeContinents = 5, typeCars = 6, typeMobiles = 7, typeGames = 8, typeResolutions = 9,
            typeSelectCategory = 10, typeSelectWallpaper = 11;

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
    public ArrayList<JSONObject> fullData = new ArrayList<>();
    public ArrayList<JSONObject> listDataMobilesSubTypes = new ArrayList<>(), listDataCategories = new ArrayList<>(),
            listDataCountries = new ArrayList<>(), listDataCities = new ArrayList<>(), listDataContinents = new ArrayList<>(),
            listDataCars = new ArrayList<>(), listDataMobiles = new ArrayList<>(), listDataGames = new ArrayList<>(),
            listDataResolutions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        startFragmentWithoutBackStack(new Splash0(), "Splash0");
    }

    public boolean isLiveAPK() {
        return !BuildConfig.DEBUG;
    }

    public void showInterstitial() {
    }

    public void startFragmentWithoutBackStack(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commit();
    }
}
