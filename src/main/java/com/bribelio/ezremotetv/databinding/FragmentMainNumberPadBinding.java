/*
 * Gives typed access to the nineteen child views and the root of the fragment_main_number_pad
 * layout. inflate builds the tree from that layout and passes its root to bind. bind looks up each
 * child by id in a fixed order and builds the object only when all of them are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelio.ezremotetv.R;
import com.bribelio.ezremotetv.ui.fragments.main.components.FunctionalButton;
import com.bribelio.ezremotetv.ui.fragments.main.components.VolumeButton;

/**
 * Immutable and only constructible through bind. getRoot satisfies ViewBinding.
 */
public final class FragmentMainNumberPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backButton, guideButton and infoButton are typed only as FrameLayout, so any FrameLayout
   * subclass in the layout fits their lookups.
   */
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final VolumeButton channelButton;

  @NonNull
  public final FrameLayout guideButton;

  @NonNull
  public final FrameLayout infoButton;

  /**
   * Uses the same R.id.key0Button constant as the direction binding, but that binding looks it up
   * as NumberButton. Each bind searches only its own root, so the two layouts may use different
   * view classes under one id.
   */
  @NonNull
  public final FunctionalButton key0Button;

  @NonNull
  public final FunctionalButton key1Button;

  @NonNull
  public final FunctionalButton key2Button;

  @NonNull
  public final FunctionalButton key3Button;

  @NonNull
  public final FunctionalButton key4Button;

  @NonNull
  public final FunctionalButton key5Button;

  @NonNull
  public final FunctionalButton key6Button;

  @NonNull
  public final FunctionalButton key7Button;

  @NonNull
  public final FunctionalButton key8Button;

  @NonNull
  public final FunctionalButton key9Button;

  /**
   * Typed as FunctionalButton like the digit keys, while back, guide and info are FrameLayout.
   */
  @NonNull
  public final FunctionalButton muteButton;

  @NonNull
  public final LinearLayoutCompat numberPadView;

  @NonNull
  public final ImageView powerButton;

  /**
   * A ConstraintLayout nested below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final VolumeButton volumeButton;

  /**
   * Copies references without checks. bind has already made sure each one is non-null.
   */
  private FragmentMainNumberPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backButton, @NonNull VolumeButton channelButton,
      @NonNull FrameLayout guideButton, @NonNull FrameLayout infoButton,
      @NonNull FunctionalButton key0Button, @NonNull FunctionalButton key1Button,
      @NonNull FunctionalButton key2Button, @NonNull FunctionalButton key3Button,
      @NonNull FunctionalButton key4Button, @NonNull FunctionalButton key5Button,
      @NonNull FunctionalButton key6Button, @NonNull FunctionalButton key7Button,
      @NonNull FunctionalButton key8Button, @NonNull FunctionalButton key9Button,
      @NonNull FunctionalButton muteButton, @NonNull LinearLayoutCompat numberPadView,
      @NonNull ImageView powerButton, @NonNull ConstraintLayout topView,
      @NonNull VolumeButton volumeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.channelButton = channelButton;
    this.guideButton = guideButton;
    this.infoButton = infoButton;
    this.key0Button = key0Button;
    this.key1Button = key1Button;
    this.key2Button = key2Button;
    this.key3Button = key3Button;
    this.key4Button = key4Button;
    this.key5Button = key5Button;
    this.key6Button = key6Button;
    this.key7Button = key7Button;
    this.key8Button = key8Button;
    this.key9Button = key9Button;
    this.muteButton = muteButton;
    this.numberPadView = numberPadView;
    this.powerButton = powerButton;
    this.topView = topView;
    this.volumeButton = volumeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNumberPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and its XML layout parameters are not applied
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNumberPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, is returned for
    // bind; it is attached by hand below when asked. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_number_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root's descendants and stop at the first miss, so only that id is reported.
   * For example, if guideButton is absent, id is left as R.id.guideButton and the message names
   * it.
   */
  @NonNull
  public static FragmentMainNumberPadBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block and skips the return, reaching the exception code.
    missingId: {
      id = R.id.backButton;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.channelButton;
      VolumeButton channelButton = ViewBindings.findChildViewById(rootView, id);
      if (channelButton == null) {
        break missingId;
      }

      id = R.id.guideButton;
      FrameLayout guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      FrameLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.key0Button;
      FunctionalButton key0Button = ViewBindings.findChildViewById(rootView, id);
      if (key0Button == null) {
        break missingId;
      }

      id = R.id.key1Button;
      FunctionalButton key1Button = ViewBindings.findChildViewById(rootView, id);
      if (key1Button == null) {
        break missingId;
      }

      id = R.id.key2Button;
      FunctionalButton key2Button = ViewBindings.findChildViewById(rootView, id);
      if (key2Button == null) {
        break missingId;
      }

      id = R.id.key3Button;
      FunctionalButton key3Button = ViewBindings.findChildViewById(rootView, id);
      if (key3Button == null) {
        break missingId;
      }

      id = R.id.key4Button;
      FunctionalButton key4Button = ViewBindings.findChildViewById(rootView, id);
      if (key4Button == null) {
        break missingId;
      }

      id = R.id.key5Button;
      FunctionalButton key5Button = ViewBindings.findChildViewById(rootView, id);
      if (key5Button == null) {
        break missingId;
      }

      id = R.id.key6Button;
      FunctionalButton key6Button = ViewBindings.findChildViewById(rootView, id);
      if (key6Button == null) {
        break missingId;
      }

      id = R.id.key7Button;
      FunctionalButton key7Button = ViewBindings.findChildViewById(rootView, id);
      if (key7Button == null) {
        break missingId;
      }

      id = R.id.key8Button;
      FunctionalButton key8Button = ViewBindings.findChildViewById(rootView, id);
      if (key8Button == null) {
        break missingId;
      }

      id = R.id.key9Button;
      FunctionalButton key9Button = ViewBindings.findChildViewById(rootView, id);
      if (key9Button == null) {
        break missingId;
      }

      id = R.id.muteButton;
      FunctionalButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.numberPadView;
      LinearLayoutCompat numberPadView = ViewBindings.findChildViewById(rootView, id);
      if (numberPadView == null) {
        break missingId;
      }

      id = R.id.powerButton;
      ImageView powerButton = ViewBindings.findChildViewById(rootView, id);
      if (powerButton == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.volumeButton;
      VolumeButton volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast fails with ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentMainNumberPadBinding((ConstraintLayout) rootView, backButton,
          channelButton, guideButton, infoButton, key0Button, key1Button, key2Button, key3Button,
          key4Button, key5Button, key6Button, key7Button, key8Button, key9Button, muteButton,
          numberPadView, powerButton, topView, volumeButton);
    }
    // Converts the failing numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
