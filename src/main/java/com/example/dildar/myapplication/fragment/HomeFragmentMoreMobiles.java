/*
 * Shows a paged list of mobile sub-type entries from the web service, spread over three grids,
 * plus two native ad slots. onCreateView sets the view up once and requests page 0 through
 * getData. The response splits page 0 into a first row for recyclerView, a second row for
 * recyclerView2 and the rest for recyclerView3, then builds their adapters with FillList,
 * FillList2 and FillList3. Scrolling the NestedScrollView to the bottom requests further pages,
 * which go to listData3 only. Tapping an entry stores the choice in MainActivity's shared fields
 * and asks it to show an interstitial; onDestroy also writes one of those fields.
 */
package com.example.dildar.myapplication.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.dildar.myapplication.Files.CallService;
import com.example.dildar.myapplication.Files.FillAdapter;
import com.example.dildar.myapplication.Files.RecyclerAdapterWithInterface;
import com.example.dildar.myapplication.Files.ViewHolder;
import com.example.dildar.myapplication.Files.VolleyMethods;
import com.example.dildar.myapplication.Files.view;
import com.example.dildar.myapplication.ParentFragment;
import com.example.dildar.myapplication.activity.MainActivity;
import com.example.dildar.myapplication.activity.ParentActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import stock.nokia.mobile.wallpapers.R;

public class HomeFragmentMoreMobiles extends ParentFragment {

    /**
     * Backs recyclerView and holds only the first gridSize rows of page 0; later pages never add
     * to it.
     */
    public ArrayList<JSONObject> listData = new ArrayList<JSONObject>();
    @view
    public RecyclerView recyclerView;
    public RecyclerAdapterWithInterface adapter;

    /**
     * Backs recyclerView2 and holds rows gridSize to 2*gridSize-1 of page 0.
     */
    public ArrayList<JSONObject> listData2 = new ArrayList<JSONObject>();
    @view
    public RecyclerView recyclerView2;
    public RecyclerAdapterWithInterface adapter2;

    /**
     * Backs recyclerView3 and gets the rest of page 0 plus every row of every later page, so it is
     * the only list that grows while paging.
     */
    public ArrayList<JSONObject> listData3 = new ArrayList<JSONObject>();
    @view
    public RecyclerView recyclerView3;
    public RecyclerAdapterWithInterface adapter3;

    /**
     * Small loading indicator shown while a next page is requested and hidden when a page parses
     * without "my_error".
     */
    @view
    public ProgressBar sideProgress;
    @view
    public NestedScrollView nestedScrollView;

    /**
     * True until the first onCreateView finishes setup; afterwards a new onCreateView returns the
     * same mFragView without re-inflating or fetching again.
     */
    boolean viewCreated = true;
    /**
     * Thumbnail edge in pixels, set from 100dp in onCreateView; all three binders resize images to
     * widthPic by widthPic.
     */
    int widthPic = 0;
    int heightPic = 0;
    /**
     * Sub-type sent nowhere in the request but passed to MainActivity as selectedCategoryType on
     * tap and checked in onDestroy; a "type" argument overrides this default.
     */
    int type = MainActivity.typeMobilesSubTypes;
    JSONObject selectedCategory = null;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RelativeLayout centerProgressCard;
    @view
    public LinearLayout centerProgressCard2;

    @view
    public LinearLayout layoutMERC1;
    @view
    public LinearLayout layoutMERC2;
    /**
     * Last loaded ad for each slot, kept so the next load in the same slot can destroy it before
     * replacing it.
     */
    private MaxAd nativeAd;
    private MaxAd nativeAd2;

    /**
     * Rows asked for per page and the threshold for detecting the last page; onCreateView replaces
     * the 15 with gridSize * 8.
     */
    int pageSize = 15;
    /**
     * Zero-based page sent as "page"; 0 also selects the three-way split and the adapter setup in
     * onResponse.
     */
    int pageNoCategories = 0;
    /**
     * Set once a page comes back shorter than pageSize; after that the scroll handler stops
     * requesting.
     */
    boolean isEndDataCategories = false;
    /**
     * False while a next-page request is in flight, so repeated bottom-of-scroll events do not
     * send duplicate requests.
     */
    boolean isLoadedCategories = true;
    /**
     * Grid manager of recyclerView3, assigned in FillList3 and used by the scroll handler to jump
     * to the last loaded item.
     */
    GridLayoutManager layoutManager;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Everything inside this block runs on the first creation only, guarded by viewCreated.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.splash_home, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // Leaves full-screen mode so the status bar and the toolbar shown below are visible.
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            widthPic = ParentActivity.dpToPx(100);
            heightPic = ParentActivity.dpToPx(100);


