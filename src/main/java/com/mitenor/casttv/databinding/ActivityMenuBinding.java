/*
 * Wraps the menu screen layout, activity_menu, in an object that holds typed references to its
 * ConstraintLayout root and fourteen named child views. Callers get an instance from either
 * inflate method or from bind, and both inflate methods end in bind. bind looks up every child by
 * id in a fixed order and calls the private constructor only after all fourteen lookups succeed.
 * Once built, the object does not change: each field is final, is assigned once, and cannot be
 * null.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;
import com.google.android.gms.ads.ez.nativead.AdmobNativeNew;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Root of the layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the view found under id ads_native inside rootView, not at a copy of it. Every
   * public field below follows the same rule.
   */
  @NonNull
  public final AdmobNativeNew adsNative;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icLanguage;

  @NonNull
  public final AppCompatImageView icPremium;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final LinearLayout moreApps;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor only stores the references.
   */
  private ActivityMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AdmobNativeNew adsNative,
      @NonNull CardView cardOne, @NonNull LinearLayout feedback, @NonNull LinearLayout help,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icLanguage,
      @NonNull AppCompatImageView icPremium, @NonNull LinearLayout language,
      @NonNull ConstraintLayout layoutPremium, @NonNull LinearLayout moreApps,
      @NonNull LinearLayout rate, @NonNull LinearLayout sectionOne, @NonNull LinearLayout setting,
      @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.cardOne = cardOne;
    this.feedback = feedback;
    this.help = help;
    this.icBack = icBack;
    this.icLanguage = icLanguage;
    this.icPremium = icPremium;
    this.language = language;
    this.layoutPremium = layoutPremium;
    this.moreApps = moreApps;
    this.rate = rate;
    this.sectionOne = sectionOne;
    this.setting = setting;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater does not turn the
   * layout_ attributes on the root element into layout params.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent's type. It also makes the call return the new root, whereas passing true
    // would return parent, and bind would then fail to cast it.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added as the parent's last
    // child before any child lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id looked up below. Otherwise the
   * final cast throws ClassCastException, or a failed lookup throws NullPointerException.
   */
  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only that id is reported. For example, if both help and
      // rate are absent, the message names help.
      id = R.id.ads_native;
      AdmobNativeNew adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_language;
      AppCompatImageView icLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icLanguage == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      AppCompatImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.more_apps;
      LinearLayout moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.section_one;
      LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMenuBinding((ConstraintLayout) rootView, adsNative, cardOne, feedback,
          help, icBack, icLanguage, icPremium, language, layoutPremium, moreApps, rate, sectionOne,
          setting, toolBar);
    }
    // getResourceName gives the package:type/entry form, so a missing feedback view produces a
    // message ending in com.mitenor.casttv:id/feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
