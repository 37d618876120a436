/*
 * A RelativeLayout that inflates the native_pangle layout into itself, hides itself and requests
 * one Pangle native ad as soon as it is constructed. When the ad loads, the view becomes visible
 * and fills its title, description, icon, button, ad logo and media slots from the ad data. It
 * also registers the button, icon and title with the SDK as clickable views. On error it stays
 * hidden, and either outcome is also passed to an optional LoadAdCallback.
 */
package com.google.android.gms.ads.ez.pangle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.google.android.gms.ads.ez.R;
import com.google.android.gms.ads.ez.adparam.AdUnit;
import com.google.android.gms.ads.ez.listenner.LoadAdCallback;

import java.util.ArrayList;
import java.util.List;

public class PangleNative extends RelativeLayout {
    private static final String TAG = "PangleNative";
    private Context mContext;
    /**
     * Read only when a load result arrives, so a callback set after construction is still used if
     * it is set before the SDK answers. If it is left null, results are only logged.
     */
    private LoadAdCallback loadAdCallback;

    public void setLoadAdCallback(LoadAdCallback loadAdCallback) {
        this.loadAdCallback = loadAdCallback;
    }

    public PangleNative(Context context) {
        super(context);
        this.mContext = context;
        initViews();
    }

    public PangleNative(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    /**
     * Called from both constructors, so every instance starts exactly one load, and nothing here
     * retries after an error.
     */
    private void initViews() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // adView is the PangleNative itself and is later registered as the ad container.
        View adView = LayoutInflater.from(mContext).inflate(R.layout.native_pangle,this);

        TextView mTitle = adView.findViewById(R.id.ad_title);
        TextView mDescription = adView.findViewById(R.id.ad_desc);
        ImageView mIcon = adView.findViewById(R.id.ad_icon);
        ImageView mDislike = adView.findViewById(R.id.ad_dislike);
        Button mCreativeButton = adView.findViewById(R.id.creative_btn);
        RelativeLayout mAdLogoView = adView.findViewById(R.id.ad_logo);
        FrameLayout mImageOrVideoView = adView.findViewById(R.id.ad_video);

        PAGNativeRequest request = new PAGNativeRequest();
        // Hidden until an ad arrives so an empty layout takes no space.
        this.setVisibility(GONE);


        PAGNativeAd.loadAd(AdUnit.getPangleNativeId(), request, new PAGNativeAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: "+message );
                if (loadAdCallback != null) loadAdCallback.onError();
                PangleNative.this.setVisibility(GONE);
            }

            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                // The callback fires before any of the views below are filled.
                if (loadAdCallback != null) loadAdCallback.onLoaded();
                Log.e(TAG, "onAdLoaded: " );
                PangleNative.this.setVisibility(VISIBLE);
                PAGNativeAdData item = ad.getNativeAdData();

                mTitle.setText(item.getTitle());
                mDescription.setText(item.getDescription());

                PAGImageItem icon = item.getIcon();
                // When the ad has no icon or no icon URL, the icon slot keeps whatever the layout
                // gives it.
                if (icon != null && icon.getImageUrl() != null) {
                    Glide.with(mContext).load(icon.getImageUrl()).into(mIcon);
                }
                // TextUtils.isEmpty covers both null and "", so either one falls back to the fixed
                // label.
                mCreativeButton.setText(TextUtils.isEmpty(item.getButtonText()) ? "Install Now" : item.getButtonText());
                ImageView adLogoImageView = (ImageView) item.getAdLogoView();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // The SDK's logo view is added so that it fills the logo container.
                mAdLogoView.addView(adLogoImageView, layoutParams);
                View mediaView = item.getMediaView();
                mImageOrVideoView.addView(mediaView);

                List<View> clickViews = new ArrayList<>();
                clickViews.add(mCreativeButton);
                clickViews.add(mIcon);
                clickViews.add(mTitle);


                // The creative list holds the same three views as the click list.
                List<View> creativeViews = new ArrayList<>();
                creativeViews.add(mCreativeButton);
                creativeViews.add(mIcon);
                creativeViews.add(mTitle);
                // mDislike is handed to the SDK as the dislike control. The interaction callbacks
                // are empty, so clicks and impressions are not forwarded to loadAdCallback.
                ad.registerViewForInteraction((ViewGroup) adView, clickViews, creativeViews, mDislike, new PAGNativeAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShowed() {

                    }

                    @Override
                    public void onAdDismissed() {

                    }
                });
            }
        });
    }
}
