/*
 * Gives typed, non-null access to the views of the bottom_sheet_scan_devices layout: a
 * RecyclerView, a LinearLayout, two icons and two text views. Both inflate overloads produce the
 * view tree and pass it to bind, which finds each id under the root. A binding is returned only
 * when every view is present; otherwise bind throws with the missing view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

public final class BottomSheetScanDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, not a Button subclass, so code must treat it as a plain view group.
   */
  @NonNull
  public final LinearLayout btnBrowserMirroring;

  @NonNull
  public final AppCompatImageView icRescan;

  @NonNull
  public final AppCompatImageView icWifi;

  /**
   * Only located by bind; no adapter or layout manager is set in this class, so the list shows
   * nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rcvDevice;

  @NonNull
  public final AppCompatTextView txtCastTo;

  @NonNull
  public final AppCompatTextView txtStateWifi;

  private BottomSheetScanDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBrowserMirroring, @NonNull AppCompatImageView icRescan,
      @NonNull AppCompatImageView icWifi, @NonNull RecyclerView rcvDevice,
      @NonNull AppCompatTextView txtCastTo, @NonNull AppCompatTextView txtStateWifi) {
    this.rootView = rootView;
    this.btnBrowserMirroring = btnBrowserMirroring;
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
  public static BottomSheetScanDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScanDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // while still returning the root. addView below then attaches it on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_scan_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetScanDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_browser_mirroring;
      LinearLayout btnBrowserMirroring = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowserMirroring == null) {
        break missingId;
      }

      id = R.id.ic_rescan;
      AppCompatImageView icRescan = ViewBindings.findChildViewById(rootView, id);
      if (icRescan == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      // Found after the two icons, so if both ic_wifi and rcv_device are missing, ic_wifi is the
      // one reported.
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

      // Casting rootView here assumes a ConstraintLayout root; a different root class fails with
      // ClassCastException only once every lookup has passed.
      return new BottomSheetScanDevicesBinding((ConstraintLayout) rootView, btnBrowserMirroring,
          icRescan, icWifi, rcvDevice, txtCastTo, txtStateWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
