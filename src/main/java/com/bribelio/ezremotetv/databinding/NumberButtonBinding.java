/*
 * Binds the number_button layout, exposing its ConstraintLayout root, the backgroundShadow
 * ImageView and the titleTextView TextView as final fields. inflate creates the tree and hands it
 * to bind; bind can also be used on a tree inflated elsewhere. Children are looked up in a fixed
 * order: shadow first, then title. The first one absent aborts binding with a NullPointerException
 * that carries its resource name, so a returned object never holds a null view.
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

public final class NumberButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundShadow;

  @NonNull
  public final TextView titleTextView;

  private NumberButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundShadow, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundShadow = backgroundShadow;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the addView below is the only attachment. The parent,
    // when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.number_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberButtonBinding bind(@NonNull View rootView) {
    int id;
    // If backgroundShadow is missing, id still equals R.id.backgroundShadow at the break, so the
    // title lookup is skipped and the error names the shadow view.
    missingId: {
      id = R.id.backgroundShadow;
      ImageView backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NumberButtonBinding((ConstraintLayout) rootView, backgroundShadow, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
