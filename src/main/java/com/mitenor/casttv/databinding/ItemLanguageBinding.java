/*
 * Binds the language item layout into a holder exposing the ivBackground image view, the ivFlag
 * RoundedImageView, the rdChecked radio button and the tvLanguage text view, all under a
 * ConstraintLayout root. bind resolves these four IDs one by one in declaration order, stopping at
 * the first missing one and throwing with its resource name. Only when all four exist is the
 * constructor reached, so no field of a returned binding is null.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final RoundedImageView ivFlag;

  /**
   * Only the view reference is held here; the binding itself neither reads nor sets the button's
   * checked state.
   */
  @NonNull
  public final AppCompatRadioButton rdChecked;

  @NonNull
  public final AppCompatTextView tvLanguage;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull RoundedImageView ivFlag,
      @NonNull AppCompatRadioButton rdChecked, @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivFlag = ivFlag;
    this.rdChecked = rdChecked;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added explicitly. So
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both rd_checked and tv_language are absent,
      // the break at rd_checked fires first and the message names only rd_checked.
      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      RoundedImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.rd_checked;
      AppCompatRadioButton rdChecked = ViewBindings.findChildViewById(rootView, id);
      if (rdChecked == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Casting the root here requires the bound view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though all four children were found.
      return new ItemLanguageBinding((ConstraintLayout) rootView, ivBackground, ivFlag, rdChecked,
          tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
