/*
 * Gives typed access to the twenty-nine child views of the activity_media_playing layout and to
 * its ConstraintLayout root. Both inflate overloads turn the layout resource into a view tree and
 * pass it to bind. bind can also be called directly on an existing tree. It looks up every
 * required id in declaration order and either builds an instance or throws, naming the first id
 * that is absent. Instances only hold these view references, which the private constructor sets
 * once and never changes.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;
import com.google.android.gms.ads.ez.nativead.AdmobNativeNew;

public final class ActivityMediaPlayingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the single method the ViewBinding interface
   * requires; bind casts its argument to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and is assigned only from a non-null lookup in bind, so
   * callers can use any of them without a null check.
   */
  @NonNull
  public final AdmobNativeNew adsNative;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icDown;

  @NonNull
  public final AppCompatImageView icFastForward;

  @NonNull
  public final AppCompatImageView icMode;

  @NonNull
  public final AppCompatImageView icMute;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView icPrevious;

  @NonNull
  public final AppCompatImageView icQueue;

  @NonNull
  public final AppCompatImageView icRewind;

  @NonNull
  public final AppCompatImageView icStop;

  @NonNull
  public final AppCompatImageView icUp;

  @NonNull
  public final AppCompatImageView icVolume;

  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final ConstraintLayout layoutMode;

  @NonNull
  public final ConstraintLayout layoutMute;

  @NonNull
  public final ConstraintLayout layoutQueue;

  @NonNull
  public final ConstraintLayout layoutStop;

  @NonNull
  public final ConstraintLayout layoutVolume;

  @NonNull
  public final AppCompatSeekBar seekbarController;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtMute;

  @NonNull
  public final AppCompatTextView txtRealtime;

  @NonNull
  public final AppCompatTextView txtValueVolume;

  @NonNull
  public final AppCompatTextView txtVolume;

  /**
   * Private, so bind is the only producer; its thirty arguments are the root followed by the
   * twenty-nine views, in the order of the field declarations.
   */
  private ActivityMediaPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobNativeNew adsNative, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icDown,
      @NonNull AppCompatImageView icFastForward, @NonNull AppCompatImageView icMode,
      @NonNull AppCompatImageView icMute, @NonNull AppCompatImageView icNext,
      @NonNull AppCompatImageView icPlay, @NonNull AppCompatImageView icPrevious,
      @NonNull AppCompatImageView icQueue, @NonNull AppCompatImageView icRewind,
      @NonNull AppCompatImageView icStop, @NonNull AppCompatImageView icUp,
      @NonNull AppCompatImageView icVolume, @NonNull AppCompatImageView ivCast,
      @NonNull ConstraintLayout layoutMode, @NonNull ConstraintLayout layoutMute,
      @NonNull ConstraintLayout layoutQueue, @NonNull ConstraintLayout layoutStop,
      @NonNull ConstraintLayout layoutVolume, @NonNull AppCompatSeekBar seekbarController,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtDuration, @NonNull AppCompatTextView txtMute,
      @NonNull AppCompatTextView txtRealtime, @NonNull AppCompatTextView txtValueVolume,
      @NonNull AppCompatTextView txtVolume) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.contentLayout = contentLayout;
    this.icBack = icBack;
    this.icDown = icDown;
    this.icFastForward = icFastForward;
    this.icMode = icMode;
    this.icMute = icMute;
    this.icNext = icNext;
    this.icPlay = icPlay;
    this.icPrevious = icPrevious;
    this.icQueue = icQueue;
    this.icRewind = icRewind;
    this.icStop = icStop;
    this.icUp = icUp;
    this.icVolume = icVolume;
    this.ivCast = ivCast;
    this.layoutMode = layoutMode;
    this.layoutMute = layoutMute;
    this.layoutQueue = layoutQueue;
    this.layoutStop = layoutStop;
    this.layoutVolume = layoutVolume;
    this.seekbarController = seekbarController;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.txtDuration = txtDuration;
    this.txtMute = txtMute;
    this.txtRealtime = txtRealtime;
    this.txtValueVolume = txtValueVolume;
    this.txtVolume = txtVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, which is the freshly inflated root when the instance
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root belongs to no hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent even when not attaching, so its layout params are generated for the root;
    // attaching is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_media_playing, parent, false);
    // attachToParent true with a null parent throws at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view still leaves the root added to
    // the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ads_native;
      // findChildViewById searches the root's descendants and yields null for an id no view
      // carries; the result is cast to the declared type, so a view of another class here throws
      // ClassCastException instead.
      AdmobNativeNew adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_down;
      AppCompatImageView icDown = ViewBindings.findChildViewById(rootView, id);
      if (icDown == null) {
        break missingId;
      }

      // Worked case: ic_back and ic_down exist but ic_fast_forward does not; id holds
      // R.id.ic_fast_forward at the break, so the reported name is ic_fast_forward, and the later
      // ids are never checked.
      id = R.id.ic_fast_forward;
      AppCompatImageView icFastForward = ViewBindings.findChildViewById(rootView, id);
      if (icFastForward == null) {
        break missingId;
      }

      id = R.id.ic_mode;
      AppCompatImageView icMode = ViewBindings.findChildViewById(rootView, id);
      if (icMode == null) {
        break missingId;
      }

      id = R.id.ic_mute;
      AppCompatImageView icMute = ViewBindings.findChildViewById(rootView, id);
      if (icMute == null) {
        break missingId;
      }

      id = R.id.ic_next;
      AppCompatImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.ic_previous;
      AppCompatImageView icPrevious = ViewBindings.findChildViewById(rootView, id);
      if (icPrevious == null) {
        break missingId;
      }

      id = R.id.ic_queue;
      AppCompatImageView icQueue = ViewBindings.findChildViewById(rootView, id);
      if (icQueue == null) {
        break missingId;
      }

      id = R.id.ic_rewind;
      AppCompatImageView icRewind = ViewBindings.findChildViewById(rootView, id);
      if (icRewind == null) {
        break missingId;
      }

      id = R.id.ic_stop;
      AppCompatImageView icStop = ViewBindings.findChildViewById(rootView, id);
      if (icStop == null) {
        break missingId;
      }

      id = R.id.ic_up;
      AppCompatImageView icUp = ViewBindings.findChildViewById(rootView, id);
      if (icUp == null) {
        break missingId;
      }

      id = R.id.ic_volume;
      AppCompatImageView icVolume = ViewBindings.findChildViewById(rootView, id);
      if (icVolume == null) {
        break missingId;
      }

      id = R.id.iv_cast;
      AppCompatImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      // Each container and the icon looked up earlier under a similar name are separate required
      // ids, so a layout that keeps ic_mode but drops layout_mode still fails here.
      id = R.id.layout_mode;
      ConstraintLayout layoutMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMode == null) {
        break missingId;
      }

      id = R.id.layout_mute;
      ConstraintLayout layoutMute = ViewBindings.findChildViewById(rootView, id);
      if (layoutMute == null) {
        break missingId;
      }

      id = R.id.layout_queue;
      ConstraintLayout layoutQueue = ViewBindings.findChildViewById(rootView, id);
      if (layoutQueue == null) {
        break missingId;
      }

      id = R.id.layout_stop;
      ConstraintLayout layoutStop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop == null) {
        break missingId;
      }

      id = R.id.layout_volume;
      ConstraintLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.seekbar_controller;
      // The seek bar is required like any other view; nothing in this class reads or sets its
      // progress.
      AppCompatSeekBar seekbarController = ViewBindings.findChildViewById(rootView, id);
      if (seekbarController == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Here tool_bar is cast to ConstraintLayout, while ActivityMainBinding types its own
      // tool_bar as LinearLayout; each binding follows its own layout, so changing the view's
      // class in this layout means changing this type as well.
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_mute;
      AppCompatTextView txtMute = ViewBindings.findChildViewById(rootView, id);
      if (txtMute == null) {
        break missingId;
      }

      id = R.id.txt_realtime;
      AppCompatTextView txtRealtime = ViewBindings.findChildViewById(rootView, id);
      if (txtRealtime == null) {
        break missingId;
      }

      id = R.id.txt_value_volume;
      AppCompatTextView txtValueVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtValueVolume == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      // Last lookup; once it succeeds, control falls through to the constructor call without
      // reaching the throw below.
      AppCompatTextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      // Passes the views in constructor order; the ConstraintLayout cast throws ClassCastException
      // if bind was given a root of another type, even though every child was found.
      return new ActivityMediaPlayingBinding((ConstraintLayout) rootView, adsNative, contentLayout,
          icBack, icDown, icFastForward, icMode, icMute, icNext, icPlay, icPrevious, icQueue,
          icRewind, icStop, icUp, icVolume, ivCast, layoutMode, layoutMute, layoutQueue, layoutStop,
          layoutVolume, seekbarController, toolBar, tvTitle, txtDuration, txtMute, txtRealtime,
          txtValueVolume, txtVolume);
    }
    // Only reachable via break, so id is the first missing view; the label and this local share
    // the name missingId because labels live in their own namespace. getResourceName gives a name
    // of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause, so an uncaught failure ends with
    // the missing resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
