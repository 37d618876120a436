/*
 * Exposes the views of the remote_layout_setting_navigation_item layout through typed fields: a
 * ConstraintLayout root, a CardView, two ImageViews (content image and selected indicator) and two
 * TextViews (title and description). inflate creates the tree and immediately binds it; bind alone
 * serves a tree inflated by other means. bind resolves the five children in a fixed order. It
 * stops at the first missing one with a NullPointerException naming that ID, so a returned
 * instance has all six references non-null.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelio.ezremotetv.R;

public final class RemoteLayoutSettingNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required child view with ID cardView. bind refuses to build the binding without it, so this
   * field is never null.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView contentImageView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Required ImageView with ID selectedIndicator, looked up fourth in bind.
   */
  @NonNull
  public final ImageView selectedIndicator;

  @NonNull
  public final TextView titleTextView;

  private RemoteLayoutSettingNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView contentImageView,
      @NonNull TextView descriptionTextView, @NonNull ImageView selectedIndicator,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentImageView = contentImageView;
    this.descriptionTextView = descriptionTextView;
    this.selectedIndicator = selectedIndicator;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteLayoutSettingNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteLayoutSettingNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is always the layout root, which bind
    // requires. The optional addView below performs attachment only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.remote_layout_setting_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteLayoutSettingNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: cardView, contentImageView, descriptionTextView,
    // selectedIndicator, titleTextView. If descriptionTextView is missing, for example, the first
    // two succeed, id is left as R.id.descriptionTextView and the break skips the last two
    // lookups. The error then names descriptionTextView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      ImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached after all five lookups returned a view. The root is cast to ConstraintLayout,
      // so the layout's top-level element must be one.
      return new RemoteLayoutSettingNavigationItemBinding((ConstraintLayout) rootView, cardView,
          contentImageView, descriptionTextView, selectedIndicator, titleTextView);
    }
    // Converts the ID of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
