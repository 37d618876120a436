/*
 * Wraps the activity_fake_splash layout, whose root is a FrameLayout, and exposes that one view
 * both through getRoot and as the public main field. Both inflate overloads end in bind, and
 * callers may also call bind on a view inflated elsewhere.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelio.ezremotetv.R;

public final class ActivityFakeSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  private ActivityFakeSplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFakeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. A true attachToParent then
    // adds it by hand, and parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_fake_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeSplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because main is the root itself. A root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout main = (FrameLayout) rootView;

    return new ActivityFakeSplashBinding((FrameLayout) rootView, main);
  }
}
