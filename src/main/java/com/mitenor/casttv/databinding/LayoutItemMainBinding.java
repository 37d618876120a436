/*
 * Holds the icItem image view and txtName text view of the main item layout together with its
 * ConstraintLayout root. Inflation through either overload passes the new tree to bind. bind looks
 * up both IDs in order and either returns a filled binding or throws NullPointerException with the
 * first missing ID's resource name.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

public final class LayoutItemMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icItem;

  @NonNull
  public final AppCompatTextView txtName;

  private LayoutItemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icItem, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.icItem = icItem;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and never attaches, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found. For example, if ic_item is present but txt_name is not, the message names txt_name.
    missingId: {
      id = R.id.ic_item;
      AppCompatImageView icItem = ViewBindings.findChildViewById(rootView, id);
      if (icItem == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Every field is assigned once here and never changes, so each reference stays valid for as
      // long as the binding lives.
      return new LayoutItemMainBinding((ConstraintLayout) rootView, icItem, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
