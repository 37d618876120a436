/*
 * Gives typed access to the fragment_remote layout, whose root is a ConstraintLayout holding one
 * FragmentContainerView with the id nav_host_fragment. inflate builds that tree and passes it to
 * bind, which finds the container or throws a NullPointerException naming the id.
 */
package com.bribelio.ezremotetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelio.ezremotetv.R;

public final class FragmentRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Private: only bind creates instances, once the container has been found.
   */
  private FragmentRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteBinding bind(@NonNull View rootView) {
    // Only the children of rootView are searched, so a root that has this id does not count.
    int id = R.id.nav_host_fragment;
    FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
    if (navHostFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to ConstraintLayout throws ClassCastException if the layout root is some other
    // type.
    return new FragmentRemoteBinding((ConstraintLayout) rootView, navHostFragment);
  }
}
