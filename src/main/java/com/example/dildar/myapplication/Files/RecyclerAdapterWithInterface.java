/*
 * Shows a list of JSON rows in a RecyclerView. Each row view is inflated from the given layout
 * into this package's ViewHolder, which gathers the row's views by name. All binding is handed to
 * the FillAdapter callback, which reads the row itself by position. The adapter reads only the
 * list's size, so rows added to the caller's list show once the adapter is notified.
 */
package com.example.dildar.myapplication.Files;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Shows a list of JSON rows, each in the given row layout, filled by the FillAdapter.
 */
public class RecyclerAdapterWithInterface extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The caller's own list, held by reference, so getItemCount always reflects its current size.
     */
    private final ArrayList<JSONObject> listData;
    private final int layout;
    private final FillAdapter fillAdapter;

    public RecyclerAdapterWithInterface(Context context, ArrayList<JSONObject> listData, int layout, FillAdapter fillAdapter) {
        this.context = context;
        this.listData = listData;
        this.layout = layout;
        this.fillAdapter = fillAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter binds nothing itself; the callback must cast holder to ViewHolder to reach
        // its name maps.
        fillAdapter.setonBindRecyclerView(holder, position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
