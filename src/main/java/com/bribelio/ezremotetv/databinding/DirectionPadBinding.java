/*
 * Binds the direction_pad layout to nine views beneath its ConstraintLayout root: four
 * MaterialCardViews for channel and volume, a CircleDPad, an inner ConstraintLayout, two
 * LinearLayoutCompat columns and a FrameLayout okButton. bind looks each one up by id in the order
 * the fields are declared and builds the binding only if all nine exist. Otherwise it throws
 * naming the first missing id. Both inflate overloads inflate the layout detached and delegate to
 * bind.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bribelio.ezremotetv.R;
import com.bribelio.ezremotetv.ui.fragments.main.components.CircleDPad;

public final class DirectionPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView channelDownButton;

  @NonNull
  public final MaterialCardView channelUpButton;

  @NonNull
  public final CircleDPad circleDPad;

  /**
   * Found by id lookup like the other children, unlike the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final LinearLayoutCompat firstColumn;

  @NonNull
  public final FrameLayout okButton;

  @NonNull
  public final LinearLayoutCompat secondColumn;

  @NonNull
  public final MaterialCardView volumeDownButton;

  @NonNull
  public final MaterialCardView volumeUpButton;

  /**
   * Private and called only from bind, after all nine lookups returned non-null views.
   */
  private DirectionPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView channelDownButton, @NonNull MaterialCardView channelUpButton,
      @NonNull CircleDPad circleDPad, @NonNull ConstraintLayout containerView,
      @NonNull LinearLayoutCompat firstColumn, @NonNull FrameLayout okButton,
      @NonNull LinearLayoutCompat secondColumn, @NonNull MaterialCardView volumeDownButton,
      @NonNull MaterialCardView volumeUpButton) {
    this.rootView = rootView;
    this.channelDownButton = channelDownButton;
    this.channelUpButton = channelUpButton;
    this.circleDPad = circleDPad;
    this.containerView = containerView;
    this.firstColumn = firstColumn;
    this.okButton = okButton;
    this.secondColumn = secondColumn;
    this.volumeDownButton = volumeDownButton;
    this.volumeUpButton = volumeUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectionPadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectionPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. When attachToParent is true
    // the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.direction_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectionPadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id set to the view that failed, and the lookup order
    // decides the message. For example, if both okButton and volumeUpButton are absent, the first
    // five lookups succeed and okButton fails. The exception then names okButton, and
    // volumeUpButton is never searched.
    missingId: {
      id = R.id.channelDownButton;
      MaterialCardView channelDownButton = ViewBindings.findChildViewById(rootView, id);
      if (channelDownButton == null) {
        break missingId;
      }

      id = R.id.channelUpButton;
      MaterialCardView channelUpButton = ViewBindings.findChildViewById(rootView, id);
      if (channelUpButton == null) {
        break missingId;
      }

      id = R.id.circleDPad;
      CircleDPad circleDPad = ViewBindings.findChildViewById(rootView, id);
      if (circleDPad == null) {
        break missingId;
      }

      id = R.id.containerView;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.firstColumn;
      LinearLayoutCompat firstColumn = ViewBindings.findChildViewById(rootView, id);
      if (firstColumn == null) {
        break missingId;
      }

      id = R.id.okButton;
      FrameLayout okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.secondColumn;
      LinearLayoutCompat secondColumn = ViewBindings.findChildViewById(rootView, id);
      if (secondColumn == null) {
        break missingId;
      }

      id = R.id.volumeDownButton;
      MaterialCardView volumeDownButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeDownButton == null) {
        break missingId;
      }

      id = R.id.volumeUpButton;
      MaterialCardView volumeUpButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeUpButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-view error.
      return new DirectionPadBinding((ConstraintLayout) rootView, channelDownButton,
          channelUpButton, circleDPad, containerView, firstColumn, okButton, secondColumn,
          volumeDownButton, volumeUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
