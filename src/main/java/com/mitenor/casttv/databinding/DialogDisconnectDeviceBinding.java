/*
 * Wraps the dialog_disconnect_device layout, binding four text views found by id under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind, and bind also accepts
 * a root that was inflated elsewhere. The fields are fixed at construction, and getRoot returns
 * the same root on each call.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

public final class DialogDisconnectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView txtContent;

  private DialogDisconnectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNo, @NonNull AppCompatTextView btnYes,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.name = name;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisconnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisconnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disconnect_device, parent, false);
    // Adding here, instead of letting the inflater attach, keeps the returned view the layout
    // root. LayoutInflater.inflate with attach set to true returns the parent, and bind needs the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisconnectDeviceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_no;
      AppCompatTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new DialogDisconnectDeviceBinding((ConstraintLayout) rootView, btnNo, btnYes, name,
          txtContent);
    }
    // Reached only through a break, so id holds the failed lookup. For example, if btn_yes is
    // missing after btn_no was found, the message names btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
