package com.melrora.sweaterdriver;

import android.app.Application;

import com.melrora.sweaterdriver.Utils.MySharedPreferences;

/**
 * Named in the manifest, so it is created before any activity or service and gives
 * MySharedPreferences its context.
 */
public class SweaterDriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MySharedPreferences.init(this);
    }
}
