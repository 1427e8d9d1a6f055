package com.example.dildar.myapplication.Files;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills one row of a RecyclerAdapterWithInterface.
 */
public interface FillAdapter {
    /**
     * holder comes from the adapter's onCreateViewHolder; position indexes the list the adapter
     * was given.
     */
    void setonBindRecyclerView(RecyclerView.ViewHolder holder, int position);
}