            // The grids sit inside one NestedScrollView, so their own nested scrolling is turned
            // off and the outer view does all scrolling and paging.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView2.setNestedScrollingEnabled(false);
            recyclerView3.setNestedScrollingEnabled(false);



            selectedCategory = ((MainActivity) getLifecycleActivity()).selectedCategory;
            tvEmpty.setVisibility(View.GONE);
            tvEmpty.setText(((MainActivity) getLifecycleActivity()).mobileText);
            listData = new ArrayList<>();

            // Example: gridSize 3 gives pageSize 24, so page 0 fills one row of 3, a second row of
            // 3 and 18 items in the third grid.
            pageSize = (((MainActivity) getLifecycleActivity()).gridSize) * 8;

            // A "type" argument, when present, replaces the default sub-type.
            if (getArguments() != null && getArguments().containsKey("type")) {
                type = getArguments().getInt("type");
            }
            // Retry card: requests the current page again, then shows the progress card or keeps
            // the retry card depending on whether MainActivity.fullData is empty.
            centerProgressCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    getData(type);
                    if (((MainActivity) getLifecycleActivity()).fullData.size() == 0) {
                        centerProgressCard.setVisibility(View.GONE);
                        centerProgressCard2.setVisibility(View.VISIBLE);
                    } else {
                        centerProgressCard.setVisibility(View.VISIBLE);
                        centerProgressCard2.setVisibility(View.GONE);
                    }
                }
            });
            // Paging trigger: fires when the scroll offset reaches the last child's height minus
            // the viewport height while moving down; e.g. content 3000px and viewport 1200px fire
            // at scrollY 1800 or more.
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {

                        Log.i("response35", listData3.size() + " ");
                        // Requests only if more data may exist and no earlier page request is
                        // still waiting.
                        if (!isEndDataCategories && isLoadedCategories) {
                            isLoadedCategories = false;
                            sideProgress.setVisibility(View.VISIBLE);
                            // Scrolled to the bottom: load the next page
                            layoutManager.scrollToPosition(listData3.size() - 1);
                            // The page number is raised before getData because getData reads
                            // pageNoCategories when building the request.
                            pageNoCategories++;
                            getData(type);
                        }

                    }
                }
            });
            // First request, for page 0; viewCreated is cleared right after so this runs once per
            // fragment instance.
            getData(type);
            viewCreated = false;
        }
        ((MainActivity) getLifecycleActivity()).toolbar.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).app_bar.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).topLayout.setVisibility(View.GONE);
        ((MainActivity) getLifecycleActivity()).adMobView.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).toolbarTitle.setText(MainActivity.appName);
        // Toolbar, app bar and ad banner settings above run on every onCreateView, including when
        // the cached view is returned.
        return mFragView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving a typeMobiles list sets MainActivity.typeMobilesMore to 1; tapping an item sets
        // it to 0 first.
        if (type == MainActivity.typeMobiles) {
            ((MainActivity) getLifecycleActivity()).typeMobilesMore = 1;
        }
    }

    /**
     * Posts count, page and brand name to the get_mobiles_sub_types endpoint; the third
     * CallService argument is true only while listData is still empty, before page 0 has landed.
     */
    public void getData(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("count", pageSize);
        params.put("page", pageNoCategories);
        params.put("name", ((MainActivity) getLifecycleActivity()).appBrand);
        new CallService(MainActivity.serviceBaseUrl, "get_mobiles_sub_types",
                listData.size() == 0, Request.Method.POST, new JSONObject(params), getLifecycleActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                try {
                    // Any answer takes down the loading or retry card that a retry put up.
                    centerProgressCard.setVisibility(View.GONE);
                    centerProgressCard2.setVisibility(View.GONE);
                    JSONObject responseObject = new JSONObject(response.toString());
                    // The service reports failure with a "my_error" key, whose text is shown as a
                    // toast instead of parsing data.
                    if (!responseObject.has("my_error")) {
                        // "data" is read as a string and parsed; a missing or non-array value
                        // throws, which the catch below prints and swallows.
                        JSONArray rows = new JSONArray(responseObject.optString("data"));
                        isLoadedCategories = true;
                        sideProgress.setVisibility(View.GONE);
                        // A short page ends paging, e.g. pageSize 24 and 10 rows; a full 24-row
                        // page allows one more request.
                        if (rows.length() < pageSize) {
                            isEndDataCategories = true;
                        }
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject jsonObject = rows.optJSONObject(i);

                            // Only page 0 is split: rows 0..gridSize-1 to listData,
                            // gridSize..2*gridSize-1 to listData2, the rest to listData3.
                            if (pageNoCategories == 0) {
                                if (i < ((MainActivity) getLifecycleActivity()).gridSize) {
                                    listData.add(jsonObject);
                                } else if (i >= ((MainActivity) getLifecycleActivity()).gridSize && i <= (((MainActivity) getLifecycleActivity()).gridSize * 2 - 1)) {
                                    listData2.add(jsonObject);
                                } else {
                                    listData3.add(jsonObject);
                                }
                            } else {
                                listData3.add(jsonObject);
                            }
                        }
                        // Adapters are built once, from the page 0 response; later pages only
                        // append to listData3 and ask recyclerView3's adapter to refresh.
                        if (pageNoCategories == 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView2.setVisibility(View.VISIBLE);
                            recyclerView3.setVisibility(View.VISIBLE);
                            FillList();
                            FillList2();
                            FillList3();
                            // Native ads are requested only for a live build and only after page
                            // 0.
                            if (((MainActivity) getLifecycleActivity()).isLiveAPK()) {
                                loadAppLovinNative();
                                loadAppLovinNative2();
                             }
                        } else {
                            recyclerView3.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        showToast(responseObject.optString("my_error"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                centerProgressCard.setVisibility(View.GONE);
                centerProgressCard2.setVisibility(View.VISIBLE);
            }
        });
    }

    public void FillList() {

        // Binder for the first row; each bind reads the row from listData by position.
        adapter = new RecyclerAdapterWithInterface(getLifecycleActivity(), listData, R.layout.custom_apps_more2, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder holder, final int pos) {

                final ViewHolder viewHolder = (ViewHolder) holder;
                try {
                    final JSONObject obj = listData.get(pos);

                    viewHolder.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("type"));
                    // The concatenation is never null, so this really tests that "url" is
                    // non-empty: only then is the result longer than imagesBaseUrl.
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {

                        String image = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        // Loads the thumbnail from imagesBaseUrl plus url into ivLabel, scaled to
                        // a widthPic square.
                        Picasso.with(getLifecycleActivity()).load(image).
                                resize(widthPic, widthPic).
                                into(viewHolder.vhImageViews.get(getString(R.string.ivLabel)));
                    } else {
                        // Without a url the image slot gets a text drawable built from "type", and
                        // tvRating2 shows the same text.
                        viewHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("type")));
                        viewHolder.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("type"));
                        viewHolder.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    // Tap stores the row object, this fragment's type and the interstitial type in
                    // MainActivity, then lets MainActivity show the interstitial.
                    viewHolder.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            ( (MainActivity) getLifecycleActivity()).typeMobilesMore = 0;
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = type;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Column count equals gridSize, so the gridSize rows of listData fill exactly one grid
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), ((MainActivity) getLifecycleActivity()).gridSize);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // This listener only forwards to the base class.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    public void FillList2() {

        // Same binding as FillList, but for the second row, reading listData2.
        adapter2 = new RecyclerAdapterWithInterface(getLifecycleActivity(), listData2, R.layout.custom_apps_more2, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder holder, final int pos) {

                final ViewHolder viewHolder = (ViewHolder) holder;
                try {
                    final JSONObject obj = listData2.get(pos);

                    viewHolder.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("type"));
                    // True only when the row's "url" is non-empty, as in FillList.
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {

                        String image = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(image).
                                resize(widthPic, widthPic).
                                into(viewHolder.vhImageViews.get(getString(R.string.ivLabel)));
                    } else {
                        viewHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("type")));
                        viewHolder.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("type"));
                        viewHolder.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    // Same tap handling as the first row.
                    viewHolder.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            ( (MainActivity) getLifecycleActivity()).typeMobilesMore = 0;
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = type;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // gridSize columns, so listData2's gridSize items form one grid row.
        GridLayoutManager layoutManager2 = new GridLayoutManager(getLifecycleActivity(), ((MainActivity) getLifecycleActivity()).gridSize);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView2.setAdapter(adapter2);

        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    public void FillList3() {

        // Binder for the third, growing grid, reading listData3 by position.
        adapter3 = new RecyclerAdapterWithInterface(getLifecycleActivity(), listData3, R.layout.custom_apps_more2, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder holder, final int pos) {

                ViewHolder viewHolder = (ViewHolder) holder;
                try {
                    JSONObject obj = listData3.get(pos);

                    viewHolder.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("type"));
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null && (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {

                        String image = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(image).
                                resize(widthPic, widthPic).
                                into(viewHolder.vhImageViews.get(getString(R.string.ivLabel)));
                        // Hides tvRating2 when an image is shown, so a recycled holder that
                        // earlier showed the text fallback does not keep that label.
                        viewHolder.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        viewHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("type")));
                        viewHolder.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("type"));
                        viewHolder.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    viewHolder.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            ( (MainActivity) getLifecycleActivity()).typeMobilesMore = 0;
                            ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectCategory;
                            ((MainActivity) getLifecycleActivity()).selectedCategory = obj;
                            ((MainActivity) getLifecycleActivity()).selectedCategoryType = type;
                            ((MainActivity) getLifecycleActivity()).showInterstitial();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Stored in the field rather than a local because the NestedScrollView paging handler uses
        // it to scroll to the last item.
        layoutManager = new GridLayoutManager(getLifecycleActivity(), ((MainActivity) getLifecycleActivity()).gridSize);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView3.setLayoutManager(layoutManager);
        recyclerView3.setAdapter(adapter3);

        // Logs list size and visible positions on scroll; paging itself is driven by the
        // NestedScrollView listener.
        recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                Log.i("response33", listData3.size() + " " + layoutManager.findLastVisibleItemPosition() + " " + layoutManager.findLastCompletelyVisibleItemPosition());
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // First visible position is read only for the log line below.
                int firstItemNo = layoutManager.findFirstVisibleItemPosition();
                Log.i("response34", listData3.size() + " " + firstItemNo + " " + layoutManager.findLastCompletelyVisibleItemPosition());
            }
        });

    }

    public void loadAppLovinNative() {

        // An empty ad unit id in mercAppLovin means no first ad slot; the method returns without
        // loading.
        if(((MainActivity) getLifecycleActivity()).mercAppLovin.length() ==0)  return;
        // The loader is tied to the mercAppLovin ad unit and the current activity.
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(((MainActivity) getLifecycleActivity()).mercAppLovin, getLifecycleActivity());
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                // The slot is shown only after an ad arrives, so a failed load leaves it as the
                // layout set it.
                layoutMERC1.setVisibility(View.VISIBLE);
                Log.i("response6", "AppLovin onNativeAdLoaded");
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    // The previous ad, if any, is released through this loader before the new one
                    // replaces it.
                    nativeAdLoader.destroy(nativeAd);
                }
                // Save ad for cleanup.
                nativeAd = ad;

                // Add ad view to view.
                layoutMERC1.removeAllViews();
                // removeAllViews first keeps at most one ad view in the slot.
                layoutMERC1.addView(maxNativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.i("response6", "AppLovin onNativeAdLoadFailed " + error.toString());
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
                Log.i("response6", "AppLovin onNativeAdClicked");
            }
        });

        // Starts an asynchronous load; the listener callbacks above run later.
        nativeAdLoader.loadAd();
    }

    public void loadAppLovinNative2() {

        // The second slot uses the ad unit id stored in mediumRectangleAdFacebook and skips
        // loading when it is empty.
        if(((MainActivity) getLifecycleActivity()).mediumRectangleAdFacebook.length() ==0)  return;
        // Separate loader for layoutMERC2, paired with nativeAd2.
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(((MainActivity) getLifecycleActivity()).mediumRectangleAdFacebook, getLifecycleActivity());
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                // Second slot becomes visible only once its ad has loaded.
                layoutMERC2.setVisibility(View.VISIBLE);
                Log.i("response6", "AppLovin onNativeAdLoaded 2");
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd2 != null) {
                    // Releases the earlier second-slot ad before keeping the new one.
                    nativeAdLoader.destroy(nativeAd2);
                }
                // Save ad for cleanup.
                nativeAd2 = ad;

                // Add ad view to view.
                layoutMERC2.removeAllViews();
                // Replaces whatever view was in the second slot with the new ad view.
                layoutMERC2.addView(maxNativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.i("response6", "AppLovin onNativeAdLoadFailed 2 " + error.toString());
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
                Log.i("response6", "AppLovin onNativeAdClicked 2");
            }
        });

        // Starts the asynchronous load for the second slot.
        nativeAdLoader.loadAd();
    }

}
