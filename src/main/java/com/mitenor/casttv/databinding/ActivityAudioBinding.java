/*
 * The one-argument inflate passes no parent. The three-argument inflate inflates activity_audio
 * without attaching it, adds the root to parent only when asked, and then hands the root to bind.
 * bind looks up the views in a fixed order: back icon, cast icon, then grid. The first view it
 * cannot find ends the lookup and leads to the exception.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

/**
 * Holds the views of activity_audio: the back and cast icons and the audio grid. bind fills every
 * field with a non-null view or throws.
 */
public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final RecyclerView rcvAudios;

  private ActivityAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivCast,
      @NonNull RecyclerView rcvAudios) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivCast = ivCast;
    this.rcvAudios = rcvAudios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Because lookups run in this order, when both ic_back and iv_cast are missing the message
      // names ic_back.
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

      id = R.id.rcv_audios;
      RecyclerView rcvAudios = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudios == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      return new ActivityAudioBinding((ConstraintLayout) rootView, icBack, ivCast, rcvAudios);
    }
    // id still holds the id that failed, and getResourceName turns it into a package:type/entry
    // name such as ...:id/rcv_audios.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
