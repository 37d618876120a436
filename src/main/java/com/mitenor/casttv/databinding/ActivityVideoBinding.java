/*
 * Wraps the video list screen layout, activity_video, holding its ConstraintLayout root and six
 * named children: a banner ad, two icons, a RecyclerView, a toolbar and a title. inflate always
 * goes through bind, which finds each child by id in a fixed order. bind creates the instance only
 * when all six are present, and otherwise throws with the first missing id. The RecyclerView is
 * only referenced here; nothing in this class sets its adapter or layout manager.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;
import com.google.android.gms.ads.ez.banner.BannerAd;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BannerAd view found under id banner. Its type must match, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BannerAd banner;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final RecyclerView rcvVideos;

  /**
   * Unlike in the menu layout, toolBar here is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after checking that none of the six views is null.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAd banner,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivCast,
      @NonNull RecyclerView rcvVideos, @NonNull ConstraintLayout toolBar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.icBack = icBack;
    this.ivCast = ivCast;
    this.rcvVideos = rcvVideos;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call yields the layout root, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from banner to tv_title and stop at the first null. For example, a layout
      // lacking rcv_videos fails on rcv_videos, and tool_bar and tv_title are never checked.
      id = R.id.banner;
      BannerAd banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_cast;
      AppCompatImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.rcv_videos;
      RecyclerView rcvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideos == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-ConstraintLayout root fails here
      // with ClassCastException.
      return new ActivityVideoBinding((ConstraintLayout) rootView, banner, icBack, ivCast, rcvVideos,
          toolBar, tvTitle);
    }
    // Produces a name like com.mitenor.casttv:id/iv_cast for the id that failed, and the exception
    // message includes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
