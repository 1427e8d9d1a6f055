/*
 * Shows a grid of the drawables named in the playicons string array and returns the tapped one to
 * the host activity. The grid's IconAdapter resolves the names to drawable ids once, when it is
 * constructed, and the fragment itself listens for clicks. The chosen id is appended to a content
 * URI under the IconsProvider authority, set as an OK result on the activity, and the activity
 * then finishes.
 */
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

public class IconFragmentPlay extends ParentFragment implements AdapterView.OnItemClickListener {

    public Uri CONTENT_URI;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.all_icons_main, container, false);

        //setup icon size
        int iconSise = this.getResources().getDimensionPixelSize(R.dimen.allapps_icon_preview);

        //setup gridview
        GridView gv = rootView.findViewById(R.id.icon_grid);
        gv.setAdapter(new IconAdapter(getLifecycleActivity(), iconSise));
        gv.setOnItemClickListener(this);

        CONTENT_URI = Uri.parse("content://" + IconsProvider.class.getCanonicalName());

        return rootView;
    }

    private void finish() {
        getLifecycleActivity().finish();
    }

    private void setResult(int resultCode, Intent intent) {
        getLifecycleActivity().setResult(resultCode, intent);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Each item is an Integer drawable id, so the path segment is that id in decimal. An id of
        // 7, for example, gives .../IconsProvider/7.
        String itemName = adapterView.getItemAtPosition(i).toString();
        Intent data = new Intent(null, Uri.withAppendedPath(CONTENT_URI, itemName));
        // The result is set before finishing so that the activity returns it.
        setResult(Activity.RESULT_OK, data);
        finish();
}

    private class IconAdapter extends BaseAdapter {
        private ArrayList<Integer> mThumbs;
        private Context mContext;

        public IconAdapter(Context context, int iconSise) {
            mContext = context;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView i;
            if (convertView == null) {
                i = new ImageView(mContext);
                // Only newly made cells get the fixed 82 by 82 pixel size. A reused cell just gets
                // a new image.
                i.setLayoutParams(new AbsListView.LayoutParams(82, 82));
            } else {
                i = (ImageView) convertView;
            }
            i.setImageResource(mThumbs.get(position));
            return i;
        }

        private void loadIcon() {
            mThumbs = new ArrayList<Integer>();
            // Names resolve against this fragment's resources and the application's package name.
            addIcon(getResources(), getLifecycleActivity().getApplication().getPackageName(), R.array.playicons);
        }

        private void addIcon(Resources res, String packageName, int arrayId) {
            String[] icons = res.getStringArray(arrayId);
            for (String icon : icons) {
                int id = res.getIdentifier(icon, "drawable", packageName);
                // A name with no matching drawable yields 0 and is skipped, so positions count
                // only the names that resolved, in array order.
                if (id != 0) {
                    mThumbs.add(id);
                }
            }

        }
    }
}
