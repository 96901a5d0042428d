/*
 * Binds a layout whose root is a LinearLayout holding nine option views plus a separator and a top
 * view, so callers reach each child through a final field. inflate creates the layout and then
 * calls bind. bind finds each child by id in a set order, stops at the first one that is missing
 * and throws an exception naming that resource. On success every field is non-null, and
 * containerView is the root itself, not a separate child.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class BottomSheetAttachmentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root to LinearLayout for both
   * fields.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final LinearLayout optionEight;

  @NonNull
  public final LinearLayout optionFive;

  @NonNull
  public final LinearLayout optionFour;

  @NonNull
  public final LinearLayout optionNine;

  @NonNull
  public final LinearLayout optionOne;

  @NonNull
  public final LinearLayout optionSeven;

  @NonNull
  public final LinearLayout optionSix;

  @NonNull
  public final LinearLayout optionThree;

  @NonNull
  public final LinearLayout optionTwo;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View topView;

  /**
   * The parameter order differs from the field order, and bind passes its arguments in this
   * parameter order, so the two must change together.
   */
  public BottomSheetAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull View separatorView, @NonNull LinearLayout containerView,
      @NonNull LinearLayout optionEight, @NonNull LinearLayout optionFive,
      @NonNull LinearLayout optionTwo, @NonNull LinearLayout optionThree,
      @NonNull LinearLayout optionSeven, @NonNull LinearLayout optionFour,
      @NonNull LinearLayout optionSix, @NonNull LinearLayout optionNine,
      @NonNull LinearLayout optionOne, @NonNull View topView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.optionEight = optionEight;
    this.optionFive = optionFive;
    this.optionFour = optionFour;
    this.optionNine = optionNine;
    this.optionOne = optionOne;
    this.optionSeven = optionSeven;
    this.optionSix = optionSix;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
    this.separatorView = separatorView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. The parent still shapes layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAttachmentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Any break leaves this block with id still holding the lookup that failed. Reaching the
    // return means all eleven children were found.
    missingId: {
      id = R.id.i;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The container is not looked up: it is the root view cast to LinearLayout, which throws
      // ClassCastException if the root is another type.
      LinearLayout containerView = (LinearLayout) rootView;
      id = R.id.R0;
      LinearLayout optionEight = ViewBindings.findChildViewById(rootView, id);
      if (optionEight == null) {
        break missingId;
      }

      id = R.id.S0;
      LinearLayout optionFive = ViewBindings.findChildViewById(rootView, id);
      if (optionFive == null) {
        break missingId;
      }

      id = R.id.T0;
      LinearLayout optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.U0;
      LinearLayout optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.V0;
      LinearLayout optionSeven = ViewBindings.findChildViewById(rootView, id);
      if (optionSeven == null) {
        break missingId;
      }

      id = R.id.W0;
      LinearLayout optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.Z0;
      LinearLayout optionSix = ViewBindings.findChildViewById(rootView, id);
      if (optionSix == null) {
        break missingId;
      }

      id = R.id.a1;
      LinearLayout optionNine = ViewBindings.findChildViewById(rootView, id);
      if (optionNine == null) {
        break missingId;
      }

      id = R.id.e1;
      LinearLayout optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.T1;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new BottomSheetAttachmentsBinding((LinearLayout) rootView, separatorView,
          containerView, optionEight, optionFive, optionTwo, optionThree, optionSeven, optionFour,
          optionSix, optionNine, optionOne, topView);
    }
    // For example, if optionFive is absent, id was set to R.id.S0 just before the break, so the
    // message carries that resource name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
