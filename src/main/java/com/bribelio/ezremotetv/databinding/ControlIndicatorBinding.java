/*
 * Binds the control_indicator layout: a ConstraintLayout root holding a CardView and three
 * ControlIndicatorItem views named dpadSwitch, numberPadSwitch and touchPadSwitch. Either inflate
 * overload builds the view hierarchy and passes it to bind. bind resolves the four children by id
 * in declaration order and throws on the first one that is absent.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelio.ezremotetv.R;
import com.bribelio.ezremotetv.ui.fragments.main.components.ControlIndicatorItem;

public final class ControlIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerView;

  @NonNull
  public final ControlIndicatorItem dpadSwitch;

  @NonNull
  public final ControlIndicatorItem numberPadSwitch;

  @NonNull
  public final ControlIndicatorItem touchPadSwitch;

  /**
   * Reached only from bind, after all four children were found, so no field is ever null.
   */
  private ControlIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerView, @NonNull ControlIndicatorItem dpadSwitch,
      @NonNull ControlIndicatorItem numberPadSwitch, @NonNull ControlIndicatorItem touchPadSwitch) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.dpadSwitch = dpadSwitch;
    this.numberPadSwitch = numberPadSwitch;
    this.touchPadSwitch = touchPadSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. Attachment happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.control_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlIndicatorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id naming the missing view. For example, a
    // layout without numberPadSwitch passes containerView and dpadSwitch, then breaks with id
    // equal to R.id.numberPadSwitch, and touchPadSwitch is never checked.
    missingId: {
      id = R.id.containerView;
      CardView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.dpadSwitch;
      ControlIndicatorItem dpadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dpadSwitch == null) {
        break missingId;
      }

      id = R.id.numberPadSwitch;
      ControlIndicatorItem numberPadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (numberPadSwitch == null) {
        break missingId;
      }

      id = R.id.touchPadSwitch;
      ControlIndicatorItem touchPadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (touchPadSwitch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ControlIndicatorBinding((ConstraintLayout) rootView, containerView, dpadSwitch,
          numberPadSwitch, touchPadSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
