/*
 * Gives typed access to the media_rewind_button layout: its root ConstraintLayout plus the
 * fastForwardButton and rewindButton child views, held in final fields. Callers either call
 * inflate, which builds the view tree and passes it to bind, or call bind on a tree they already
 * have. bind looks up each required child in turn. It fails with a NullPointerException naming the
 * first ID it cannot find, so every constructed instance has all fields non-null.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelio.ezremotetv.R;

public final class MediaRewindButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fastForwardButton;

  @NonNull
  public final View rewindButton;

  private MediaRewindButtonBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull View fastForwardButton, @NonNull View rewindButton) {
    this.rootView = rootView;
    this.fastForwardButton = fastForwardButton;
    this.rewindButton = rewindButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a caller places in
    // its own hierarchy.
    return rootView;
  }

  @NonNull
  public static MediaRewindButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaRewindButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout parameters. Attachment happens on the next lines instead, and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.media_rewind_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaRewindButtonBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is left early when a child is missing, and id then still holds that
    // child's ID, so the exception below names exactly the absent view. Reaching the return means
    // both lookups succeeded.
    missingId: {
      id = R.id.fastForwardButton;
      View fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      View rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      return new MediaRewindButtonBinding((ConstraintLayout) rootView, fastForwardButton,
          rewindButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
