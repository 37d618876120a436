/*
 * Binds the dialog_downloading layout, turning five image views and one text view under a
 * ConstraintLayout root into public final fields. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing root to bind. Both paths reach the private
 * constructor only when every id resolves. A failed lookup surfaces as a NullPointerException
 * carrying the resource name, never as a null field.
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

/**
 * Holds only references and never changes the content or visibility of any view, so all visible
 * state lives in the views themselves.
 */
public final class DialogDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView icDot2;

  @NonNull
  public final AppCompatImageView icPhone;

  @NonNull
  public final AppCompatImageView icTv;

  @NonNull
  public final AppCompatImageView icWifi;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView icDot2,
      @NonNull AppCompatImageView icPhone, @NonNull AppCompatImageView icTv,
      @NonNull AppCompatImageView icWifi, @NonNull AppCompatTextView txtTitle) {
    // The constructor is private, so instances come only from bind, which passes non-null views
    // for every argument.
    this.rootView = rootView;
    this.dot1 = dot1;
    this.icDot2 = icDot2;
    this.icPhone = icPhone;
    this.icTv = icTv;
    this.icWifi = icWifi;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached whatever attachToParent says. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Of the six lookups, up to five can succeed before one fails. Views found earlier are then
    // dropped, and nothing from a partial bind escapes.
    missingId: {
      id = R.id.dot_1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.ic_dot_2;
      AppCompatImageView icDot2 = ViewBindings.findChildViewById(rootView, id);
      if (icDot2 == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      AppCompatImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.ic_tv;
      AppCompatImageView icTv = ViewBindings.findChildViewById(rootView, id);
      if (icTv == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogDownloadingBinding((ConstraintLayout) rootView, dot1, icDot2, icPhone, icTv,
          icWifi, txtTitle);
    }
    // getResourceName resolves the id through the root's resources and returns its qualified name
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
