/*
 * Gives typed access to the volume_button layout. Its fields are a ConstraintLayout root, a
 * backgroundShadow ImageView, a titleTextView, two nested ConstraintLayouts (upButton and
 * downButton) and their ImageViews (upIcon and downIcon). inflate builds the tree, optionally
 * attaches it, then calls bind; bind also works on a tree inflated elsewhere. bind resolves the
 * six children in a fixed order and constructs the instance only when all exist. Otherwise it
 * throws a NullPointerException naming the first missing ID, so a built instance never has a null
 * field.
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

import com.bribelio.ezremotetv.R;

public final class VolumeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundShadow;

  /**
   * Required ConstraintLayout with ID downButton. Its lookup casts to ConstraintLayout, so a view
   * with this ID of another type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout downButton;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final TextView titleTextView;

  /**
   * Required ConstraintLayout with ID upButton, checked fifth in bind after titleTextView.
   */
  @NonNull
  public final ConstraintLayout upButton;

  @NonNull
  public final ImageView upIcon;

  private VolumeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundShadow, @NonNull ConstraintLayout downButton,
      @NonNull ImageView downIcon, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout upButton, @NonNull ImageView upIcon) {
    this.rootView = rootView;
    this.backgroundShadow = backgroundShadow;
    this.downButton = downButton;
    this.downIcon = downIcon;
    this.titleTextView = titleTextView;
    this.upButton = upButton;
    this.upIcon = upIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's top view and not the parent. The addView below
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.volume_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order backgroundShadow, downButton, downIcon, titleTextView, upButton,
    // upIcon. Each sets id before searching, so a break carries the failing ID out. If upButton is
    // missing, for example, the first four are found, id is left as R.id.upButton, upIcon is never
    // searched for, and the error names upButton.
    missingId: {
      id = R.id.backgroundShadow;
      ImageView backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.downButton;
      ConstraintLayout downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.downIcon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.upButton;
      ConstraintLayout upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      id = R.id.upIcon;
      ImageView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new VolumeButtonBinding((ConstraintLayout) rootView, backgroundShadow, downButton,
          downIcon, titleTextView, upButton, upIcon);
    }
    // Turns the ID left in id into its full resource name, so the exception states which of the
    // six views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
