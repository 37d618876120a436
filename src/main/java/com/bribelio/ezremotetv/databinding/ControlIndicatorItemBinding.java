/*
 * Binds the control_indicator_item layout to a MaterialCardView, an ImageView and a TextView, each
 * found by id, and also exposes the root ConstraintLayout as dpadSwitchContainer. bind resolves
 * the children in the order containerView, imageView, titleTextView and throws naming the first id
 * that is absent. Both inflate overloads end in bind.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bribelio.ezremotetv.R;

public final class ControlIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout dpadSwitchContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  private ControlIndicatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerView, @NonNull ConstraintLayout dpadSwitchContainer,
      @NonNull ImageView imageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.dpadSwitchContainer = dpadSwitchContainer;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.control_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlIndicatorItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.containerView;
      MaterialCardView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it can never be reported missing.
      // id still holds R.id.containerView at this point but is overwritten before the next check.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout dpadSwitchContainer = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ControlIndicatorItemBinding((ConstraintLayout) rootView, containerView,
          dpadSwitchContainer, imageView, titleTextView);
    }
    // Example: a layout without titleTextView passes the first two checks and reaches this line
    // with id set to R.id.titleTextView, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
