/*
 * Wraps the setting_list_item_view layout, exposing its ConstraintLayout root, a rightArrowIcon
 * ImageView and a titleTextView TextView. inflate builds the tree and calls bind; bind alone fits
 * a tree inflated elsewhere. bind resolves the arrow first and the title second. Binding fails
 * with a NullPointerException naming whichever required view is missing first, so no field of a
 * built instance is null.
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

public final class SettingListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightArrowIcon;

  @NonNull
  public final TextView titleTextView;

  private SettingListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightArrowIcon, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.rightArrowIcon = rightArrowIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; the view a caller adds to its hierarchy or hands to a
    // container.
    return rootView;
  }

  @NonNull
  public static SettingListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, is used only to create the root's layout parameters. The addView
    // below attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing arrow icon breaks out with id still equal to R.id.rightArrowIcon, so the title is
    // never looked up and the message names the arrow.
    missingId: {
      id = R.id.rightArrowIcon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new SettingListItemViewBinding((ConstraintLayout) rootView, rightArrowIcon,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
