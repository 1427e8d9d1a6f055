// Stand-in for SafeDK's DexBridge, which no registry serves: the SDK monitor it starts is not
// rebuilt, so the hook the application calls before its onCreate does nothing.
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {

    public static void appClassOnCreateBefore(Application application) {
    }
}
