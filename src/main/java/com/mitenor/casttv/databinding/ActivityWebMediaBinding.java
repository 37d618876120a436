/*
 * Gives callers typed, non-null references to the views of the activity_web_media layout,
 * including its WebView, two LinearLayouts and several image buttons. The inflate overloads build
 * the tree and defer to bind, which finds each id beneath the root in a fixed order. The binding
 * is built only after every lookup succeeds. The root ConstraintLayout is kept both as the private
 * root and as the public container field. Nothing here configures the WebView or attaches
 * listeners.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

public final class ActivityWebMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final AppCompatImageButton buttonForward;

  @NonNull
  public final AppCompatImageButton buttonHome;

  /**
   * Unlike buttonBack and the other buttons, this is an AppCompatImageView, so it cannot be passed
   * where an AppCompatImageButton is expected.
   */
  @NonNull
  public final AppCompatImageView buttonListVideo;

  @NonNull
  public final AppCompatImageButton buttonReload;

  /**
   * Set by bind to the root itself, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icCast;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * bind only locates this view; no settings or page load are applied in this class.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonBack, @NonNull AppCompatImageButton buttonForward,
      @NonNull AppCompatImageButton buttonHome, @NonNull AppCompatImageView buttonListVideo,
      @NonNull AppCompatImageButton buttonReload, @NonNull ConstraintLayout container,
      @NonNull LinearLayout controlLayout, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icCast, @NonNull LinearLayout toolBar,
      @NonNull AppCompatTextView txtTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonForward = buttonForward;
    this.buttonHome = buttonHome;
    this.buttonListVideo = buttonListVideo;
    this.buttonReload = buttonReload;
    this.container = container;
    this.controlLayout = controlLayout;
    this.icBack = icBack;
    this.icCast = icCast;
    this.toolBar = toolBar;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the new root is returned rather than the parent. With
    // attachToParent true, the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_web_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_back;
      // Each lookup returns null instead of throwing when the id is absent, and that null is
      // turned into a labelled failure after the block.
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_forward;
      AppCompatImageButton buttonForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.button_home;
      AppCompatImageButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_list_video;
      AppCompatImageView buttonListVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonListVideo == null) {
        break missingId;
      }

      id = R.id.button_reload;
      AppCompatImageButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Otherwise a ClassCastException escapes instead
      // of the missing-view message, and only after the five buttons above were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_cast;
      AppCompatImageView icCast = ViewBindings.findChildViewById(rootView, id);
      if (icCast == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebMediaBinding((ConstraintLayout) rootView, buttonBack, buttonForward,
          buttonHome, buttonListVideo, buttonReload, container, controlLayout, icBack, icCast,
          toolBar, txtTitle, webView);
    }
    // Resolves the first missing id in lookup order to its resource name; with only tool_bar
    // absent, the exception text ends in id/tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
