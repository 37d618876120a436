/*
 * Binds the device item layout, a LinearLayout root with the description and name text views and
 * the icRouter image view, into one object of typed fields. bind checks the children in the order
 * description, icRouter, name and throws on the first one not found, so later IDs are never
 * searched once an earlier one is missing.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icRouter;

  @NonNull
  public final AppCompatTextView name;

  private ItemDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView icRouter,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.description = description;
    this.icRouter = icRouter;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returning the concrete LinearLayout rather than View lets callers use LinearLayout methods
    // on the root without a cast; it is the same object that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the root joins parent solely through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_router;
      AppCompatImageView icRouter = ViewBindings.findChildViewById(rootView, id);
      if (icRouter == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemDeviceBinding((LinearLayout) rootView, description, icRouter, name);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // shows which view the layout lacks rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
