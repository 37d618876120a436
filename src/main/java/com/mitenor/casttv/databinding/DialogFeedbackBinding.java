/*
 * Binds the dialog_feedback layout: two radio buttons, two text views, three edit texts and a
 * linear layout under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * checks the eight ids in a fixed order and constructs the binding only if all are found. The
 * binding reads no values from the views, so entered text and the radio choice must be read from
 * the fields by the caller.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * btnNo and btnYes are RadioButtons, and this class does nothing to link them or make them
   * exclusive.
   */
  @NonNull
  public final RadioButton btnNo;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RadioButton btnYes;

  @NonNull
  public final AppCompatEditText edtCastFrom;

  @NonNull
  public final AppCompatEditText edtCastTo;

  @NonNull
  public final AppCompatEditText edtOtherHelpful;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Parameter order matches field order and the lookup order in bind, so adding a view means
   * changing all three together.
   */
  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull RadioButton btnNo, @NonNull TextView btnSubmit, @NonNull RadioButton btnYes,
      @NonNull AppCompatEditText edtCastFrom, @NonNull AppCompatEditText edtCastTo,
      @NonNull AppCompatEditText edtOtherHelpful, @NonNull LinearLayout layoutTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNo = btnNo;
    this.btnSubmit = btnSubmit;
    this.btnYes = btnYes;
    this.edtCastFrom = edtCastFrom;
    this.edtCastTo = edtCastTo;
    this.edtOtherHelpful = edtOtherHelpful;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. Passing parent still lets
    // the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing. With edt_cast_to and
    // layout_title both absent, only edt_cast_to is named.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_no;
      RadioButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      RadioButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edt_cast_from;
      AppCompatEditText edtCastFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtCastFrom == null) {
        break missingId;
      }

      id = R.id.edt_cast_to;
      AppCompatEditText edtCastTo = ViewBindings.findChildViewById(rootView, id);
      if (edtCastTo == null) {
        break missingId;
      }

      id = R.id.edt_other_helpful;
      AppCompatEditText edtOtherHelpful = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherHelpful == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException, and
      // only after all eight lookups have succeeded.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, btnCancel, btnNo, btnSubmit,
          btnYes, edtCastFrom, edtCastTo, edtOtherHelpful, layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
