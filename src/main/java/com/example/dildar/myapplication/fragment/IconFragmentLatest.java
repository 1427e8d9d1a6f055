package com.example.dildar.myapplication.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.dildar.myapplication.ParentFragment;

import com.example.dildar.myapplication.util.IconsProvider;

import java.util.ArrayList;

import stock.nokia.mobile.wallpapers.R;

public class IconFragmentLatest extends ParentFragment implements
        AdapterView.OnItemClickListener {

    public Uri CONTENT_URI;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_icons_main, container, false);

        Resources r = getResources();
        int size = r.getDimensionPixelSize(R.dimen.allapps_icon_preview);

        GridView grid = view.findViewById(R.id.icon_grid);
        grid.setAdapter(new IconAdapter(getLifecycleActivity(), size));
        grid.setOnItemClickListener(this);

        // It is built when the view is created, ahead of any item click that reads it.
        CONTENT_URI = Uri.parse("content://"+ IconsProvider.class.getCanonicalName());
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // getItemAtPosition returns the Integer resource id stored in mThumbs, so its text is the
        // id in decimal.
        String iconType = parent.getItemAtPosition(position).toString();
        Intent data = new Intent(null, Uri.withAppendedPath(CONTENT_URI, iconType));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void finish() {
        getLifecycleActivity().finish();
    }

    private void setResult(int resultCode, Intent data) {
        getLifecycleActivity().setResult(resultCode, data);
    }

    /**
     * Loads the resource ids once, when it is constructed, and then serves them to the grid by
     * index as ImageView cells.
     */
    private class IconAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<Integer> mThumbs;

        public IconAdapter(Context context, int size) {
            this.mContext = context;
            loadIcon();
        }

        @Override
        public int getCount() {
            return mThumbs.size();
        }

        @Override
        public Object getItem(int i) {
            return mThumbs.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageView imageView;
            if (view == null) {
                imageView = new ImageView(mContext);
                // Only a newly made ImageView gets the 82 by 82 pixel params; a view handed back
                // for reuse keeps the ones it has.
                imageView.setLayoutParams(new AbsListView.LayoutParams(82,82));
            } else {
                imageView = (ImageView) view;
            }
            imageView.setImageResource(mThumbs.get(i));
            return imageView;
        }

        private void loadIcon() {
            mThumbs = new ArrayList<Integer>();
            Resources resources = getResources();
            String packageName = getLifecycleActivity().getApplication().getPackageName();
            addIcon(resources, packageName, R.array.latesticons);
        }

        /**
         * Each string in the array is looked up as a drawable in the app package. Any entry that
         * returns 0 is dropped, and repeated names produce repeated cells.
         */
        private void addIcon(Resources resources, String packageName, int list) {
            String[] extras = resources.getStringArray(list);
            for (String extra : extras) {
                int res = resources.getIdentifier(extra, "drawable", packageName);
                if (res != 0) {
                    mThumbs.add(res);
                }
            }
        }
    }
}
