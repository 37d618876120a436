/*
 * Holds typed references into the oval_functional_button layout: the ConstraintLayout root and two
 * AppCompatImageView children, backgroundShadow and iconImageView. inflate produces the view tree,
 * optionally adds it to a parent, then calls bind. bind resolves the children by ID and constructs
 * the instance only when both exist. Otherwise it raises a NullPointerException naming the missing
 * one, so fields are never null after construction.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelio.ezremotetv.R;

public final class OvalFunctionalButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundShadow;

  @NonNull
  public final AppCompatImageView iconImageView;

  private OvalFunctionalButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundShadow, @NonNull AppCompatImageView iconImageView) {
    this.rootView = rootView;
    this.backgroundShadow = backgroundShadow;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvalFunctionalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvalFunctionalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; false defers attachment to the explicit
    // addView, which runs only when attachToParent is true and so needs a non-null parent.
    View root = inflater.inflate(R.layout.oval_functional_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvalFunctionalButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks out if the view is absent. The code after
    // the block therefore knows which ID failed without tracking it separately.
    missingId: {
      id = R.id.backgroundShadow;
      // The generic lookup casts to the assigned type, so a view with this ID that is not an
      // AppCompatImageView throws ClassCastException rather than returning null.
      AppCompatImageView backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      return new OvalFunctionalButtonBinding((ConstraintLayout) rootView, backgroundShadow,
          iconImageView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, for
    // example one ending in id/iconImageView when that second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
