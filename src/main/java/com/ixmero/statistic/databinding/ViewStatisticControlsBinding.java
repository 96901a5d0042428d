/*
 * Binds the statistic controls view: a ConstraintLayout root with a barrier, left and right button
 * frames with their icons, and a primary and a secondary text. bind checks each child in order and
 * passes the root for both rootLayout and controlsLayout, so both fields name the same view. A
 * caller inflates this layout elsewhere and passes its root in. A missing child stops bind with a
 * NullPointerException naming that ID.
 */
package com.ixmero.statistic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.statistic.R;

public final class ViewStatisticControlsBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  /**
   * A ConstraintLayout helper that positions views against the edge of the views it references. It
   * is looked up, and must exist, like any visible child.
   */
  public final Barrier barrier;
  /**
   * Always the same object as rootLayout; bind does not look up a separate view for it.
   */
  public final ConstraintLayout controlsLayout;
  public final FrameLayout leftButton;
  public final FrameLayout rightButton;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final TextView primaryText;
  public final TextView secondaryText;

  public ViewStatisticControlsBinding(ConstraintLayout rootLayout, Barrier barrier,
      ConstraintLayout controlsLayout, FrameLayout leftButton, FrameLayout rightButton,
      ImageView leftIcon, ImageView rightIcon, TextView primaryText, TextView secondaryText) {
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.controlsLayout = controlsLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ViewStatisticControlsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      // Looked up first, so a layout lacking the barrier reports that ID before any other missing
      // view.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Cast after the barrier lookup, so a root of another type throws ClassCastException only
      // once the barrier has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.left_button;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      FrameLayout rightButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.controls_left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.controls_right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // rootLayout is passed for both the root and the controls layout parameters.
      return new ViewStatisticControlsBinding(rootLayout, barrier, rootLayout,
          leftButton, rightButton, leftIcon, rightIcon, primaryText, secondaryText);
    }
    // id is the last value assigned before the break, which is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
