// Stand-in for SafeDK's Logger, which no registry serves: only the member the app calls,
// writing the message to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
