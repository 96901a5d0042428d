/*
 * Inflates or binds a selectable list row rooted in a ConstraintLayout, with a check box, an image
 * inside a frame, a details layout, an info layout and three text views. bind looks the children
 * up in a fixed order, casts the root midway to fill contentLayout and passes all of them to the
 * constructor; inflate creates the row from its layout and then binds it. Nothing here changes a
 * view after binding, so callers set text, image and check state through the public fields.
 */
package com.ixmero.expenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.expenses.R;

public final class ListItemExpensesSelectableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The three TextView parameters come last in title, subtitle, value order, and rootView and
   * contentLayout are both ConstraintLayout, so swapped arguments compile silently and mislabel
   * the fields.
   */
  public ListItemExpensesSelectableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull FrameLayout imageFrame, @NonNull ImageView image,
      @NonNull LinearLayout details, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout infoLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.details = details;
    this.image = image;
    this.imageFrame = imageFrame;
    this.infoLayout = infoLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpensesSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpensesSelectableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.A;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.N;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // The cast comes after four lookups, so with a wrong root type those children are found
      // first and the exception comes from here, before the info layout and text views are
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.Y;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The subtitle lookup follows the title, so if both are missing the error names the title's
      // id.
      id = R.id.s0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the root and once in its own slot, so getRoot and
      // contentLayout return the same view.
      return new ListItemExpensesSelectableBinding(contentLayout, checkBox, imageFrame,
          image, details, contentLayout, infoLayout, titleText, subtitleText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
