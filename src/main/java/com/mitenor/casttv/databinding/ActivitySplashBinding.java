/*
 * Wraps the splash screen layout, activity_splash, and exposes its ConstraintLayout root, a
 * RoundedImageView under id ic and a text view under id tv_bottom. inflate creates the layout and
 * passes its root to bind. bind returns an instance only when both views are found.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the view under id ic must be that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ic;

  @NonNull
  public final AppCompatTextView tvBottom;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ic,
      @NonNull AppCompatTextView tvBottom) {
    this.rootView = rootView;
    this.ic = ic;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the new root. The parent still shapes that root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Needs a non-null parent in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // ic is checked before tv_bottom, so when both are absent the error names ic.
      id = R.id.ic;
      RoundedImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ic, tvBottom);
    }
    // Turns the failed id into a name such as com.mitenor.casttv:id/tv_bottom for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
