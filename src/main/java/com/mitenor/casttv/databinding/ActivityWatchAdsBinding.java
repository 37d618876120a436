/*
 * Holds typed, non-null references to the views of the activity_watch_ads layout, so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the view tree and pass it
 * to bind, which resolves each id once beneath the root. The private constructor is called only
 * when every view is found. A missing view ends in an exception that names its resource, never in
 * a partly filled binding.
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

public final class ActivityWatchAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoinPremium;

  @NonNull
  public final AppCompatButton btnWatchAds;

  /**
   * No lookup fills this field: bind stores the root itself here, so it and getRoot() return the
   * same layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWantWatch;

  private ActivityWatchAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoinPremium, @NonNull AppCompatButton btnWatchAds,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWantWatch) {
    this.rootView = rootView;
    this.btnJoinPremium = btnJoinPremium;
    this.btnWatchAds = btnWatchAds;
    this.container = container;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.tvTitle = tvTitle;
    this.tvWantWatch = tvWantWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment; the caller then places getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater give the root layout params suited to that parent
    // without adding it. Attaching is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_watch_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException; it runs after
      // the two button checks, so a missing button is reported first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_want_watch;
      AppCompatTextView tvWantWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWantWatch == null) {
        break missingId;
      }

      return new ActivityWatchAdsBinding((ConstraintLayout) rootView, btnJoinPremium, btnWatchAds,
          container, ivClose, ivGift, tvTitle, tvWantWatch);
    }
    // Checks run in field order, so only the first absent view is named: with iv_gift and tv_title
    // both missing, the message ends in id/iv_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
