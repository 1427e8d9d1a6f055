/*
 * Installs multidex support through both the androidx and the support-library MultiDex classes as
 * soon as the base context is attached. On creation it logs, runs the DexBridge hook, and only
 * then performs the normal Application.onCreate.
 */
package com.example.dildar.myapplication.util;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        android.support.multidex.MultiDex.install(this);

    }

    public static void safedk_MyApplication_onCreate_859e9fb2fc1fed14a2915ef2e42540a0(MyApplication application) {
        application.super$onCreate();
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/example/dildar/myapplication/util/MyApplication;->onCreate()V");
        // let the SafeDK bridge run before the regular application start-up
        DexBridge.appClassOnCreateBefore(this);
        // The static method reaches Application.onCreate through the private super$onCreate,
        // because super cannot be called from a static context.
        safedk_MyApplication_onCreate_859e9fb2fc1fed14a2915ef2e42540a0(this);
    }

    private void super$onCreate() {
        super.onCreate();
    }
}
