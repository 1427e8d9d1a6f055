/*
 * Builds the home screen: nine horizontal rows of JSON items, each tied to one service type, plus
 * share and rate actions and native ad slots. The activity owns the row lists, so data already
 * fetched survives when this fragment's view is rebuilt. getData posts one page request per row
 * and appends the reply to that row's list. A page-0 reply rebuilds the row's adapter through its
 * FillList method, and later pages only notify it. Each FillList method attaches a scroll listener
 * that requests the next page once the last item is fully in view. Item taps and the "more"
 * actions store a choice on MainActivity and call showInterstitial, which takes over from there.
 */
package com.example.dildar.myapplication.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.example.dildar.myapplication.Files.CallService;
import com.example.dildar.myapplication.Files.FillAdapter;
import com.example.dildar.myapplication.Files.RecyclerAdapterWithInterface;
import com.example.dildar.myapplication.Files.ViewHolder;
import com.example.dildar.myapplication.Files.VolleyMethods;
import com.example.dildar.myapplication.Files.onClick;
import com.example.dildar.myapplication.Files.view;
import com.example.dildar.myapplication.ParentFragment;
import com.example.dildar.myapplication.activity.MainActivity;
import com.example.dildar.myapplication.activity.ParentActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import stock.nokia.mobile.wallpapers.R;

/**
 * Every row repeats the same set of members, one per service type: a RecyclerView, a center
 * progress bar, a side progress bar, refresh and "more" controls, an adapter, a list, a page
 * counter and two paging flags.
 */
public class HomeFragment extends ParentFragment {

    @view
    public ImageView read_more;
    @view
    public ImageView shareLink;
    @view
    public ImageView moreApps;

    /**
     * One horizontal list per row; each is given a LinearLayoutManager and adapter by its FillList
     * method, which may run again for the same view.
     */
    @view
    public RecyclerView recyclerViewMobilesSubTypes;
    @view
    public RecyclerView recyclerViewCategories;
    @view
    public RecyclerView recyclerViewCountries;
    @view
    public RecyclerView recyclerViewCities;
    @view
    public RecyclerView recyclerViewContinents;
    @view
    public RecyclerView recyclerViewCars;
    @view
    public RecyclerView recyclerViewMobiles;
    @view
    public RecyclerView recyclerViewGames;
    @view
    public RecyclerView recyclerViewResolutions;

    /**
     * Center progress bars, shown by the refresh handlers while page 0 is reloading and hidden
     * when any reply for that row arrives.
     */
    @view
    public ProgressBar progressBarMobilesSubTypes;
    @view
    public ProgressBar progressBarCategories;
    @view
    public ProgressBar progressBarCountries;
    @view
    public ProgressBar progressBarCities;
    @view
    public ProgressBar progressBarContinents;
    @view
    public ProgressBar progressBarCars;
    @view
    public ProgressBar progressBarMobiles;
    @view
    public ProgressBar progressBarGames;
    @view
    public ProgressBar progressBarResolutions;

    /**
     * Side progress bars, shown by the scroll listeners while a later page loads and hidden when
     * its reply arrives.
     */
    @view
    public ProgressBar sideProgressMobilesSubTypes;
    @view
    public ProgressBar sideProgressCategories;
    @view
    public ProgressBar sideProgressCountries;
    @view
    public ProgressBar sideProgressCities;
    @view
    public ProgressBar sideProgressContinents;
    @view
    public ProgressBar sideProgressCars;
    @view
    public ProgressBar sideProgressMobiles;
    @view
    public ProgressBar sideProgressGames;
    @view
    public ProgressBar sideProgressResolutions;

    /**
     * Refresh controls, wired by annotation to the tvRefresh methods of the same name.
     */
    @view
    public AppCompatImageView tvRefreshMobilesSubTypes;
    @view
    public AppCompatImageView tvRefreshCategories;
    @view
    public AppCompatImageView tvRefreshCountries;
    @view
    public AppCompatImageView tvRefreshCities;
    @view
    public AppCompatImageView tvRefreshContinents;
    @view
    public AppCompatImageView tvRefreshCars;
    @view
    public AppCompatImageView tvRefreshMobiles;
    @view
    public AppCompatImageView tvRefreshGames;
    @view
    public AppCompatImageView tvRefreshResolutions;

    /**
     * "More" controls, wired by annotation to the tvMore methods of the same name, which hand over
     * to the activity.
     */
    @view
    public AppCompatTextView tvMoreMobilesSubTypes;
    @view
    public AppCompatTextView tvMoreCategories;
    @view
    public AppCompatTextView tvMoreCountries;
    @view
    public AppCompatTextView tvMoreCities;
    @view
    public AppCompatTextView tvMoreContinents;
    @view
    public AppCompatTextView tvMoreCars;
    @view
    public AppCompatTextView tvMoreMobiles;
    @view
    public AppCompatTextView tvMoreGames;
    @view
    public AppCompatTextView tvMoreResolutions;
    /**
     * The click handler on centerProgressCard2 shows one of these two cards and hides the other,
     * based on whether the activity's fullData is empty.
     */
    @view
    public LinearLayout centerProgressCard;
    @view
    public LinearLayout centerProgressCard2;
    /**
     * Native ad containers: layoutMERC1 starts hidden in onCreateView and either one becomes
     * visible when its ad loads.
     */
    @view
    public LinearLayout layoutMERC1;
    @view
    public LinearLayout layoutMERC2;


    /**
     * Each adapter is replaced, not reused, on every FillList call, so any reference to an adapter
     * must be read again after a page-0 reply.
     */
    public RecyclerAdapterWithInterface adapterMobilesSubTypes;
    public RecyclerAdapterWithInterface adapterCategories;
    public RecyclerAdapterWithInterface adapterCountries;
    public RecyclerAdapterWithInterface adapterCities;
    public RecyclerAdapterWithInterface adapterContinents;
    public RecyclerAdapterWithInterface adapterCars;
    public RecyclerAdapterWithInterface adapterMobiles;
    public RecyclerAdapterWithInterface adapterGames;
    public RecyclerAdapterWithInterface adapterResolutions;

