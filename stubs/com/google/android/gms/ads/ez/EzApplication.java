// Stand-in for the ad library's EzApplication (not served by any registry): the Application base
// that remembers the running Application and the activity in front.
package com.google.android.gms.ads.ez;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stores itself statically in onCreate, then tracks the front activity through lifecycle
 * callbacks: set on create or resume, cleared when that same activity is destroyed.
 */
public class EzApplication extends Application {
    private static EzApplication instance;
    private Activity currentActivity;

    public static EzApplication getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) currentActivity = null;
            }
        });
    }
}
