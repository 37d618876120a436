/*
 * Gives typed access to the views of the fragment_main_direction layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up thirty-five child views by id in
 * a fixed order and passes them, with the root, to the private constructor. The object only holds
 * these references: callers reach the root through getRoot and each child through a public final
 * field. If any lookup finds nothing, bind throws a NullPointerException naming that id, so a
 * returned binding has every field set.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelio.ezremotetv.R;
import com.bribelio.ezremotetv.ui.fragments.main.components.CircleDPad;
import com.bribelio.ezremotetv.ui.fragments.main.components.ControlIndicator;
import com.bribelio.ezremotetv.ui.fragments.main.components.MainTopControlView;
import com.bribelio.ezremotetv.ui.fragments.main.components.NumberButton;
import com.bribelio.ezremotetv.ui.fragments.main.components.OvalFunctionalButton;
import com.bribelio.ezremotetv.ui.fragments.main.components.RectangleFunctionalButton;
import com.bribelio.ezremotetv.ui.fragments.main.components.TouchPad;
import com.bribelio.ezremotetv.ui.fragments.main.components.VolumeButton;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot.
 * Instances never change after construction and can only be made by bind, either directly or
 * through inflate.
 */
public final class FragmentMainDirectionBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one. The field is private and is exposed through getRoot with its specific
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field has the type that bind assigns its lookup result to. findChildViewById is
   * generic, so if the layout has a view of a different class under that id, the failure is a
   * ClassCastException inside bind, at the assignment.
   */
  @NonNull
  public final OvalFunctionalButton backButton;

  /**
   * Declared as VolumeButton, the same class as volumeButton, so both are found and typed alike.
   */
  @NonNull
  public final VolumeButton channelButton;

  @NonNull
  public final CircleDPad circleDPad;

  @NonNull
  public final LinearLayoutCompat controlContainerView;

  @NonNull
  public final ControlIndicator controlIndicator;

  /**
   * A ConstraintLayout nested below the root. It is a separate object from rootView, because
   * lookups search only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout directionPad;

  @NonNull
  public final RectangleFunctionalButton forwardButton;

  @NonNull
  public final LinearLayoutCompat functionalStack;

  @NonNull
  public final OvalFunctionalButton homeButton;

  /**
   * The ten digit fields, keyMenuButton and keyTVButton are all NumberButton, so code can handle
   * these twelve the same way.
   */
  @NonNull
  public final NumberButton key0Button;

  @NonNull
  public final NumberButton key1Button;

  @NonNull
  public final NumberButton key2Button;

  @NonNull
  public final NumberButton key3Button;

  @NonNull
  public final NumberButton key4Button;

  @NonNull
  public final NumberButton key5Button;

  @NonNull
  public final NumberButton key6Button;

  @NonNull
  public final NumberButton key7Button;

  @NonNull
  public final NumberButton key8Button;

  @NonNull
  public final NumberButton key9Button;

  @NonNull
  public final NumberButton keyMenuButton;

  @NonNull
  public final NumberButton keyTVButton;

  @NonNull
  public final LinearLayoutCompat mediaView;

  @NonNull
  public final OvalFunctionalButton muteButton;

  /**
   * Typed as AppCompatImageView, like youtubeButton, while okButton is declared only as ImageView.
   */
  @NonNull
  public final AppCompatImageView netflixButton;

  @NonNull
  public final RectangleFunctionalButton nextButton;

  @NonNull
  public final LinearLayoutCompat numberPadStack;

  /**
   * Only ImageView is required here, so any ImageView subclass placed under this id satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView okButton;

  @NonNull
  public final RectangleFunctionalButton pausePlayButton;

  @NonNull
  public final RectangleFunctionalButton previousButton;

  @NonNull
  public final RectangleFunctionalButton rewindButton;

  @NonNull
  public final OvalFunctionalButton sourceButton;

  @NonNull
  public final MainTopControlView topControlView;

  @NonNull
  public final TouchPad touchpad;

  @NonNull
  public final VolumeButton volumeButton;

  @NonNull
  public final AppCompatImageView youtubeButton;

  private FragmentMainDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalFunctionalButton backButton, @NonNull VolumeButton channelButton,
      @NonNull CircleDPad circleDPad, @NonNull LinearLayoutCompat controlContainerView,
      @NonNull ControlIndicator controlIndicator, @NonNull ConstraintLayout directionPad,
      @NonNull RectangleFunctionalButton forwardButton,
      @NonNull LinearLayoutCompat functionalStack, @NonNull OvalFunctionalButton homeButton,
      @NonNull NumberButton key0Button, @NonNull NumberButton key1Button,
      @NonNull NumberButton key2Button, @NonNull NumberButton key3Button,
      @NonNull NumberButton key4Button, @NonNull NumberButton key5Button,
      @NonNull NumberButton key6Button, @NonNull NumberButton key7Button,
      @NonNull NumberButton key8Button, @NonNull NumberButton key9Button,
      @NonNull NumberButton keyMenuButton, @NonNull NumberButton keyTVButton,
      @NonNull LinearLayoutCompat mediaView, @NonNull OvalFunctionalButton muteButton,
      @NonNull AppCompatImageView netflixButton, @NonNull RectangleFunctionalButton nextButton,
      @NonNull LinearLayoutCompat numberPadStack, @NonNull ImageView okButton,
      @NonNull RectangleFunctionalButton pausePlayButton,
      @NonNull RectangleFunctionalButton previousButton,
      @NonNull RectangleFunctionalButton rewindButton, @NonNull OvalFunctionalButton sourceButton,
      @NonNull MainTopControlView topControlView, @NonNull TouchPad touchpad,
      @NonNull VolumeButton volumeButton, @NonNull AppCompatImageView youtubeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.channelButton = channelButton;
    this.circleDPad = circleDPad;
    this.controlContainerView = controlContainerView;
    this.controlIndicator = controlIndicator;
    this.directionPad = directionPad;
    this.forwardButton = forwardButton;
    this.functionalStack = functionalStack;
    this.homeButton = homeButton;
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
    this.keyMenuButton = keyMenuButton;
    this.keyTVButton = keyTVButton;
    this.mediaView = mediaView;
    this.muteButton = muteButton;
    this.netflixButton = netflixButton;
    this.nextButton = nextButton;
    this.numberPadStack = numberPadStack;
    this.okButton = okButton;
    this.pausePlayButton = pausePlayButton;
    this.previousButton = previousButton;
    this.rewindButton = rewindButton;
    this.sourceButton = sourceButton;
    this.topControlView = topControlView;
    this.touchpad = touchpad;
    this.volumeButton = volumeButton;
    this.youtubeButton = youtubeButton;
  }

  /**
   * Returns the same root on every call. Every public field refers to a view somewhere below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached. The layout_ attributes on the layout's top
   * element are not turned into LayoutParams for any container.
   */
  @NonNull
  public static FragmentMainDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or the addView call below fails.
   */
  @NonNull
  public static FragmentMainDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Otherwise LayoutInflater would
    // return the parent instead of the layout root, and bind needs the layout root. Passing the
    // parent still lets the root's layout parameters be built for it.
    View root = inflater.inflate(R.layout.fragment_main_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id it cannot find, so only that one is reported even when several are
   * absent. findChildViewById searches the children of rootView, not rootView itself, and returns
   * null when rootView is not a ViewGroup. In that case the first lookup, back_button, is the one
   * reported.
   */
  @NonNull
  public static FragmentMainDirectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Labeled block: each break jumps past the constructor call straight to the exception code.
    // The block can only end normally through its return.
    missingId: {
      id = R.id.back_button;
      OvalFunctionalButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Example: if back_button was found but this lookup returns null, the break leaves id equal
      // to R.id.channelButton, and the message below names that resource.
      id = R.id.channelButton;
      VolumeButton channelButton = ViewBindings.findChildViewById(rootView, id);
      if (channelButton == null) {
        break missingId;
      }

      id = R.id.circleDPad;
      CircleDPad circleDPad = ViewBindings.findChildViewById(rootView, id);
      if (circleDPad == null) {
        break missingId;
      }

      id = R.id.controlContainerView;
      LinearLayoutCompat controlContainerView = ViewBindings.findChildViewById(rootView, id);
      if (controlContainerView == null) {
        break missingId;
      }

      id = R.id.controlIndicator;
      ControlIndicator controlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (controlIndicator == null) {
        break missingId;
      }

      id = R.id.directionPad;
      ConstraintLayout directionPad = ViewBindings.findChildViewById(rootView, id);
      if (directionPad == null) {
        break missingId;
      }

      id = R.id.forward_button;
      RectangleFunctionalButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.functionalStack;
      LinearLayoutCompat functionalStack = ViewBindings.findChildViewById(rootView, id);
      if (functionalStack == null) {
        break missingId;
      }

      id = R.id.home_button;
      OvalFunctionalButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.key0Button;
      NumberButton key0Button = ViewBindings.findChildViewById(rootView, id);
      if (key0Button == null) {
        break missingId;
      }

      id = R.id.key1Button;
      NumberButton key1Button = ViewBindings.findChildViewById(rootView, id);
      if (key1Button == null) {
        break missingId;
      }

      id = R.id.key2Button;
      NumberButton key2Button = ViewBindings.findChildViewById(rootView, id);
      if (key2Button == null) {
        break missingId;
      }

      id = R.id.key3Button;
      NumberButton key3Button = ViewBindings.findChildViewById(rootView, id);
      if (key3Button == null) {
        break missingId;
      }

      id = R.id.key4Button;
      NumberButton key4Button = ViewBindings.findChildViewById(rootView, id);
      if (key4Button == null) {
        break missingId;
      }

      id = R.id.key5Button;
      NumberButton key5Button = ViewBindings.findChildViewById(rootView, id);
      if (key5Button == null) {
        break missingId;
      }

      id = R.id.key6Button;
      NumberButton key6Button = ViewBindings.findChildViewById(rootView, id);
      if (key6Button == null) {
        break missingId;
      }

      id = R.id.key7Button;
      NumberButton key7Button = ViewBindings.findChildViewById(rootView, id);
      if (key7Button == null) {
        break missingId;
      }

      id = R.id.key8Button;
      NumberButton key8Button = ViewBindings.findChildViewById(rootView, id);
      if (key8Button == null) {
        break missingId;
      }

      id = R.id.key9Button;
      NumberButton key9Button = ViewBindings.findChildViewById(rootView, id);
      if (key9Button == null) {
        break missingId;
      }

      id = R.id.keyMenuButton;
      NumberButton keyMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (keyMenuButton == null) {
        break missingId;
      }

      id = R.id.keyTVButton;
      NumberButton keyTVButton = ViewBindings.findChildViewById(rootView, id);
      if (keyTVButton == null) {
        break missingId;
      }

      // The layout id is media_view while the field is mediaView. What must match the layout are
      // the R.id names used in these lookups, not the field names.
      id = R.id.media_view;
      LinearLayoutCompat mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.mute_button;
      OvalFunctionalButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.netflix_button;
      AppCompatImageView netflixButton = ViewBindings.findChildViewById(rootView, id);
      if (netflixButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      RectangleFunctionalButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.numberPadStack;
      LinearLayoutCompat numberPadStack = ViewBindings.findChildViewById(rootView, id);
      if (numberPadStack == null) {
        break missingId;
      }

      // Found as a plain ImageView, unlike the AppCompatImageView lookups for the netflix_button
      // and youtube_button ids.
      id = R.id.okButton;
      ImageView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pause_play_button;
      RectangleFunctionalButton pausePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (pausePlayButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      RectangleFunctionalButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      RectangleFunctionalButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.source_button;
      OvalFunctionalButton sourceButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceButton == null) {
        break missingId;
      }

      id = R.id.topControlView;
      MainTopControlView topControlView = ViewBindings.findChildViewById(rootView, id);
      if (topControlView == null) {
        break missingId;
      }

      id = R.id.touchpad;
      TouchPad touchpad = ViewBindings.findChildViewById(rootView, id);
      if (touchpad == null) {
        break missingId;
      }

      id = R.id.volumeButton;
      VolumeButton volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      // Last of the thirty-five lookups. Adding a view means adding a step here, a field and a
      // constructor parameter, all in the same order.
      id = R.id.youtube_button;
      AppCompatImageView youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // rootView is a ViewGroup other than ConstraintLayout, and that happens only after all
      // lookups have succeeded.
      return new FragmentMainDirectionBinding((ConstraintLayout) rootView, backButton, channelButton,
          circleDPad, controlContainerView, controlIndicator, directionPad, forwardButton,
          functionalStack, homeButton, key0Button, key1Button, key2Button, key3Button, key4Button,
          key5Button, key6Button, key7Button, key8Button, key9Button, keyMenuButton, keyTVButton,
          mediaView, muteButton, netflixButton, nextButton, numberPadStack, okButton,
          pausePlayButton, previousButton, rewindButton, sourceButton, topControlView, touchpad,
          volumeButton, youtubeButton);
    }
    // Turns the numeric id left by the failed step into its full resource name, such as that of
    // R.id.channelButton in the example above, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
