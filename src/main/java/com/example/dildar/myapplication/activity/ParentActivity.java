/*
 * Shared base for the app's activities, adding a dp-to-pixel helper.
 */
package com.example.dildar.myapplication.activity;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public class ParentActivity extends AppCompatActivity {

    public static int dpToPx(int dp) {
        // Uses the system display density. For example, 10 dp at density 2.75 gives 27.5, which
        // rounds to 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
