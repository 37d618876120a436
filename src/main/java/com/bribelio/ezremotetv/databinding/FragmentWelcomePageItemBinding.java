/*
 * Inflates the welcome-page item layout and turns its root view into a binding that holds typed
 * references to the four child views. Both inflate overloads end in bind. bind looks each child up
 * by id under the root and passes the four views to the private constructor, so a binding exists
 * only when every view was found. When a view is absent, bind throws instead, naming the first
 * missing id.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelio.ezremotetv.R;

/**
 * Holds the four views of the fragment_welcome_page_item layout; all are required and the root
 * must be a ConstraintLayout.
 */
public final class FragmentWelcomePageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  private FragmentWelcomePageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView descriptionTextView,
      @NonNull ImageView imageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated detached and its layout attributes have no parent
    // from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated root is what gets bound; attaching is done by
    // hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_welcome_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePageItemBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves the block on the first null, so later views are not searched once one is
    // missing.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentWelcomePageItemBinding((ConstraintLayout) rootView, continueButton,
          descriptionTextView, imageView, titleTextView);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
