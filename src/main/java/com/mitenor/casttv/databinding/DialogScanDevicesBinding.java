/*
 * Binds the dialog_scan_devices layout: two image views, a RecyclerView and two text views under a
 * ConstraintLayout root. inflate creates the tree without attaching it, optionally adds it to the
 * parent, and then bind resolves each id in order. The RecyclerView is returned as found, with no
 * adapter or layout manager set here, so the caller must configure it before any items appear.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

public final class DialogScanDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icRescan;

  @NonNull
  public final AppCompatImageView icWifi;

  @NonNull
  public final RecyclerView rcvDevice;

  @NonNull
  public final AppCompatTextView txtCastTo;

  @NonNull
  public final AppCompatTextView txtStateWifi;

  private DialogScanDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icRescan, @NonNull AppCompatImageView icWifi,
      @NonNull RecyclerView rcvDevice, @NonNull AppCompatTextView txtCastTo,
      @NonNull AppCompatTextView txtStateWifi) {
    this.rootView = rootView;
    this.icRescan = icRescan;
    this.icWifi = icWifi;
    this.rcvDevice = rcvDevice;
    this.txtCastTo = txtCastTo;
    this.txtStateWifi = txtStateWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has a root with no parent, and placing that root into a window or
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scan_devices, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, because parent is
    // dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanDevicesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_rescan;
      AppCompatImageView icRescan = ViewBindings.findChildViewById(rootView, id);
      if (icRescan == null) {
        break missingId;
      }

      // ic_wifi is also used by other layouts in this package. Lookup is confined to this
      // rootView, so the same id elsewhere in the window does not interfere.
      id = R.id.ic_wifi;
      AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.rcv_device;
      RecyclerView rcvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevice == null) {
        break missingId;
      }

      id = R.id.txt_cast_to;
      AppCompatTextView txtCastTo = ViewBindings.findChildViewById(rootView, id);
      if (txtCastTo == null) {
        break missingId;
      }

      id = R.id.txt_state_wifi;
      AppCompatTextView txtStateWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtStateWifi == null) {
        break missingId;
      }

      return new DialogScanDevicesBinding((ConstraintLayout) rootView, icRescan, icWifi, rcvDevice,
          txtCastTo, txtStateWifi);
    }
    // Resolving the name needs the root's Resources. The message then reads "Missing required view
    // with ID: " followed by the qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
