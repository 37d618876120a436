/*
 * Binds the activity_web_mirroring layout, whose root is a RelativeLayout, to typed, non-null
 * fields. These cover an AdmobNativeNew view, a start button, two icons, four LinearLayouts
 * including three steps, a ConstraintLayout and two text views. The inflate overloads create the
 * tree and pass it to bind, which looks up each id in turn and constructs the binding only when
 * none is missing. There is no container field; the root is reached through getRoot(), whose
 * return type is RelativeLayout.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityWebMirroringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the AdmobNativeNew type, so the layout must use that class for ads_native.
   * findChildViewById returns it already typed, without an explicit cast.
   */
  @NonNull
  public final AdmobNativeNew adsNative;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icWifi;

  @NonNull
  public final LinearLayout ipView;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final LinearLayout step3;

  /**
   * A ConstraintLayout found beneath the RelativeLayout root; if the layout declared another view
   * class for tool_bar, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvIp;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityWebMirroringBinding(@NonNull RelativeLayout rootView,
      @NonNull AdmobNativeNew adsNative, @NonNull AppCompatButton btnStart,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icWifi,
      @NonNull LinearLayout ipView, @NonNull LinearLayout step1, @NonNull LinearLayout step2,
      @NonNull LinearLayout step3, @NonNull ConstraintLayout toolBar,
      @NonNull AppCompatTextView tvIp, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.btnStart = btnStart;
    this.icBack = icBack;
    this.icWifi = icWifi;
    this.ipView = ipView;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.toolBar = toolBar;
    this.tvIp = tvIp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below through addView, which
    // fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_web_mirroring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebMirroringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ads_native;
      AdmobNativeNew adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.ip_view;
      LinearLayout ipView = ViewBindings.findChildViewById(rootView, id);
      if (ipView == null) {
        break missingId;
      }

      id = R.id.step_1;
      // The step layouts are looked up in the order step_1, step_2, step_3, so the first one
      // missing is the one reported.
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      AppCompatTextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView is cast to RelativeLayout; a root of another class would throw
      // ClassCastException here, after all lookups passed.
      return new ActivityWebMirroringBinding((RelativeLayout) rootView, adsNative, btnStart, icBack,
          icWifi, ipView, step1, step2, step3, toolBar, tvIp, tvTitle);
    }
    // Maps the first missing id to its resource name for the message; if only tv_ip were absent,
    // the text would end in id/tv_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
