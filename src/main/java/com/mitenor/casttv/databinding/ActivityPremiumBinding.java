/*
 * Wraps the premium screen layout, activity_premium, in a holder for its ConstraintLayout root and
 * twelve named views: three cards, a close icon, a row layout and seven text views. Callers obtain
 * it through inflate, which inflates and then delegates, or through bind on a root they already
 * have. bind resolves the ids one after another and constructs the object only when all twelve are
 * present. Unlike the menu and mirroring layouts, no ad view is looked up here.
 */
package com.mitenor.casttv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitenor.casttv.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by every getRoot call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from id card_premium_1. cardPremium2 and cardPremium3 come from the ids with suffixes
   * 2 and 3, in that order.
   */
  @NonNull
  public final CardView cardPremium1;

  @NonNull
  public final CardView cardPremium2;

  @NonNull
  public final CardView cardPremium3;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout lnPremium1;

  @NonNull
  public final AppCompatTextView tvDayFree;

  /**
   * The numeric suffix in tvPrice1 and tvPrice2, and likewise in tvTime1 and tvTime2, matches the
   * suffix of the id each is read from.
   */
  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPrice2;

  @NonNull
  public final AppCompatTextView tvPriceFree;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the thirteen references in the same order that bind resolves them, and stores each
   * without checking it.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPremium1,
      @NonNull CardView cardPremium2, @NonNull CardView cardPremium3,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout lnPremium1,
      @NonNull AppCompatTextView tvDayFree, @NonNull AppCompatTextView tvPrice1,
      @NonNull AppCompatTextView tvPrice2, @NonNull AppCompatTextView tvPriceFree,
      @NonNull AppCompatTextView tvTime1, @NonNull AppCompatTextView tvTime2,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardPremium1 = cardPremium1;
    this.cardPremium2 = cardPremium2;
    this.cardPremium3 = cardPremium3;
    this.ivClose = ivClose;
    this.lnPremium1 = lnPremium1;
    this.tvDayFree = tvDayFree;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceFree = tvPriceFree;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately so the call
    // returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all twelve ids. A root of any other type passes
   * the lookups but fails the cast when the object is constructed.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first failed lookup ends the search. For example, if only tv_price_free is absent, the
      // nine earlier views are found and the remaining three are never looked up.
      id = R.id.card_premium_1;
      CardView cardPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium1 == null) {
        break missingId;
      }

      id = R.id.card_premium_2;
      CardView cardPremium2 = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium2 == null) {
        break missingId;
      }

      id = R.id.card_premium_3;
      CardView cardPremium3 = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ln_premium_1;
      LinearLayout lnPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (lnPremium1 == null) {
        break missingId;
      }

      id = R.id.tv_day_free;
      AppCompatTextView tvDayFree = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFree == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      AppCompatTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_free;
      AppCompatTextView tvPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFree == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      AppCompatTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when none of the twelve lookups returned null.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, cardPremium1, cardPremium2,
          cardPremium3, ivClose, lnPremium1, tvDayFree, tvPrice1, tvPrice2, tvPriceFree, tvTime1,
          tvTime2, tvTitle);
    }
    // The id of the failed lookup is turned into its full resource name, such as
    // com.mitenor.casttv:id/tv_time_2, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
