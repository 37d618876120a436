/*
 * Wraps the mirroring screen layout, activity_mirroring, whose root is a RelativeLayout, and
 * exposes ten named child views as final public fields. Both inflate methods inflate the layout
 * and pass its root to bind. bind finds each child by id and builds the instance only when none is
 * missing. Otherwise it throws NullPointerException that names the first absent id.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;
import com.google.android.gms.ads.ez.nativead.AdmobNativeNew;

public final class ActivityMirroringBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdmobNativeNew adsNative;

  @NonNull
  public final AppCompatButton btnBrowserMirroring;

  @NonNull
  public final AppCompatButton btnMirroring;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icTv;

  @NonNull
  public final AppCompatImageView ivHelp;

  /**
   * Here toolBar is a ConstraintLayout. The lookup result is cast to each field's declared type,
   * so a different view type under tool_bar throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvChooseConnect;

  @NonNull
  public final AppCompatTextView tvMirroringContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after all ten views have been found, so every stored reference is
   * non-null.
   */
  private ActivityMirroringBinding(@NonNull RelativeLayout rootView,
      @NonNull AdmobNativeNew adsNative, @NonNull AppCompatButton btnBrowserMirroring,
      @NonNull AppCompatButton btnMirroring, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icTv, @NonNull AppCompatImageView ivHelp,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tvChooseConnect,
      @NonNull AppCompatTextView tvMirroringContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.btnBrowserMirroring = btnBrowserMirroring;
    this.btnMirroring = btnMirroring;
    this.icBack = icBack;
    this.icTv = icTv;
    this.ivHelp = ivHelp;
    this.toolBar = toolBar;
    this.tvChooseConnect = tvChooseConnect;
    this.tvMirroringContent = tvMirroringContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself. The parent is
    // still used to build that root's layout params.
    View root = inflater.inflate(R.layout.activity_mirroring, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root whose type is RelativeLayout and that contains all ten ids.
   */
  @NonNull
  public static ActivityMirroringBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids are checked in declaration order. For example, if btn_mirroring and tv_title are
      // both absent, only btn_mirroring appears in the error.
      id = R.id.ads_native;
      AdmobNativeNew adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.btn_browser_mirroring;
      AppCompatButton btnBrowserMirroring = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowserMirroring == null) {
        break missingId;
      }

      id = R.id.btn_mirroring;
      AppCompatButton btnMirroring = ViewBindings.findChildViewById(rootView, id);
      if (btnMirroring == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_tv;
      AppCompatImageView icTv = ViewBindings.findChildViewById(rootView, id);
      if (icTv == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_connect;
      AppCompatTextView tvChooseConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseConnect == null) {
        break missingId;
      }

      id = R.id.tv_mirroring_content;
      AppCompatTextView tvMirroringContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMirroringContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root of the wrong type
      // surfaces as ClassCastException here, not as a missing-view error.
      return new ActivityMirroringBinding((RelativeLayout) rootView, adsNative, btnBrowserMirroring,
          btnMirroring, icBack, icTv, ivHelp, toolBar, tvChooseConnect, tvMirroringContent,
          tvTitle);
    }
    // id still holds the failed lookup's value, so the message reads like "Missing required view
    // with ID: com.mitenor.casttv:id/ic_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
