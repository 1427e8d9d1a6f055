package com.example.dildar.myapplication.Files;

import com.android.volley.VolleyError;

/**
 * Receives what a CallService request brings back: the reply, or the network error.
 */
public interface VolleyMethods {
    /**
     * A CallService request always passes its JSONObject reply here.
     */
    void onResponse(Object response);

    void onErrorResponse(VolleyError error);
}
