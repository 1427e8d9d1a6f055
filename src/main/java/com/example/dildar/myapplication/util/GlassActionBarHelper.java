/*
 * Wraps a caller-chosen layout inside the gab__frame layout and listens to the frame's layout
 * passes, though the listener does nothing. contentLayout must be called before createView,
 * because the id otherwise stays 0, which names no layout.
 */
package com.example.dildar.myapplication.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import stock.nokia.mobile.wallpapers.R;

public class GlassActionBarHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private int contentLayout;
    private FrameLayout frame;
    private View content;

    public GlassActionBarHelper contentLayout(int contentLayout) {
        this.contentLayout = contentLayout;
        return this;
    }

    public View createView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        frame = (FrameLayout) inflater.inflate(R.layout.gab__frame, null);
        content = inflater.inflate(contentLayout, frame, false);
        // Index 0 puts the content beneath any children that gab__frame already holds, because
        // earlier children are drawn first.
        frame.addView(content, 0);
        frame.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return frame;
    }

    @Override
    public void onGlobalLayout() {

    }
}