    /**
     * These start as private empty lists but onCreateView points them at the activity's lists, and
     * the refresh handlers swap both at once, so the fragment and activity always share one list
     * object per row.
     */
    public ArrayList<JSONObject> listDataMobilesSubTypes = new ArrayList<>();
    public ArrayList<JSONObject> listDataCategories = new ArrayList<>();
    public ArrayList<JSONObject> listDataCountries = new ArrayList<>();
    public ArrayList<JSONObject> listDataCities = new ArrayList<>();
    public ArrayList<JSONObject> listDataContinents = new ArrayList<>();
    public ArrayList<JSONObject> listDataCars = new ArrayList<>();
    public ArrayList<JSONObject> listDataMobiles = new ArrayList<>();
    public ArrayList<JSONObject> listDataGames = new ArrayList<>();
    public ArrayList<JSONObject> listDataResolutions = new ArrayList<>();

    /**
     * True only until the first view is built; afterwards onCreateView returns the cached view and
     * skips all setup.
     */
    boolean viewCreated = true;
    /**
     * widthPic is used as both sides of the Picasso resize, so every image is square; pageSize is
     * replaced by the activity's pageSizeHome before any request.
     */
    int widthPic = 0, heightPic = 0, pageSize = 10;
    /**
     * Zero-based page number sent in each row's request; the scroll listeners raise it before
     * asking, and refresh resets it to 0.
     */
    int pageNoMobilesSubTypes = 0, pageNoCategories = 0, pageNoCountries = 0, pageNoCities = 0, pageNoContinents = 0, pageNoCars = 0, pageNoMobiles = 0, pageNoGames = 0, pageNoResolutions = 0;
    /**
     * isEndData turns true once a reply brings fewer than pageSize items and stops further paging;
     * isLoaded is false while a page request is in flight so one scroll burst sends one request.
     */
    boolean isEndDataMobilesSubTypes = false, isLoadedMobilesSubTypes = true;
    boolean isEndDataCategories = false, isLoadedCategories = true;
    boolean isEndDataCountries = false, isLoadedCountries = true;
    boolean isEndDataCities = false, isLoadedCities = true;
    boolean isEndDataContinents = false, isLoadedContinents = true;
    boolean isEndDataCars = false, isLoadedCars = true;
    boolean isEndDataMobiles = false, isLoadedMobiles = true;
    boolean isEndDataGames = false, isLoadedGames = true;
    boolean isEndDataResolutions = false, isLoadedResolutions = true;

    /**
     * MREC banner created by loadMRECAd and added to layoutMERC2.
     */
    private MaxAdView adView;
    /**
     * The native ads currently on screen in layoutMERC1 and layoutMERC2; each is destroyed when a
     * newer one from the same loader replaces it.
     */
    private MaxAd nativeAd;
    private MaxAd nativeAd2;

