/*
 * Binds the remote_layout_setting_header layout, whose only required child is titleTextView inside
 * a ConstraintLayout root. inflate builds the tree, optionally attaches it, then calls bind, which
 * looks up the single child. If the child is absent, bind throws a NullPointerException with its
 * resource name. Otherwise it wraps both views in a new instance.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelio.ezremotetv.R;

public final class RemoteLayoutSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  private RemoteLayoutSettingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteLayoutSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteLayoutSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attachment happens on the
    // following lines when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.remote_layout_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteLayoutSettingHeaderBinding bind(@NonNull View rootView) {
    // With one child to check, bind throws directly on a null result instead of using a labeled
    // block to remember which ID failed.
    int id = R.id.titleTextView;
    TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // Casting requires the inflated root to be a ConstraintLayout.
    return new RemoteLayoutSettingHeaderBinding((ConstraintLayout) rootView, titleTextView);
  }
}
