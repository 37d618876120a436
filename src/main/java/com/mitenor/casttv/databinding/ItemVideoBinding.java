/*
 * Gives typed access to the thumbnail and duration views of the video item layout, plus its
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind. bind
 * either returns a binding with both children set or throws a NullPointerException carrying the
 * missing view's resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvDuration;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivThumb,
      @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be resolved; attaching happens through addView
    // afterwards, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Reaching this line means iv_thumb was found. If tv_duration is missing, id now equals
      // R.id.tv_duration and that name appears in the exception.
      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemVideoBinding((ConstraintLayout) rootView, ivThumb, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the integer ID into a package:type/entry string, making the failure
    // readable in logs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
