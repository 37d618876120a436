/*
 * Binds the touch_pad layout, whose single required child is a MaterialCardView with ID touchpad
 * inside a ConstraintLayout root. inflate builds the tree, optionally attaches it to a parent,
 * then calls bind. bind finds the card view, or throws a NullPointerException with its resource
 * name if it is absent.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bribelio.ezremotetv.R;

public final class TouchPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView touchpad;

  private TouchPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView touchpad) {
    this.rootView = rootView;
    this.touchpad = touchpad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching, so root stays the layout's own top view. The
    // explicit addView handles attachment, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.touch_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchPadBinding bind(@NonNull View rootView) {
    // One child means bind throws directly on a failed lookup instead of using a labeled block.
    // The lookup also throws ClassCastException if the view with this ID is not a
    // MaterialCardView.
    int id = R.id.touchpad;
    MaterialCardView touchpad = ViewBindings.findChildViewById(rootView, id);
    if (touchpad == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws.
    return new TouchPadBinding((ConstraintLayout) rootView, touchpad);
  }
}
