/*
 * Puts a transparent, translucent window the size of the screen over the app for two seconds and
 * then removes it. The static showOverlay uses remote config values to decide whether to show it,
 * then builds a new view and calls the instance showOverlay. That method adds the view to the
 * window manager, using layout parameters computed once in the constructor, and starts a timer
 * that removes the view again.
 */
package com.google.android.gms.ads.ez;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.ez.remote.AppConfigs;

public class OverlayView extends LinearLayout {
    private Context mContext;
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;

    /**
     * The context must be an Activity for the overlay to appear, because showOverlay casts it
     * before adding the view.
     */
    public OverlayView(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initViews();
    }

    private void initViews() {
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // The parameters are built once here and reused by every showOverlay call on this
        // instance.
        params = getLayoutParam();

        setBackgroundColor(Color.TRANSPARENT);

    }

    public void showOverlay() {
        try {
            // If mContext is not an Activity, this cast throws and the outer catch logs the error,
            // so addView is never reached and no timer starts.
            Log.e("OverlayView", "showOverlay: " + ((Activity)mContext).getClass().toString());
            windowManager.addView(this, params);
            // Remove the overlay again after two seconds
            CountDownTimer timer = new CountDownTimer(2000, 2000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    try {
                        Log.e("OverlayView", "remove: " );
                        windowManager.removeView(OverlayView.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The timer starts only after addView has succeeded, so onFinish removes a view that
            // was attached; if removal fails anyway, the error is only logged.
            timer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private WindowManager.LayoutParams getLayoutParam() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        params.y = 0;

        // Using the smaller side as the width and the larger as the height gives portrait
        // dimensions in either orientation: a 1920x1080 landscape display yields width 1080 and
        // height 1920.
        params.width = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        params.height = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);


        // These window flags must stay in sync with the transparent, translucent setup below.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;

        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;

        return params;
    }

    public static void showOverlay(Context context) {
        Log.e("TAG", "showOverlay: " + AppConfigs.getBoolean("enable_overlay"));
        if (AppConfigs.getBoolean("enable_overlay")) {
            Log.e("TAG", "showOverlay: " + AppConfigs.getInt("app_update_version"));
            // The overlay shows only when the configured update version differs from the running
            // version code, for example 12 configured against 11 installed. The version code is
            // read from the current activity, not from the context passed in.
            if (AppConfigs.getInt("app_update_version") != Utils.getVersionCode(EzApplication.getInstance().getCurrentActivity())) {
                OverlayView adsOverlay = new OverlayView(context);
                adsOverlay.showOverlay();
            }
        }
    }

}
