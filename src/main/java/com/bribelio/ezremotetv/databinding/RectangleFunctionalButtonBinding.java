/*
 * Maps the rectangle_functional_button layout to typed fields: the ConstraintLayout root, a
 * backgroundShadow and an iconImageView, both AppCompatImageView. There are two entry points.
 * inflate builds the layout, attaches it to the parent if asked, then binds it. bind works on any
 * already inflated root. Binding checks the shadow first and the icon second, and throws a
 * NullPointerException carrying the first absent view's resource name. A successfully built
 * instance therefore has both child fields set.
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

public final class RectangleFunctionalButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundShadow;

  @NonNull
  public final AppCompatImageView iconImageView;

  private RectangleFunctionalButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static RectangleFunctionalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectangleFunctionalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually lets bind always receive the layout's
    // own root view. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.rectangle_functional_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectangleFunctionalButtonBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that returned null. The two statements
    // after the block turn that ID into the error message.
    missingId: {
      id = R.id.backgroundShadow;
      AppCompatImageView backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Only reached when both children were found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new RectangleFunctionalButtonBinding((ConstraintLayout) rootView, backgroundShadow,
          iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
