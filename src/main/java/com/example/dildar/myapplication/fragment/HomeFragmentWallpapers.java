/*
 * Shows a paged grid of wallpapers for one name, fetched from the "get_mobiles_wallpapers" service
 * and tapped to pick one through MainActivity. onCreateView sets the view up once, reads "type"
 * and "name" from the arguments, and asks for page 0 through getData. Each answer appends its rows
 * to listData; page 0 then builds the adapter in FillList, and later pages only refresh it.
 * FillList's scroll listener asks for the next page when the last row comes into view. The flags
 * isLoadedCategories and isEndDataCategories gate those requests, and pageNoCategories counts the
 * pages.
 */
package com.example.dildar.myapplication.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class HomeFragmentWallpapers extends ParentFragment {

    /**
     * True until the first onCreateView has run its setup. Later calls skip that setup and return
     * the view already held in mFragView, so listData and the page counters carry over, and only
     * the toolbar is refreshed.
     */
    boolean viewCreated = true;
    @view
    public RecyclerView recyclerView;
    @view
    public ProgressBar sideProgress;
    @view
    public RelativeLayout centerProgressCard;
    @view
    public LinearLayout centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    public ArrayList<JSONObject> listData = new ArrayList<>();
    public RecyclerAdapterWithInterface adapter;
    /**
     * Set to 50 dp in pixels in onCreateView. Picasso resizes each image to widthPic on both
     * sides; heightPic is only logged.
     */
    int widthPic = 0;
    int heightPic = 0;
    /**
     * Read from the "type" argument. In FillList it decides whether a row's "url" is joined to
     * imagesBaseUrl or used as it is.
     */
    int type = 0;
    String name = "";
    /**
     * Starts at 10 and is replaced by MainActivity's pageSize. It is sent as "count", and an
     * answer with fewer rows than this ends the paging.
     */
    int pageSize = 10;
    /**
     * Zero-based page index sent as "page". The scroll listener raises it before each next
     * request, and a value of 0 on an answer is what makes that answer build the adapter.
     */
    int pageNoCategories = 0;
    /**
     * Set once a page comes back short. Nothing in this class clears it, so after that the scroll
     * listener asks for no more pages.
     */
    boolean isEndDataCategories = false;
    /**
     * False while a page request started by scrolling is waiting for an answer, which keeps a
     * burst of scroll events from asking for the same page more than once.
     */
    boolean isLoadedCategories = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.splash1, container, false);
            // tvEmpty and the other @view fields are used straight after this call, so it has to
            // run before them.
            initAnnotation(this);
            setHasOptionsMenu(true);

            widthPic = ParentActivity.dpToPx(50);
            heightPic = ParentActivity.dpToPx(50);
            Log.i("response4", widthPic + " " + heightPic);

            tvEmpty.setVisibility(View.GONE);
            tvEmpty.setText(((MainActivity) getLifecycleActivity()).mobileText);
            listData = new ArrayList<>();
            // pageSize is read from MainActivity before the first getData call, so even page 0
            // asks for MainActivity's count.
            pageSize = ((MainActivity) getLifecycleActivity()).pageSize;

            centerProgressCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry asks again for the page that failed.
                    getData(type);
                    // When MainActivity's fullData is empty, the retry card stays on screen and
                    // the centre progress stays hidden. Otherwise the progress card replaces the
                    // retry card while the request runs.
                    if (((MainActivity) getLifecycleActivity()).fullData.size() == 0) {
                        centerProgressCard.setVisibility(View.GONE);
                        centerProgressCard2.setVisibility(View.VISIBLE);
                    } else {
                        centerProgressCard.setVisibility(View.VISIBLE);
                        centerProgressCard2.setVisibility(View.GONE);
                    }
                }
            });

            if (getArguments() != null && getArguments().containsKey("type"))
                type = getArguments().getInt("type");
            if (getArguments() != null && getArguments().containsKey("name"))
                name = getArguments().getString("name");


            // The first request goes out with pageNoCategories still 0, so its answer builds the
            // list through FillList.
            getData(type);
            viewCreated = false;
        }

        ((MainActivity) getLifecycleActivity()).toolbar.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).toolbarTitle.setText(name + " Wallpapers");
        return mFragView;
    }


    /**
     * Posts name, count and page as JSON. The type parameter is passed to FillList only on page 0;
     * the scroll listener passes the field type.
     */
    public void getData(final int type) {

        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("count", pageSize);
        params.put("page", pageNoCategories);

        // The third argument is true only while listData holds no rows, that is, for the first
        // load.
        new CallService(MainActivity.serviceBaseUrl, "get_mobiles_wallpapers", listData.size() == 0, Request.Method.POST, new JSONObject(params), this.getLifecycleActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object resp) {
                try {
                    // Set back to true on any answer, so after a "my_error" reply or a parse
                    // exception the next scroll asks again.
                    isLoadedCategories = true;
                    sideProgress.setVisibility(View.GONE);
                    centerProgressCard.setVisibility(View.GONE);
                    centerProgressCard2.setVisibility(View.GONE);
                    JSONObject response = new JSONObject(resp.toString());
                    // A reply that carries "my_error" adds no rows. Its message is shown as a
                    // toast, and the page number stays as it was.
                    if (!response.has("my_error")) {
                        JSONArray maindata = new JSONArray(response.optString("data"));

                        // With pageSize 10, a page of 10 rows leaves paging open; a later page of
                        // 4 rows sets the end flag, but those 4 rows are still added below.
                        if (maindata.length() < pageSize) {
                            isEndDataCategories = true;
                        }

                        for (int i = 0; i < maindata.length(); i++) {
                            JSONObject rowData = maindata.optJSONObject(i);
                            listData.add(rowData);
                        }

                        // Only the first page creates the adapter and the scroll listener. Later
                        // pages share the same listData list, so notifying the existing adapter is
                        // enough to show the new rows.
                        if (pageNoCategories == 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            FillList(type);
                        } else {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    } else if (response.has("my_error")) {
                        showToast(response.optString("my_error"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error shows the retry card; paging waits for the retry's answer.
                sideProgress.setVisibility(View.GONE);
                centerProgressCard2.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Builds the adapter over listData, a grid with MainActivity.gridSize columns, and the paging
     * scroll listener. It is called only for page 0, so the listener is added once per load of
     * that page.
     */
    public void FillList(final int type) {

        adapter = new RecyclerAdapterWithInterface(this.getLifecycleActivity(), listData, R.layout.custom_wallpapers, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder holder_, final int position) {
                final ViewHolder holder = (ViewHolder) holder_;
                try {

                    final JSONObject obj = listData.get(position);
                    // For the mobile types, "url" is a path joined to imagesBaseUrl. The length
                    // check passes only when that path is not empty: an empty path leaves the
                    // joined string exactly as long as the base, so the image is skipped.
                    if (type == MainActivity.typeMobilesSubTypes || type == MainActivity.typeMobiles) {
                        if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null &&
                                (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                            String url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                            Picasso.with(HomeFragmentWallpapers.this.getLifecycleActivity()).load(url).resize(widthPic, widthPic).into(holder.vhImageViews.get(getString(R.string.ivLabel)));
                        }
                    } else {
                        // For the other types, "url" is a full address. It must be longer than 10
                        // characters, and spaces are turned into "+" before Picasso loads it.
                        if (obj.optString("url") != null && obj.optString("url").length() > 10) {
                            String ur = obj.optString("url").replace(" ", "+");
                            Picasso.with(HomeFragmentWallpapers.this.getLifecycleActivity()).load(ur).resize(widthPic, widthPic).into(holder.vhImageViews.get(getString(R.string.ivLabel)));
                        }
                    }

                    // A tap stores the chosen address and the row position on MainActivity, sets
                    // the interstitial type to typeSelectWallpaper, and calls showInterstitial.
                    // Both branches apply the same checks as the image loading above.
                    holder.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (type == MainActivity.typeMobilesSubTypes || type == MainActivity.typeMobiles) {
                                if (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url") != null &&
                                        (((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url")).length() > ((MainActivity) getLifecycleActivity()).imagesBaseUrl.length()) {
                                    String url = ((MainActivity) getLifecycleActivity()).imagesBaseUrl + obj.optString("url");
                                    ((MainActivity) getLifecycleActivity()).selectedWallpaper = url;
                                    ((MainActivity) getLifecycleActivity()).position = position;
                                    ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectWallpaper;
                                    ((MainActivity) getLifecycleActivity()).showInterstitial();
                                }
                            } else {
                                if (obj.optString("url") != null && obj.optString("url").length() > 10) {
                                    ((MainActivity) getLifecycleActivity()).selectedWallpaper = obj.optString("url");
                                    ((MainActivity) getLifecycleActivity()).position = position;
                                    ((MainActivity) getLifecycleActivity()).interstitialType = MainActivity.typeSelectWallpaper;
                                    ((MainActivity) getLifecycleActivity()).showInterstitial();
                                }
                            }

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        final GridLayoutManager manager = new GridLayoutManager(this.getLifecycleActivity(), ((MainActivity) getLifecycleActivity()).gridSize);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With 10 rows loaded, the next page is asked for when position 9 is the last row
                // in view (10 == 9 + 1), but only if paging is not over and no request is waiting.
                if ((listData.size() == manager.findLastVisibleItemPosition() + 1) &&
                        !isEndDataCategories && isLoadedCategories) {
                    isLoadedCategories = false;
                    sideProgress.setVisibility(View.VISIBLE);
                    // Scrolls to the last loaded row while the side progress shows.
                    manager.scrollToPosition(listData.size() - 1);
                    // The page number is raised before the request, so getData sends the new page.
                    // A failed request keeps this number, and the retry asks for the same page
                    // again.
                    pageNoCategories = pageNoCategories + 1;
                    getData(HomeFragmentWallpapers.this.type);
                }
            }
        });

    }


}
