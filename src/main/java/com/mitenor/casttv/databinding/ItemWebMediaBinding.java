/*
 * Binds the web media item layout, exposing two LinearLayouts (info and llResolution), the ivVideo
 * image view and three text views for file name, file type and resolution, under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind searches the six IDs in a fixed
 * order and constructs the holder only after every one is found, so each public field of a
 * returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

public final class ItemWebMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileType;

  @NonNull
  public final AppCompatTextView tvResolution;

  /**
   * Private, so the only way to obtain an instance is through bind, which calls this after all six
   * lookups succeed.
   */
  private ItemWebMediaBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout info,
      @NonNull AppCompatImageView ivVideo, @NonNull LinearLayout llResolution,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileType,
      @NonNull AppCompatTextView tvResolution) {
    this.rootView = rootView;
    this.info = info;
    this.ivVideo = ivVideo;
    this.llResolution = llResolution;
    this.tvFileName = tvFileName;
    this.tvFileType = tvFileType;
    this.tvResolution = tvResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and then added to parent by hand when requested; a true
    // attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_web_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from info through tv_resolution and stop at the first miss. If tv_file_name is
    // absent, info, iv_video and ll_resolution have already been found, id equals
    // R.id.tv_file_name at the break, and tv_file_type and tv_resolution are never searched.
    missingId: {
      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_resolution;
      LinearLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_type;
      AppCompatTextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      AppCompatTextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a different root type raises
      // ClassCastException here rather than the missing-view exception.
      return new ItemWebMediaBinding((ConstraintLayout) rootView, info, ivVideo, llResolution,
          tvFileName, tvFileType, tvResolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives a single ID, the first missing one, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