    /**
     * Builds the view once and caches it, then on every call resets the activity's toolbar and
     * bars to the home state before returning the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The parent's result is not used; only the view inflated below is returned.
        super.onCreateView(inflater, container, savedInstanceState);

        // Only the first call builds the view; the toolbar code after this block runs on every
        // call, including when the cached view is returned.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.home_fragment, container, false);
            // Must come right after inflation: every @view field used below is read straight after
            // this call.
            initAnnotation(this);

            setHasOptionsMenu(true);

            // Clearing the fullscreen flag makes the status bar show again while home is on
            // screen.
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // ParentActivity.dpToPx turns 100 dp into pixels for the current screen density; only
            // widthPic is read by the image loaders.
            widthPic = ParentActivity.dpToPx(100);
            heightPic = ParentActivity.dpToPx(100);
            // Replaces the default of 10, so the end-of-data test in getData compares reply sizes
            // against the activity's page size.
            pageSize = ((MainActivity) getLifecycleActivity()).pageSizeHome;

            // Stops each horizontal row from taking part in nested scrolling with its parent.
            recyclerViewMobilesSubTypes.setNestedScrollingEnabled(false);
            recyclerViewCategories.setNestedScrollingEnabled(false);
            recyclerViewCountries.setNestedScrollingEnabled(false);
            recyclerViewCities.setNestedScrollingEnabled(false);
            recyclerViewContinents.setNestedScrollingEnabled(false);
            recyclerViewCars.setNestedScrollingEnabled(false);
            recyclerViewMobiles.setNestedScrollingEnabled(false);
            recyclerViewGames.setNestedScrollingEnabled(false);
            recyclerViewResolutions.setNestedScrollingEnabled(false);

            // Tapping the second card re-checks the activity's data: an empty fullData keeps this
            // card shown, otherwise the first card is shown in its place.
            centerProgressCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((MainActivity) getLifecycleActivity()).fullData.size() == 0) {
                        centerProgressCard.setVisibility(View.GONE);
                        centerProgressCard2.setVisibility(View.VISIBLE);
                    } else {
                        centerProgressCard.setVisibility(View.VISIBLE);
                        centerProgressCard2.setVisibility(View.GONE);
                    }
                }
            });

            // Point every row at the activity's list, so rows already loaded in an earlier view
            // show their items at once without a new request.
            listDataMobilesSubTypes = ((MainActivity) getLifecycleActivity()).listDataMobilesSubTypes;
            listDataCategories = ((MainActivity) getLifecycleActivity()).listDataCategories;
            listDataCountries = ((MainActivity) getLifecycleActivity()).listDataCountries;
            listDataCities = ((MainActivity) getLifecycleActivity()).listDataCities;
            listDataContinents = ((MainActivity) getLifecycleActivity()).listDataContinents;
            listDataCars = ((MainActivity) getLifecycleActivity()).listDataCars;
            listDataMobiles = ((MainActivity) getLifecycleActivity()).listDataMobiles;
            listDataGames = ((MainActivity) getLifecycleActivity()).listDataGames;
            listDataResolutions = ((MainActivity) getLifecycleActivity()).listDataResolutions;

            // Builds every row's adapter and scroll listener over the lists just taken; empty
            // lists give empty rows until a reply or refresh fills them.
            FillListMobilesSubTypes();
            FillListCategories();
            FillListCountries();
            FillListCities();
            FillListContinents();
            FillListCars();
            FillListMobiles();
            FillListGames();
            FillListResolutions();

            // Hidden until loadAppLovinNative's callback makes it visible, so no empty slot shows
            // when no ad arrives.
            layoutMERC1.setVisibility(View.GONE);
            // Native ads load only when the activity says the APK is live; each loader also
            // returns early when its unit id is empty.
            if (((MainActivity) getLifecycleActivity()).isLiveAPK()) {
                loadAppLovinNative();
                loadAppLovinNative2();
            }

            // Clearing the flag here makes every later onCreateView take the cached-view path.
            viewCreated = false;
        }

        ((MainActivity) getLifecycleActivity()).toolbar.setNavigationIcon(R.drawable.ic_menu);
        ((MainActivity) getLifecycleActivity()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            // The navigation icon opens the activity's drawer from the start edge.
            @Override
            public void onClick(View v) {
                ((MainActivity) getLifecycleActivity()).drawer.openDrawer(Gravity.START);

            }
        });
        ((MainActivity) getLifecycleActivity()).toolbar.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).app_bar.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).topLayout.setVisibility(View.GONE);
        ((MainActivity) getLifecycleActivity()).adMobView.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).toolbarTitle.setText(MainActivity.appName);

        // mFragView is the same object on every call after the first.
        return mFragView;
    }

    /**
     * Posts a page request for one row and, on success, appends the reply's items to that row's
     * list. The request body carries count = pageSize and the row's current page number; any
     * serviceType matching none of the nine types sends an empty method name and no page, and its
     * reply matches no branch below, so nothing changes.
     */
    public void getData(final int serviceType) {
        // Values become a JSONObject body below; e.g. pageSize 10 and pageNoCars 2 give
        // {"count":10,"page":2}.
        HashMap<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("count", pageSize);
        // Service method name appended to serviceBaseUrl by CallService; stays empty for an
        // unknown type.
        String methodName = "";
        if (serviceType == MainActivity.typeMobilesSubTypes) {
            methodName = "get_mobiles_sub_types";
            jsonParams.put("page", pageNoMobilesSubTypes);
            // This row alone also sends a fixed "type" value alongside the page.
            jsonParams.put("type", "Samsung");
        } else if (serviceType == MainActivity.typeCategories) {
            methodName = "get_categories";
            jsonParams.put("page", pageNoCategories);
        } else if (serviceType == MainActivity.typeCountries) {
            methodName = "get_countries";
            jsonParams.put("page", pageNoCountries);
        } else if (serviceType == MainActivity.typeCities) {
            methodName = "get_cities";
            jsonParams.put("page", pageNoCities);
        } else if (serviceType == MainActivity.typeContinents) {
            methodName = "get_continents";
            jsonParams.put("page", pageNoContinents);
        } else if (serviceType == MainActivity.typeCars) {
            methodName = "get_cars";
            jsonParams.put("page", pageNoCars);
        } else if (serviceType == MainActivity.typeMobiles) {
            methodName = "get_mobiles";
            jsonParams.put("page", pageNoMobiles);
        } else if (serviceType == MainActivity.typeGames) {
            methodName = "get_games";
            jsonParams.put("page", pageNoGames);
        } else if (serviceType == MainActivity.typeResolutions) {
            methodName = "get_resolutions";
            jsonParams.put("page", pageNoResolutions);
        }

        // CallService is given the base URL, method name, POST and the JSON body; the reply
        // arrives in onResponse below.
        new CallService(MainActivity.serviceBaseUrl, methodName, false, Request.Method.POST, new JSONObject(jsonParams), getLifecycleActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                // Any parse failure or view error in the reply handling is caught and only
                // printed, leaving that row's flags as they were.
                try {
                    JSONObject res = new JSONObject(response.toString());
                    // A server error object is shown as a toast, and none of the row's flags or
                    // progress bars change.
                    if (res.has("my_error")) {
                        showToast(res.optString("my_error"));
                    } else {
                        // "data" is read as a string and parsed again; when the key is missing,
                        // optString gives an empty string, JSONArray throws, and the catch below
                        // takes over.
                        JSONArray arr = new JSONArray(res.optString("data"));
                        if (serviceType == MainActivity.typeMobilesSubTypes) {
                            // Marks the in-flight request done, so the scroll listener may ask for
                            // the next page, and hides both progress bars.
                            isLoadedMobilesSubTypes = true;
                            progressBarMobilesSubTypes.setVisibility(View.GONE);
                            sideProgressMobilesSubTypes.setVisibility(View.GONE);
                            // A short page marks the end: with pageSize 10, a reply of 7 items
                            // sets isEndData and the row stops paging; a reply of exactly 10 keeps
                            // paging, so a list of 20 items needs a third, empty reply to end.
                            if (arr.length() < pageSize) {
                                isEndDataMobilesSubTypes = true;
                            }
                            // Entries that are not JSON objects make optJSONObject return null,
                            // and that null is added as a row item.
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject actor = arr.optJSONObject(i);
                                listDataMobilesSubTypes.add(actor);
                            }
                            // A page-0 reply follows a refresh that put a new list in place, so
                            // the adapter is rebuilt over it and the hidden row is shown; later
                            // pages add to the same list the adapter already holds, so a notify is
                            // enough.
                            if (pageNoMobilesSubTypes == 0) {
                                recyclerViewMobilesSubTypes.setVisibility(View.VISIBLE);
                                FillListMobilesSubTypes();
                            } else {
                                adapterMobilesSubTypes.notifyDataSetChanged();
                            }
                        } else if (serviceType == MainActivity.typeCategories) {
                            isLoadedCategories = true;
                            progressBarCategories.setVisibility(View.GONE);
                            sideProgressCategories.setVisibility(View.GONE);
                            if (arr.length() < pageSize) {
                                isEndDataCategories = true;
                            }
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject actor = arr.optJSONObject(i);
                                listDataCategories.add(actor);
                            }
                            if (pageNoCategories == 0) {
                                recyclerViewCategories.setVisibility(View.VISIBLE);
                                FillListCategories();
                            } else {
                                adapterCategories.notifyDataSetChanged();
                            }
                        } else if (serviceType == MainActivity.typeCountries) {
                            isLoadedCountries = true;
                            progressBarCountries.setVisibility(View.GONE);
                            sideProgressCountries.setVisibility(View.GONE);
                            if (arr.length() < pageSize) {
                                isEndDataCountries = true;
                            }
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject actor = arr.optJSONObject(i);
                                listDataCountries.add(actor);
                            }
                            if (pageNoCountries == 0) {
                                // In this branch and the next the adapter is rebuilt before the
                                // row is made visible; the other branches do it the other way
                                // round, with the same result.
                                FillListCountries();
                                recyclerViewCountries.setVisibility(View.VISIBLE);
                            } else {
                                adapterCountries.notifyDataSetChanged();
                            }
                        } else if (serviceType == MainActivity.typeCities) {
                            isLoadedCities = true;
                            progressBarCities.setVisibility(View.GONE);
                            sideProgressCities.setVisibility(View.GONE);
                            if (arr.length() < pageSize) {
                                isEndDataCities = true;
                            }
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject actor = arr.optJSONObject(i);
                                listDataCities.add(actor);
                            }
                            if (pageNoCities == 0) {
                                FillListCities();
                                recyclerViewCities.setVisibility(View.VISIBLE);
                            } else {
                                adapterCities.notifyDataSetChanged();
                            }
                        } else if (serviceType == MainActivity.typeContinents) {
                            isLoadedContinents = true;
                            progressBarContinents.setVisibility(View.GONE);
                            sideProgressContinents.setVisibility(View.GONE);
                            if (arr.length() < pageSize) {
                                isEndDataContinents = true;
                            }
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject actor = arr.optJSONObject(i);
                                listDataContinents.add(actor);
                            }
                            if (pageNoContinents == 0) {
                                recyclerViewContinents.setVisibility(View.VISIBLE);
                                FillListContinents();
                            } else {
                                adapterContinents.notifyDataSetChanged();
                            }
                        } else if (serviceType == MainActivity.typeCars) {
                            isLoadedCars = true;
                            progressBarCars.setVisibility(View.GONE);
                            sideProgressCars.setVisibility(View.GONE);
                            if (arr.length() < pageSize) {
                                isEndDataCars = true;
                            }
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject actor = arr.optJSONObject(i);
                                listDataCars.add(actor);
                            }
                            if (pageNoCars == 0) {
                                recyclerViewCars.setVisibility(View.VISIBLE);
                                FillListCars();
                            } else {
                                adapterCars.notifyDataSetChanged();
                            }
                        } else if (serviceType == MainActivity.typeMobiles) {
                            isLoadedMobiles = true;
                            progressBarMobiles.setVisibility(View.GONE);
                            sideProgressMobiles.setVisibility(View.GONE);
                            if (arr.length() < pageSize) {
                                isEndDataMobiles = true;
                            }
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject actor = arr.optJSONObject(i);
                                listDataMobiles.add(actor);
                            }
                            if (pageNoMobiles == 0) {
                                recyclerViewMobiles.setVisibility(View.VISIBLE);
                                FillListMobiles();
                            } else {
                                adapterMobiles.notifyDataSetChanged();
                            }
                        } else if (serviceType == MainActivity.typeGames) {
                            isLoadedGames = true;
                            progressBarGames.setVisibility(View.GONE);
                            sideProgressGames.setVisibility(View.GONE);
                            if (arr.length() < pageSize) {
                                isEndDataGames = true;
                            }
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject actor = arr.optJSONObject(i);
                                listDataGames.add(actor);
                            }
                            if (pageNoGames == 0) {
                                recyclerViewGames.setVisibility(View.VISIBLE);
                                FillListGames();
                            } else {
                                adapterGames.notifyDataSetChanged();
                            }
                        } else if (serviceType == MainActivity.typeResolutions) {
                            isLoadedResolutions = true;
                            progressBarResolutions.setVisibility(View.GONE);
                            sideProgressResolutions.setVisibility(View.GONE);
                            if (arr.length() < pageSize) {
                                isEndDataResolutions = true;
                            }
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject actor = arr.optJSONObject(i);
                                listDataResolutions.add(actor);
                            }
                            if (pageNoResolutions == 0) {
                                recyclerViewResolutions.setVisibility(View.VISIBLE);
                                FillListResolutions();
                            } else {
                                adapterResolutions.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Stack trace only; the user sees no message and the row keeps whatever it
                    // showed before.
                    e.printStackTrace();
                }
            }

            // Network errors are ignored: no flag, progress bar or list changes.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

    }

    /**
     * Creates the row's adapter over the current list, binds each item's name and image, routes
     * taps to the activity, and attaches the paging listener. Every other FillList method follows
     * the same steps with its own list, layout and type.
     */
    public void FillListMobilesSubTypes() {
        // The adapter is built over the list object current at this moment; the bind callback
        // reads the field, which refresh may later point elsewhere until a page-0 reply rebuilds
        // the adapter.
        adapterMobilesSubTypes = new RecyclerAdapterWithInterface(getLifecycleActivity(), listDataMobilesSubTypes, R.layout.custom_mobile_types, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int pos) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    // The captured obj is the item this row shows; the tap listener below keeps
                    // that reference for the activity.
                    final JSONObject obj = listDataMobilesSubTypes.get(pos);
                    // This row labels items with "type"; the other rows label them with "name".
                    vh.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("type"));
                    // optString gives an empty string for a missing "url", so the joined string is
                    // longer than the base URL only when the item has an image path: base "h/"
                    // with url "a.png" gives 7 > 2 and loads the image, url missing gives 2 > 2,
                    // false.
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null
                            && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                        String images_url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        // Picasso downloads into the item's image view at widthPic by widthPic
                        // pixels, and the second text line is hidden because the image carries the
                        // item.
                        Picasso.with(getLifecycleActivity()).load(images_url).resize(widthPic, widthPic).into(vh.vhImageViews.get(getString(R.string.ivLabel)));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        // Without an image, a drawable built from the item's name fills the image
                        // view and the name also shows on the second line.
                        vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("name")));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("name"));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    // A tap records the type to handle, the chosen item and which row it came
                    // from, then asks the activity to show an interstitial, which acts on those
                    // fields.
                    vh.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = MainActivity.typeMobilesSubTypes;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A new layout manager each call; the scroll listener below closes over this one, so it
        // must be the one set on the view.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewMobilesSubTypes.setLayoutManager(layoutManager);
        recyclerViewMobilesSubTypes.setAdapter(adapterMobilesSubTypes);
        // Every FillList call, including the page-0 reply in getData, replaces the listener of the
        // layout manager it replaced.
        recyclerViewMobilesSubTypes.clearOnScrollListeners();
        // Only onScrolled does work; onScrollStateChanged just defers to the base class.
        recyclerViewMobilesSubTypes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more only when the last item is fully visible, paging has not ended and no
                // request is out: a list of 10 with index 9 fully shown gives 10 == 1 + 9. With
                // nothing fully shown the method returns -1, so an empty list also matches (0 == 1
                // + -1) whenever this runs.
                if (listDataMobilesSubTypes.size() == (1 + layoutManager.findLastCompletelyVisibleItemPosition()) && !isEndDataMobilesSubTypes && isLoadedMobilesSubTypes) {
                    // Cleared before the request so the many onScrolled calls of one fling send
                    // only one request; getData sets it back on success.
                    isLoadedMobilesSubTypes = false;
                    sideProgressMobilesSubTypes.setVisibility(View.VISIBLE);
                    // Pins the view to the last item so the side progress bar shown beside it
                    // stays in sight.
                    layoutManager.scrollToPosition(listDataMobilesSubTypes.size() - 1);
                    // The counter is raised before getData reads it, so the request asks for the
                    // next page, e.g. 0 becomes 1.
                    pageNoMobilesSubTypes++;
                    getData(MainActivity.typeMobilesSubTypes);
                }
            }
        });
    }

    /**
     * Same steps as FillListMobilesSubTypes with the categories list, the custom_apps item layout
     * and items labelled by "name".
     */
    public void FillListCategories() {
        adapterCategories = new RecyclerAdapterWithInterface(getLifecycleActivity(), listDataCategories, R.layout.custom_apps, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int pos) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    final JSONObject obj = listDataCategories.get(pos);
                    vh.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("name"));
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null
                            && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                        String images_url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(images_url).resize(widthPic, widthPic).into(vh.vhImageViews.get(getString(R.string.ivLabel)));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("name")));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("name"));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    vh.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = MainActivity.typeCategories;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewCategories.setLayoutManager(layoutManager);
        recyclerViewCategories.setAdapter(adapterCategories);
        recyclerViewCategories.clearOnScrollListeners();
        recyclerViewCategories.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same trigger as the sub-types row: the last item fully shown, paging not ended
                // and no request out.
                if (listDataCategories.size() == (1 + layoutManager.findLastCompletelyVisibleItemPosition()) && !isEndDataCategories && isLoadedCategories) {
                    isLoadedCategories = false;
                    sideProgressCategories.setVisibility(View.VISIBLE);
                    layoutManager.scrollToPosition(listDataCategories.size() - 1);
                    pageNoCategories++;
                    getData(MainActivity.typeCategories);
                }
            }
        });
    }

    /**
     * Same steps as FillListCategories with the countries list; taps report typeCountries and the
     * listener also logs both last-visible positions.
     */
    public void FillListCountries() {
        adapterCountries = new RecyclerAdapterWithInterface(getLifecycleActivity(), listDataCountries, R.layout.custom_apps, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int pos) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    final JSONObject obj = listDataCountries.get(pos);
                    vh.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("name"));
                    // optString does not give null here, so the length test on "url" decides which
                    // branch runs, as in the other rows.
                    if (obj.optString("imageUrl") != null
                            && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                        String images_url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(images_url).resize(widthPic, widthPic).into(vh.vhImageViews.get(getString(R.string.ivLabel)));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("name")));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("name"));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    vh.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = MainActivity.typeCountries;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewCountries.setLayoutManager(layoutManager);
        recyclerViewCountries.setAdapter(adapterCountries);
        recyclerViewCountries.clearOnScrollListeners();
        recyclerViewCountries.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Logs the last partly and last fully visible positions on every scroll event of
                // this row.
                Log.i("response3", (layoutManager.findLastVisibleItemPosition()) + " " + layoutManager.findLastCompletelyVisibleItemPosition());
                if (listDataCountries.size() == (1 + layoutManager.findLastCompletelyVisibleItemPosition()) && !isEndDataCountries && isLoadedCountries) {
                    isLoadedCountries = false;
                    sideProgressCountries.setVisibility(View.VISIBLE);
                    layoutManager.scrollToPosition(listDataCountries.size() - 1);
                    pageNoCountries++;
                    getData(MainActivity.typeCountries);
                }
            }
        });
    }

    /**
     * Same steps as FillListCountries with the cities list; taps report typeCities.
     */
    public void FillListCities() {
        adapterCities = new RecyclerAdapterWithInterface(getLifecycleActivity(), listDataCities, R.layout.custom_apps, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int pos) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    final JSONObject obj = listDataCities.get(pos);
                    vh.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("name"));
                    // As in the countries row, the "url" length test decides whether an image or
                    // the name drawable is shown.
                    if (obj.optString("imageUrl") != null
                            && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                        String images_url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(images_url).resize(widthPic, widthPic).into(vh.vhImageViews.get(getString(R.string.ivLabel)));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("name")));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("name"));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    vh.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = MainActivity.typeCities;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewCities.setLayoutManager(layoutManager);
        recyclerViewCities.setAdapter(adapterCities);
        recyclerViewCities.clearOnScrollListeners();
        recyclerViewCities.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("response3", (layoutManager.findLastVisibleItemPosition()) + " " + layoutManager.findLastCompletelyVisibleItemPosition());
                if (listDataCities.size() == (1 + layoutManager.findLastCompletelyVisibleItemPosition()) && !isEndDataCities && isLoadedCities) {
                    isLoadedCities = false;
                    sideProgressCities.setVisibility(View.VISIBLE);
                    layoutManager.scrollToPosition(listDataCities.size() - 1);
                    pageNoCities++;
                    getData(MainActivity.typeCities);
                }
            }
        });
    }

    /**
     * Same steps as FillListCategories with the continents list; taps report typeContinents.
     */
    public void FillListContinents() {
        adapterContinents = new RecyclerAdapterWithInterface(getLifecycleActivity(), listDataContinents, R.layout.custom_apps, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int pos) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    final JSONObject obj = listDataContinents.get(pos);
                    vh.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("name"));
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null
                            && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                        String images_url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(images_url).resize(widthPic, widthPic).into(vh.vhImageViews.get(getString(R.string.ivLabel)));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("name")));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("name"));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    vh.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = MainActivity.typeContinents;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewContinents.setLayoutManager(layoutManager);
        recyclerViewContinents.setAdapter(adapterContinents);
        recyclerViewContinents.clearOnScrollListeners();
        recyclerViewContinents.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listDataContinents.size() == (1 + layoutManager.findLastCompletelyVisibleItemPosition()) && !isEndDataContinents && isLoadedContinents) {
                    isLoadedContinents = false;
                    sideProgressContinents.setVisibility(View.VISIBLE);
                    layoutManager.scrollToPosition(listDataContinents.size() - 1);
                    pageNoContinents++;
                    getData(MainActivity.typeContinents);
                }
            }
        });
    }

    /**
     * Same steps as FillListCategories with the cars list; taps report typeCars.
     */
    public void FillListCars() {
        adapterCars = new RecyclerAdapterWithInterface(getLifecycleActivity(), listDataCars, R.layout.custom_apps, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int pos) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    final JSONObject obj = listDataCars.get(pos);
                    vh.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("name"));
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null
                            && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                        String images_url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(images_url).resize(widthPic, widthPic).into(vh.vhImageViews.get(getString(R.string.ivLabel)));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("name")));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("name"));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    vh.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = MainActivity.typeCars;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewCars.setLayoutManager(layoutManager);
        recyclerViewCars.setAdapter(adapterCars);
        recyclerViewCars.clearOnScrollListeners();
        recyclerViewCars.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listDataCars.size() == (1 + layoutManager.findLastCompletelyVisibleItemPosition()) && !isEndDataCars && isLoadedCars) {
                    isLoadedCars = false;
                    sideProgressCars.setVisibility(View.VISIBLE);
                    layoutManager.scrollToPosition(listDataCars.size() - 1);
                    pageNoCars++;
                    getData(MainActivity.typeCars);
                }
            }
        });
    }

    /**
     * Same steps as FillListCategories with the mobiles list, except that taps use their own
     * interstitial type.
     */
    public void FillListMobiles() {
        adapterMobiles = new RecyclerAdapterWithInterface(getLifecycleActivity(), listDataMobiles, R.layout.custom_apps, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int pos) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    final JSONObject obj = listDataMobiles.get(pos);
                    vh.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("name"));
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null
                            && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                        String images_url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(images_url).resize(widthPic, widthPic).into(vh.vhImageViews.get(getString(R.string.ivLabel)));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("name")));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("name"));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    // Unlike the other rows, a tap sets typeMobilesMore to 0 and uses typeMobiles
                    // as the interstitial type; tvMoreMobiles sets the same type with
                    // typeMobilesMore 1.
                    vh.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getLifecycleActivity()).typeMobilesMore = 0;
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeMobiles;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = MainActivity.typeMobiles;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewMobiles.setLayoutManager(layoutManager);
        recyclerViewMobiles.setAdapter(adapterMobiles);
        recyclerViewMobiles.clearOnScrollListeners();
        recyclerViewMobiles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listDataMobiles.size() == (1 + layoutManager.findLastCompletelyVisibleItemPosition()) && !isEndDataMobiles && isLoadedMobiles) {
                    isLoadedMobiles = false;
                    sideProgressMobiles.setVisibility(View.VISIBLE);
                    layoutManager.scrollToPosition(listDataMobiles.size() - 1);
                    pageNoMobiles++;
                    getData(MainActivity.typeMobiles);
                }
            }
        });
    }

    /**
     * Same steps as FillListCategories with the games list; taps report typeGames.
     */
    public void FillListGames() {
        adapterGames = new RecyclerAdapterWithInterface(getLifecycleActivity(), listDataGames, R.layout.custom_apps, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int pos) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    final JSONObject obj = listDataGames.get(pos);
                    vh.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("name"));
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null
                            && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                        String images_url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(images_url).resize(widthPic, widthPic).into(vh.vhImageViews.get(getString(R.string.ivLabel)));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("name")));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("name"));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    vh.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = MainActivity.typeGames;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewGames.setLayoutManager(layoutManager);
        recyclerViewGames.setAdapter(adapterGames);
        recyclerViewGames.clearOnScrollListeners();
        recyclerViewGames.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listDataGames.size() == (1 + layoutManager.findLastCompletelyVisibleItemPosition()) && !isEndDataGames && isLoadedGames) {
                    isLoadedGames = false;
                    sideProgressGames.setVisibility(View.VISIBLE);
                    layoutManager.scrollToPosition(listDataGames.size() - 1);
                    pageNoGames++;
                    getData(MainActivity.typeGames);
                }
            }
        });
    }

    /**
     * Same steps as FillListCategories with the resolutions list; taps report typeResolutions.
     */
    public void FillListResolutions() {
        adapterResolutions = new RecyclerAdapterWithInterface(getLifecycleActivity(), listDataResolutions, R.layout.custom_apps, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int pos) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    final JSONObject obj = listDataResolutions.get(pos);
                    vh.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("name"));
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null
                            && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                        String images_url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(images_url).resize(widthPic, widthPic).into(vh.vhImageViews.get(getString(R.string.ivLabel)));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("name")));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("name"));
                        vh.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    vh.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = MainActivity.typeResolutions;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewResolutions.setLayoutManager(layoutManager);
        recyclerViewResolutions.setAdapter(adapterResolutions);
        recyclerViewResolutions.clearOnScrollListeners();
        recyclerViewResolutions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listDataResolutions.size() == (1 + layoutManager.findLastCompletelyVisibleItemPosition()) && !isEndDataResolutions && isLoadedResolutions) {
                    isLoadedResolutions = false;
                    sideProgressResolutions.setVisibility(View.VISIBLE);
                    layoutManager.scrollToPosition(listDataResolutions.size() - 1);
                    pageNoResolutions++;
                    getData(MainActivity.typeResolutions);
                }
            }
        });
    }

    /**
     * Opens this app's store page, first through the market scheme and, when no app handles it,
     * through the web store address.
     */
    @onClick
    public void read_more() {
        String packageName = getLifecycleActivity().getPackageName();
        try {
            // The helper calls startActivity, which throws ActivityNotFoundException when nothing
            // handles the intent; that throw is what drives the fallback.
            safedk_HomeFragment_startActivity_7e71bcc7e68cd5be21c145611786c1b0(this, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            // The fallback is not itself guarded, so it throws too if no browser is present.
            safedk_HomeFragment_startActivity_7e71bcc7e68cd5be21c145611786c1b0(this, new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Offers the app's store link as plain text through the system chooser, with a subject built
     * from the app name.
     */
    @onClick
    public void shareLink() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSub = "Sharing " + MainActivity.appName;
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        // The link is built from the running package name, so it always points at this installed
        // app.
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getLifecycleActivity().getPackageName());
        safedk_HomeFragment_startActivity_7e71bcc7e68cd5be21c145611786c1b0(this, Intent.createChooser(sharingIntent, "Share " + MainActivity.appName));
    }

    /**
     * Opens the activity's more_apps address as a browsable view intent.
     */
    @onClick
    public void moreApps() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(((MainActivity) getLifecycleActivity()).more_apps));
        safedk_HomeFragment_startActivity_7e71bcc7e68cd5be21c145611786c1b0(this, intent);
    }

    /**
     * Each tvMore handler sets the interstitial type to its row's type and calls showInterstitial,
     * leaving what opens next to the activity.
     */
    @onClick
    public void tvMoreMobilesSubTypes() {
        ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeMobilesSubTypes;
        ((MainActivity) getLifecycleActivity()).showInterstitial();
    }

    @onClick
    public void tvMoreCategories() {
        ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeCategories;
        ((MainActivity) getLifecycleActivity()).showInterstitial();
    }

    @onClick
    public void tvMoreCountries() {
        ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeCountries;
        ((MainActivity) getLifecycleActivity()).showInterstitial();
    }

    @onClick
    public void tvMoreCities() {
        ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeCities;
        ((MainActivity) getLifecycleActivity()).showInterstitial();
    }

    @onClick
    public void tvMoreContinents() {
        ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeContinents;
        ((MainActivity) getLifecycleActivity()).showInterstitial();
    }

    @onClick
    public void tvMoreCars() {
        ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeCars;
        ((MainActivity) getLifecycleActivity()).showInterstitial();
    }

    /**
     * Sets typeMobilesMore to 1, which is what separates this action from tapping one mobile item,
     * where it is 0.
     */
    @onClick
    public void tvMoreMobiles() {
        ((MainActivity) getLifecycleActivity()).typeMobilesMore = 1;
        ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeMobiles;
        ((MainActivity) getLifecycleActivity()).showInterstitial();
    }

    @onClick
    public void tvMoreGames() {
        ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeGames;
        ((MainActivity) getLifecycleActivity()).showInterstitial();
    }

    @onClick
    public void tvMoreResolutions() {
        ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeResolutions;
        ((MainActivity) getLifecycleActivity()).showInterstitial();
    }

    /**
     * Reloads a row from page 0: shows the center progress bar, resets the counter and end flag,
     * gives the row a fresh empty list and hides the row until the reply arrives. Each tvRefresh
     * method does the same for its own row.
     */
    @onClick
    public void tvRefreshMobilesSubTypes() {
        progressBarMobilesSubTypes.setVisibility(View.VISIBLE);
        sideProgressMobilesSubTypes.setVisibility(View.GONE);
        // Page 0 makes the reply branch in getData rebuild the adapter over the new list and show
        // the row again.
        pageNoMobilesSubTypes = 0;
        isEndDataMobilesSubTypes = false;
        // The new list replaces the activity's too, so a rebuilt home shows the refreshed rows.
        listDataMobilesSubTypes = ((MainActivity) getLifecycleActivity()).listDataMobilesSubTypes = new ArrayList<>();
        // INVISIBLE keeps the row's space in the layout, so the screen does not jump while the row
        // reloads.
        recyclerViewMobilesSubTypes.setVisibility(View.INVISIBLE);
        // isLoaded is not touched here, so a scroll request already in flight still sets it true
        // when it returns.
        getData(MainActivity.typeMobilesSubTypes);
    }

    @onClick
    public void tvRefreshCategories() {
        progressBarCategories.setVisibility(View.VISIBLE);
        sideProgressCategories.setVisibility(View.GONE);
        pageNoCategories = 0;
        isEndDataCategories = false;
        listDataCategories = ((MainActivity) getLifecycleActivity()).listDataCategories = new ArrayList<>();
        recyclerViewCategories.setVisibility(View.INVISIBLE);
        getData(MainActivity.typeCategories);
    }

    @onClick
    public void tvRefreshCountries() {
        progressBarCountries.setVisibility(View.VISIBLE);
        sideProgressCountries.setVisibility(View.GONE);
        pageNoCountries = 0;
        isEndDataCountries = false;
        listDataCountries = ((MainActivity) getLifecycleActivity()).listDataCountries = new ArrayList<>();
        recyclerViewCountries.setVisibility(View.INVISIBLE);
        getData(MainActivity.typeCountries);
    }

    @onClick
    public void tvRefreshCities() {
        progressBarCities.setVisibility(View.VISIBLE);
        sideProgressCities.setVisibility(View.GONE);
        pageNoCities = 0;
        isEndDataCities = false;
        listDataCities = ((MainActivity) getLifecycleActivity()).listDataCities = new ArrayList<>();
        recyclerViewCities.setVisibility(View.INVISIBLE);
        getData(MainActivity.typeCities);
    }

    @onClick
    public void tvRefreshContinents() {
        progressBarContinents.setVisibility(View.VISIBLE);
        sideProgressContinents.setVisibility(View.GONE);
        pageNoContinents = 0;
        isEndDataContinents = false;
        listDataContinents = ((MainActivity) getLifecycleActivity()).listDataContinents = new ArrayList<>();
        recyclerViewContinents.setVisibility(View.INVISIBLE);
        getData(MainActivity.typeContinents);
    }

    @onClick
    public void tvRefreshCars() {
        progressBarCars.setVisibility(View.VISIBLE);
        sideProgressCars.setVisibility(View.GONE);
        pageNoCars = 0;
        isEndDataCars = false;
        listDataCars = ((MainActivity) getLifecycleActivity()).listDataCars = new ArrayList<>();
        recyclerViewCars.setVisibility(View.INVISIBLE);
        getData(MainActivity.typeCars);
    }

    @onClick
    public void tvRefreshMobiles() {
        progressBarMobiles.setVisibility(View.VISIBLE);
        sideProgressMobiles.setVisibility(View.GONE);
        pageNoMobiles = 0;
        isEndDataMobiles = false;
        listDataMobiles = ((MainActivity) getLifecycleActivity()).listDataMobiles = new ArrayList<>();
        recyclerViewMobiles.setVisibility(View.INVISIBLE);
        getData(MainActivity.typeMobiles);
    }

    @onClick
    public void tvRefreshGames() {
        progressBarGames.setVisibility(View.VISIBLE);
        sideProgressGames.setVisibility(View.GONE);
        pageNoGames = 0;
        isEndDataGames = false;
        listDataGames = ((MainActivity) getLifecycleActivity()).listDataGames = new ArrayList<>();
        recyclerViewGames.setVisibility(View.INVISIBLE);
        getData(MainActivity.typeGames);
    }

    @onClick
    public void tvRefreshResolutions() {
        progressBarResolutions.setVisibility(View.VISIBLE);
        sideProgressResolutions.setVisibility(View.GONE);
        pageNoResolutions = 0;
        isEndDataResolutions = false;
        listDataResolutions = ((MainActivity) getLifecycleActivity()).listDataResolutions = new ArrayList<>();
        recyclerViewResolutions.setVisibility(View.INVISIBLE);
        getData(MainActivity.typeResolutions);
    }

    /**
     * Adds a Facebook 300x250 banner to layoutMERC1 when the activity has a unit id; an empty id
     * skips it entirely.
     */
    public void loadFacebookMedium() {
        if (((MainActivity) getLifecycleActivity()).mediumRectangleAdFacebook.length() == 0) {
            return;
        }
        AdView adView = new AdView(getLifecycleActivity(), ((MainActivity) getLifecycleActivity()).mediumRectangleAdFacebook, AdSize.RECTANGLE_HEIGHT_250);
        layoutMERC1.addView(adView);
        // Registers a test device with Facebook's AdSettings before the banner loads.
        AdSettings.addTestDevice("4OdIzP0O1Q335QsjBYpd09pQfl4=");
        adView.loadAd();
    }

    /**
     * Creates an AppLovin MREC view from mercAppLovin, sizes it 300x250 dp, adds it to layoutMERC2
     * and starts loading; an empty unit id skips it.
     */
    public void loadMRECAd() {
        if (((MainActivity) getLifecycleActivity()).mercAppLovin.length() == 0) {
            return;
        }
        // The view is kept in the adView field rather than a local.
        adView = new MaxAdView(((MainActivity) getLifecycleActivity()).mercAppLovin, MaxAdFormat.MREC, getLifecycleActivity());
        // Of the listener callbacks, only onAdLoaded changes the screen, by making layoutMERC1
        // visible; the rest log or do nothing.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                layoutMERC1.setVisibility(View.VISIBLE);
                Log.i("response6", "AppLovin MERC onAdLoaded");

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.i("response66", "AppLovin MERC onAdDisplayed");
            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });


        // AppLovinSdkUtils converts the standard 300x250 dp MREC size into pixels for this screen.
        final int widthPx = AppLovinSdkUtils.dpToPx(getLifecycleActivity(), 300);
        final int heightPx = AppLovinSdkUtils.dpToPx(getLifecycleActivity(), 250);

        adView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
        adView.setBackgroundColor(getLifecycleActivity().getResources().getColor(R.color.whiteColor));
        // Added before loadAd, so the view is in the layout when the ad arrives.
        layoutMERC2.addView(adView);
        adView.loadAd();
    }

    /**
     * Loads a native ad for mercAppLovin into layoutMERC1; each successful load replaces whatever
     * native ad was shown there.
     */
    public void loadAppLovinNative() {
        if (((MainActivity) getLifecycleActivity()).mercAppLovin.length() == 0) {
            return;
        }
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(((MainActivity) getLifecycleActivity()).mercAppLovin, getLifecycleActivity());
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // The slot is shown only when an ad actually arrives; a failed load only logs, so
                // the slot hidden in onCreateView stays hidden.
                layoutMERC1.setVisibility(View.VISIBLE);
                Log.i("response6", "AppLovin onNativeAdLoaded");
                // Destroys the previous ad from this loader before dropping the reference, so only
                // the ad on screen is held.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;
                layoutMERC1.removeAllViews();
                layoutMERC1.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.i("response6", "AppLovin onNativeAdLoadFailed " + error.toString());
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                Log.i("response6", "AppLovin onNativeAdClicked");
            }
        });
        // loadAd starts one request; the listener above handles its result.
        nativeAdLoader.loadAd();
    }

    /**
     * Same as loadAppLovinNative, but for layoutMERC2 and nativeAd2, with its unit id read from
     * mediumRectangleAdFacebook.
     */
    public void loadAppLovinNative2() {
        if (((MainActivity) getLifecycleActivity()).mediumRectangleAdFacebook.length() == 0) {
            return;
        }
        // An empty mediumRectangleAdFacebook returns early above, so no loader is made and
        // layoutMERC2 is left as it is.
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(((MainActivity) getLifecycleActivity()).mediumRectangleAdFacebook, getLifecycleActivity());
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                layoutMERC2.setVisibility(View.VISIBLE);
                Log.i("response6", "AppLovin onNativeAdLoaded 2");
                if (nativeAd2 != null) {
                    nativeAdLoader.destroy(nativeAd2);
                }
                nativeAd2 = ad;
                layoutMERC2.removeAllViews();
                layoutMERC2.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.i("response6", "AppLovin onNativeAdLoadFailed 2 " + error.toString());
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                Log.i("response6", "AppLovin onNativeAdClicked 2");
            }
        });
        nativeAdLoader.loadAd();
    }

    /**
     * Every launch in this fragment goes through here: it writes a debug log line, drops a null
     * intent without starting anything, and otherwise calls the fragment's startActivity, letting
     * its exceptions reach the caller.
     */
    public static void safedk_HomeFragment_startActivity_7e71bcc7e68cd5be21c145611786c1b0(HomeFragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/example/dildar/myapplication/fragment/HomeFragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns quietly instead of reaching startActivity.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
