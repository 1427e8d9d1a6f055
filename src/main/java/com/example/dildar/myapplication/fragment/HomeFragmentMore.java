/*
 * Shows a paged grid of one kind of item, such as categories, countries, cities or mobile brands,
 * chosen by the "type" argument and fetched from the server by POST. onCreateView builds the view
 * once, reads the type and calls getData for page zero. getData picks the service method from the
 * type and appends the parsed reply to listData. The first page that arrives calls FillList to
 * build the adapter, the grid and the scroll listener, and later pages only refresh the adapter.
 * The scroll listener and the reply handler share pageNoCategories, isLoadedCategories and
 * isEndDataCategories, so one page is requested at a time until a short page arrives.
 */
package com.example.dildar.myapplication.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import stock.nokia.mobile.wallpapers.R;

public class HomeFragmentMore extends ParentFragment {

    @view
    public RecyclerView recyclerView;
    @view
    public RelativeLayout centerProgressCard;
    @view
    public ProgressBar sideProgress;
    @view
    public LinearLayout centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    public ArrayList<JSONObject> listData = new ArrayList<>();
    public RecyclerAdapterWithInterface adapter;
    /**
     * Starts true and is set false after the first build, so when this fragment is shown again the
     * same mFragView and listData are reused without a new fetch; the toolbar setup after the if
     * block still runs every time.
     */
    boolean viewCreated = true;
    /**
     * Both are set to 100 dp in pixels, but only widthPic is read, for both sides of the Picasso
     * resize.
     */
    int widthPic = 0, heightPic = 0;
    int type = 0;
    /**
     * The default of 15 is replaced in onCreateView by gridSize * 8, so every full page fills
     * eight grid rows.
     */
    int pageSize = 15;
    /**
     * Zero-based page index sent as "page"; the scroll listener raises it by one before each
     * further request.
     */
    int pageNoCategories = 0;
    /**
     * Set once a reply holds fewer than pageSize items, after which the scroll listener requests
     * nothing more.
     */
    boolean isEndDataCategories = false;
    /**
     * True while no page request is in flight. The scroll listener sets it false before each
     * request and the reply handler sets it back to true.
     */
    boolean isLoadedCategories = true;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.splash1, container, false);
            // Must run after inflating, since it fills the @view fields from mFragView; the
            // lines that follow would hit null views otherwise.
            initAnnotation(this);
            setHasOptionsMenu(true);
            widthPic = ParentActivity.dpToPx(100);
            heightPic = ParentActivity.dpToPx(100);
            tvEmpty.setVisibility(View.GONE);
            tvEmpty.setText(((MainActivity) getLifecycleActivity()).mobileText);

            listData = new ArrayList<>();
            // Example: with gridSize 3 each request asks for 24 items, the same column count
            // FillList gives the grid.
            pageSize = ((MainActivity) getLifecycleActivity()).gridSize * 8;
            centerProgressCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The progress card stays visible only while MainActivity.fullData has items;
                    // with none, the second card stays shown.
                    if (((MainActivity) getLifecycleActivity()).fullData.size() == 0) {
                        centerProgressCard.setVisibility(View.GONE);
                        centerProgressCard2.setVisibility(View.VISIBLE);
                    } else {
                        centerProgressCard.setVisibility(View.VISIBLE);
                        centerProgressCard2.setVisibility(View.GONE);
                    }
                }
            });
            // Without a "type" argument, type keeps its current value, which is 0 on first
            // creation.
            if (getArguments() != null && getArguments().containsKey("type")) {
                type = getArguments().getInt("type");
            }
            // First request: pageNoCategories is 0 and listData is empty here.
            getData(type);
            viewCreated = false;
        }
        ((MainActivity) getLifecycleActivity()).toolbar.setNavigationIcon(R.drawable.ic_menu);
        ((MainActivity) getLifecycleActivity()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getLifecycleActivity()).drawer.openDrawer(Gravity.START);
            }
        });
        ((MainActivity) getLifecycleActivity()).toolbar.setVisibility(View.VISIBLE);
        // A type that matches none of these branches leaves the toolbar title unchanged.
        if (type == MainActivity.typeCategories) {
            ((MainActivity) getLifecycleActivity()).toolbarTitle.setText("Popular Categories");
        } else if (type == MainActivity.typeCountries) {
            ((MainActivity) getLifecycleActivity()).toolbarTitle.setText("Top Countries");
        } else if (type == MainActivity.typeCities) {
            ((MainActivity) getLifecycleActivity()).toolbarTitle.setText("Top Cities");
        } else if (type == MainActivity.typeContinents) {
            ((MainActivity) getLifecycleActivity()).toolbarTitle.setText("All Continents");
        } else if (type == MainActivity.typeCars) {
            ((MainActivity) getLifecycleActivity()).toolbarTitle.setText("Latest Cars");
        } else if (type == MainActivity.typeMobiles) {
            ((MainActivity) getLifecycleActivity()).toolbarTitle.setText("Mobile Brands");
        } else if (type == MainActivity.typeGames) {
            ((MainActivity) getLifecycleActivity()).toolbarTitle.setText("Games");
        } else if (type == MainActivity.typeResolutions) {
            ((MainActivity) getLifecycleActivity()).toolbarTitle.setText("Resolutions");
        }

        return mFragView;
    }

    /**
     * Sends "count" (pageSize) and "page" (pageNoCategories) to the method name chosen from type.
     * The flag given to CallService is true only while nothing has been loaded yet.
     */
    public void getData(int type) {
        String method = "";
        Map<String, Object> params = new HashMap<>();
        params.put("count", pageSize);
        params.put("page", pageNoCategories);
        if (type == MainActivity.typeCategories) {
            method = "get_categories";
        } else if (type == MainActivity.typeCountries) {
            method = "get_countries";
        } else if (type == MainActivity.typeCities) {
            method = "get_cities";
        } else if (type == MainActivity.typeContinents) {
            method = "get_continents";
        } else if (type == MainActivity.typeCars) {
            method = "get_cars";
        } else if (type == MainActivity.typeMobiles) {
            method = "get_mobiles";
        } else if (type == MainActivity.typeGames) {
            method = "get_games";
        } else if (type == MainActivity.typeResolutions) {
            method = "get_resolutions";
        }
        new CallService(MainActivity.serviceBaseUrl, method, listData.size() == 0,
                Request.Method.POST, new JSONObject(params),
                getLifecycleActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                try {
                    // Cleared before parsing, so a refusal or a malformed reply still lets the
                    // next scroll ask again.
                    isLoadedCategories = true;
                    sideProgress.setVisibility(View.GONE);
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // A "my_error" key in the reply means the server refused; its text is shown.
                    if (!jsonObject.has("my_error")) {
                        // If "data" is missing or not a JSON array, this throws, the catch below
                        // logs it, and listData stays as it was.
                        JSONArray uploadsArray = new JSONArray(jsonObject.optString("data"));
                        // Example: with pageSize 24, a reply of 10 items ends paging. A reply of
                        // exactly 24 does not, so one more request is made, and if it returns 0
                        // items that ends paging.
                        if (uploadsArray.length() < pageSize) {
                            isEndDataCategories = true;
                        }
                        for (int i = 0; i < uploadsArray.length(); i++) {
                            listData.add(uploadsArray.optJSONObject(i));
                        }
                        // Only page zero builds the adapter and listener; later pages just notify
                        // the adapter FillList set up, since the new items were appended to
                        // listData.
                        if (pageNoCategories == 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            FillList();
                        } else {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        showToast(jsonObject.optString("my_error"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network error on any page leaves this screen by popping the back stack.
                getLifecycleActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Builds the adapter over listData, a vertical grid with gridSize columns, and the scroll
     * listener that requests later pages. It runs when page zero arrives.
     */
    public void FillList() {
        adapter = new RecyclerAdapterWithInterface(getLifecycleActivity(), listData, R.layout.custom_apps_more, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, int position) {
                ViewHolder itemHolder = ((ViewHolder) holder);
                try {
                    // The position indexes straight into listData, the same list the adapter was
                    // given.
                    JSONObject obj = listData.get(position);
                    itemHolder.vhTextViews.get(getString(R.string.tvRating1)).setText(obj.optString("name"));
                    // The joined string is never null. It is longer than imagesBaseUrl only when
                    // the item's "url" is non-empty. So items with a url get a Picasso image and a
                    // hidden name label. Items without one get a text drawable of the name, and
                    // the name label is shown.
                    if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null &&
                            (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                        String url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                        Picasso.with(getLifecycleActivity()).load(url)
                                .resize(widthPic, widthPic)
                                .into(itemHolder.vhImageViews.get(getString(R.string.ivLabel)));
                        itemHolder.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.GONE);
                    } else {
                        itemHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(obj.optString("name")));
                        itemHolder.vhTextViews.get(getString(R.string.tvRating2)).setText(obj.optString("name"));
                        itemHolder.vhTextViews.get(getString(R.string.tvRating2)).setVisibility(View.VISIBLE);
                    }
                    // A tap stores the item and its type on MainActivity, sets interstitialType
                    // and calls showInterstitial; what follows is handled by MainActivity.
                    itemHolder.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
        // Column count matches the gridSize used to work out pageSize, so each full page adds
        // eight rows.
        final GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), ((MainActivity) getLifecycleActivity()).gridSize);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the last item is visible
                if (listData.size() == layoutManager.findLastVisibleItemPosition() + 1
                        && !isEndDataCategories
                        && isLoadedCategories
                ) {
                    // Cleared before the request so scroll events that fire while it is in flight
                    // send no duplicate. Example: with 24 items, the last visible position 23
                    // meets the size check once, and further scrolling is ignored until the reply
                    // sets the flag back.
                    isLoadedCategories = false;
                    sideProgress.setVisibility(View.VISIBLE);
                    // Keeps the grid on the last loaded item while the side progress bar shows.
                    layoutManager.scrollToPosition(listData.size() - 1);
                    // Raised before the call so getData sends the next index. After page 0 has
                    // loaded, the request carries page 1.
                    pageNoCategories++;
                    getData(type);
                }
            }
        });
    }
}
