/*
 * Starts the ad and push-notification SDKs once when the process starts, and keeps a static
 * reference to itself for getInstance. It also stores one boolean flag in a private preferences
 * file. saveClick and getClick both reopen the file named by prefName on each call, so changing
 * prefName changes where the flag is written and read.
 */
package com.lannotro.dialoguefrancais;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

public class MyApplication extends Application {

    private static MyApplication singleton;
    public String prefName = "Click";
    private SharedPreferences mPrefs, preferences;

    public MyApplication(){}

 
    public static MyApplication getInstance(){
        return singleton;
    }
     public void onCreate(){

        super.onCreate();
        // Set before the SDKs start, so getInstance returns this object from here on. It is null
        // until onCreate runs.
        singleton = this;

        AudienceNetworkAds.initialize(this);
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).init();
         StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
         StrictMode.setVmPolicy(builder.build());
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
         {
             builder.detectFileUriExposure();
         }
         preferences = getSharedPreferences(
                 "app", Context.MODE_PRIVATE);
     }

    public void saveClick(boolean clicked) {
        mPrefs = getSharedPreferences(prefName,MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        prefsEditor.putBoolean("clickads", clicked); // value to store
        // commit writes synchronously and returns only after the value has been stored.
        prefsEditor.commit();
    }

    public boolean getClick() {
        mPrefs = getSharedPreferences(prefName,MODE_PRIVATE);
        if (mPrefs != null) {
            // Returns true when the flag has never been saved.
            return mPrefs.getBoolean("clickads", true);
        }
        return false;

    }
     protected void attachBaseContext(Context base) {
         super.attachBaseContext(base);
         // Runs before onCreate, so classes kept in secondary dex files can load during startup.
         MultiDex.install(this);
    }
}
