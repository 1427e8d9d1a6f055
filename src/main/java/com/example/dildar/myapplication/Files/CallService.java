package com.example.dildar.myapplication.Files;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.File;

import org.json.JSONObject;

/**
 * Sends params as the JSON body to baseUrl + method with Volley, and hands the reply or the error
 * to the VolleyMethods. With showProgress a progress dialog shows until the answer.
 */
public class CallService {
    private static RequestQueue queue;
    private static Context queueContext;

    public CallService(String baseUrl, String method, boolean showProgress, int httpMethod, JSONObject params, Activity activity, final VolleyMethods volleyMethods) {
        // Null without showProgress; dismiss accepts null, so both callbacks can call it
        // unconditionally.
        final ProgressDialog dialog = showProgress ? ProgressDialog.show(activity, null, "Loading...", true) : null;
        JsonObjectRequest request = new JsonObjectRequest(httpMethod, baseUrl + method, params,
                response -> {
                    // The dialog goes before the callback runs, on the reply path and the error
                    // path alike.
                    dismiss(dialog);
                    volleyMethods.onResponse(response);
                },
                error -> {
                    dismiss(dialog);
                    volleyMethods.onErrorResponse(error);
                });
        queue(activity).add(request);
    }

    /**
     * One queue for the application, made anew when the application is.
     */
    private static synchronized RequestQueue queue(Activity activity) {
        // A different application context means the application was made anew. The old queue is
        // stopped so its dispatcher threads end before a new queue takes its place.
        if (queue == null || queueContext != activity.getApplicationContext()) {
            if (queue != null) {
                queue.stop();
            }
            queueContext = activity.getApplicationContext();
            // Replies are cached on disk under the cache directory's "volley" folder.
            queue = new RequestQueue(new DiskBasedCache(new File(queueContext.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    private static void dismiss(ProgressDialog dialog) {
        // Skips a dialog that is already gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
