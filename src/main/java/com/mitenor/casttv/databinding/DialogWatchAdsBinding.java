/*
 * Binds the dialog_watch_ads layout: two AppCompatButtons, an image view and a text view under a
 * ConstraintLayout root. Both inflate methods delegate to bind, which returns a binding only when
 * all four ids resolve and otherwise throws a NullPointerException naming the first missing id.
 * The class attaches no listeners, so click handling on the buttons is set by whoever holds the
 * binding.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

public final class DialogWatchAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoinPremium;

  @NonNull
  public final AppCompatButton btnWatchAds;

  @NonNull
  public final AppCompatImageView icWifi;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Every argument is non-null here, because bind leaves before construction on any failed lookup.
   */
  private DialogWatchAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoinPremium, @NonNull AppCompatButton btnWatchAds,
      @NonNull AppCompatImageView icWifi, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnJoinPremium = btnJoinPremium;
    this.btnWatchAds = btnWatchAds;
    this.icWifi = icWifi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout root rather than the
    // parent, which bind needs in order to find its children.
    View root = inflater.inflate(R.layout.dialog_watch_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchAdsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is btn_join_premium, btn_watch_ads, ic_wifi, tv_title. If both buttons are
    // missing, the message names btn_join_premium only.
    missingId: {
      id = R.id.btn_join_premium;
      AppCompatButton btnJoinPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPremium == null) {
        break missingId;
      }

      id = R.id.btn_watch_ads;
      AppCompatButton btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type throws
      // ClassCastException only after all four lookups succeed.
      return new DialogWatchAdsBinding((ConstraintLayout) rootView, btnJoinPremium, btnWatchAds,
          icWifi, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
