/*
 * Gives typed access to the sixteen child views of the activity_main layout and to its
 * ConstraintLayout root. Both inflate overloads turn the layout resource into a view tree and pass
 * it to bind. bind can also be called directly on a tree that is already inflated. It resolves
 * each child by id in a fixed order, then either builds an instance or throws, naming the first id
 * it could not find. An instance only holds these references, which the private constructor sets
 * once.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;
import com.google.android.gms.ads.ez.nativead.AdmobNativeNew;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is filled only from a non-null lookup in bind, so none is null
   * once an instance exists.
   */
  @NonNull
  public final AdmobNativeNew adsNative;

  @NonNull
  public final AppCompatTextView btnMenu;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final AppCompatTextView ctrBrowser;

  @NonNull
  public final AppCompatButton ctrCast;

  @NonNull
  public final AppCompatTextView ctrMirror;

  @NonNull
  public final AppCompatTextView ctrRemote;

  @NonNull
  public final LinearLayout icPremium;

  @NonNull
  public final AppCompatTextView itemAudios;

  @NonNull
  public final AppCompatTextView itemImages;

  @NonNull
  public final AppCompatTextView itemVideos;

  @NonNull
  public final AppCompatTextView itemYoutube;

  @NonNull
  public final LinearLayout lnCenter;

  @NonNull
  public final AppCompatTextView nameDevice;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Private, so every instance comes from bind, which has already found all seventeen arguments
   * before this runs.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdmobNativeNew adsNative,
      @NonNull AppCompatTextView btnMenu, @NonNull CardView cardTop,
      @NonNull LinearLayout contentView, @NonNull AppCompatTextView ctrBrowser,
      @NonNull AppCompatButton ctrCast, @NonNull AppCompatTextView ctrMirror,
      @NonNull AppCompatTextView ctrRemote, @NonNull LinearLayout icPremium,
      @NonNull AppCompatTextView itemAudios, @NonNull AppCompatTextView itemImages,
      @NonNull AppCompatTextView itemVideos, @NonNull AppCompatTextView itemYoutube,
      @NonNull LinearLayout lnCenter, @NonNull AppCompatTextView nameDevice,
      @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.btnMenu = btnMenu;
    this.cardTop = cardTop;
    this.contentView = contentView;
    this.ctrBrowser = ctrBrowser;
    this.ctrCast = ctrCast;
    this.ctrMirror = ctrMirror;
    this.ctrRemote = ctrRemote;
    this.icPremium = icPremium;
    this.itemAudios = itemAudios;
    this.itemImages = itemImages;
    this.itemVideos = itemVideos;
    this.itemYoutube = itemYoutube;
    this.lnCenter = lnCenter;
    this.nameDevice = nameDevice;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can generate the root's layout
    // params from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ads_native;
      // findChildViewById searches below the root and returns null when no view has the id; the
      // generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      AdmobNativeNew adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      // Worked case: ads_native is found but btn_menu is not; id then still holds R.id.btn_menu
      // when the break fires, so the message names btn_menu.
      id = R.id.btn_menu;
      AppCompatTextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.card_top;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ctr_browser;
      AppCompatTextView ctrBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ctrBrowser == null) {
        break missingId;
      }

      id = R.id.ctr_cast;
      AppCompatButton ctrCast = ViewBindings.findChildViewById(rootView, id);
      if (ctrCast == null) {
        break missingId;
      }

      id = R.id.ctr_mirror;
      AppCompatTextView ctrMirror = ViewBindings.findChildViewById(rootView, id);
      if (ctrMirror == null) {
        break missingId;
      }

      id = R.id.ctr_remote;
      AppCompatTextView ctrRemote = ViewBindings.findChildViewById(rootView, id);
      if (ctrRemote == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      LinearLayout icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.item_audios;
      AppCompatTextView itemAudios = ViewBindings.findChildViewById(rootView, id);
      if (itemAudios == null) {
        break missingId;
      }

      id = R.id.item_images;
      AppCompatTextView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.item_videos;
      AppCompatTextView itemVideos = ViewBindings.findChildViewById(rootView, id);
      if (itemVideos == null) {
        break missingId;
      }

      id = R.id.item_youtube;
      AppCompatTextView itemYoutube = ViewBindings.findChildViewById(rootView, id);
      if (itemYoutube == null) {
        break missingId;
      }

      id = R.id.ln_center;
      LinearLayout lnCenter = ViewBindings.findChildViewById(rootView, id);
      if (lnCenter == null) {
        break missingId;
      }

      id = R.id.name_device;
      AppCompatTextView nameDevice = ViewBindings.findChildViewById(rootView, id);
      if (nameDevice == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, adsNative, btnMenu, cardTop,
          contentView, ctrBrowser, ctrCast, ctrMirror, ctrRemote, icPremium, itemAudios,
          itemImages, itemVideos, itemYoutube, lnCenter, nameDevice, toolBar);
    }
    // Reached only through a break, so id is the first missing view. The label and this local can
    // share the name missingId because Java keeps labels in their own namespace. getResourceName
    // turns the int into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares nothing, and a caller that does not
    // catch it fails with the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
