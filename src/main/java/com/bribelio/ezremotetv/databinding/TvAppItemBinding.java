/*
 * Binds the tv_app_item layout, exposing its ConstraintLayout root and one required ImageView,
 * imageView. inflate creates the tree, optionally attaches it to a parent, then hands it to bind.
 * bind looks up the image view and either wraps both views or throws a NullPointerException naming
 * the missing ID.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelio.ezremotetv.R;

public final class TvAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private TvAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means root is always the layout's top view, which bind needs. Any attachment
    // is done by the explicit addView, only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.tv_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvAppItemBinding bind(@NonNull View rootView) {
    // With a single child, bind throws at once on a null lookup instead of carrying the ID out of
    // a labeled block.
    int id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
    return new TvAppItemBinding((ConstraintLayout) rootView, imageView);
  }
}
