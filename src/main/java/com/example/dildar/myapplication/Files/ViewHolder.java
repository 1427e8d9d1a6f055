/*
 * Walks a row's view tree once, when the holder is made, and indexes every TextView and ImageView
 * that has an id by that id's resource entry name. Binding code can then look views up by name
 * instead of searching the tree on each bind.
 */
package com.example.dildar.myapplication.Files;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Holds a row and its text and image views, each under the name of its id (the values of
 * R.string.tvRating1, tvRating2 and ivLabel).
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public View view;
    public HashMap<String, TextView> vhTextViews = new HashMap<>();
    public HashMap<String, ImageView> vhImageViews = new HashMap<>();

    public ViewHolder(View itemView) {
        super(itemView);
        view = itemView;
        collect(itemView);
    }

    /**
     * Depth-first: a view with an id is filed before its children are visited, and a view without
     * an id is skipped while its children are still walked. Buttons land in vhTextViews because
     * they extend TextView. When two views share an entry name, the one visited last wins.
     */
    private void collect(View child) {
        if (child.getId() != View.NO_ID) {
            String name = child.getResources().getResourceEntryName(child.getId());
            if (child instanceof TextView) {
                vhTextViews.put(name, (TextView) child);
            } else if (child instanceof ImageView) {
                vhImageViews.put(name, (ImageView) child);
            }
        }
        if (child instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) child).getChildCount(); i++) {
                collect(((ViewGroup) child).getChildAt(i));
            }
        }
    }
}
