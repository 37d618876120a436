/*
 * Binds the scan_tv_list_item_view layout, giving typed fields for its ConstraintLayout root,
 * hostTextView, iconImageView, titleTextView and tvImageView. inflate creates the view tree,
 * optionally adds it to a parent, then defers to bind. bind can also be applied to an existing
 * tree. bind checks the four children in that order and builds the instance only if all are
 * present. Otherwise it throws a NullPointerException with the resource name of the first one
 * missing.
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

public final class ScanTvListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required TextView with ID hostTextView, the first child bind resolves.
   */
  @NonNull
  public final TextView hostTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Required ImageView with ID tvImageView, the last child bind resolves.
   */
  @NonNull
  public final ImageView tvImageView;

  private ScanTvListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hostTextView, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView, @NonNull ImageView tvImageView) {
    this.rootView = rootView;
    this.hostTextView = hostTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.tvImageView = tvImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanTvListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent layout parameters and no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanTvListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately means root is always the layout's own top
    // view, never the parent. That is the view bind expects.
    View root = inflater.inflate(R.layout.scan_tv_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanTvListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before looking it up, so a break carries the failing ID out
    // of the block. If iconImageView is absent, hostTextView has already been found, the break
    // happens with id equal to R.id.iconImageView, and titleTextView and tvImageView are never
    // searched for.
    missingId: {
      id = R.id.hostTextView;
      TextView hostTextView = ViewBindings.findChildViewById(rootView, id);
      if (hostTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvImageView;
      ImageView tvImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvImageView == null) {
        break missingId;
      }

      // Reached only with all four children found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ScanTvListItemViewBinding((ConstraintLayout) rootView, hostTextView, iconImageView,
          titleTextView, tvImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
