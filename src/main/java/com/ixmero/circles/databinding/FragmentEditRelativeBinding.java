/*
 * Gives typed access to the views of a layout rooted in a LinearLayout, holding three
 * FloatingEditText inputs, a GenderPickerLayout, three image views, nested layouts and two text
 * views. The static bind method finds each child by id in a fixed order. It then either builds the
 * binding through the constructor, which only stores the views, or throws a NullPointerException
 * naming the first view it could not find. After that, callers read the views through the public
 * final fields and getRoot.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.picker.genderpicker.GenderPickerLayout;
import com.ixmero.common.ui.components.text.FloatingEditText;

public final class FragmentEditRelativeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingEditText firstEditText;

  @NonNull
  public final FloatingEditText secondEditText;

  @NonNull
  public final FloatingEditText thirdEditText;

  @NonNull
  public final GenderPickerLayout genderPicker;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled by casting the root rather than by a child lookup, so after bind it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public FragmentEditRelativeBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingEditText firstEditText, @NonNull FloatingEditText secondEditText,
      @NonNull FloatingEditText thirdEditText, @NonNull GenderPickerLayout genderPicker,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull FrameLayout frameLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.genderPicker = genderPicker;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.relativeLayout = relativeLayout;
    this.frameLayout = frameLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRelativeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. If a view with the id exists but has another type, assigning it to the typed local
    // throws ClassCastException first, so that case never becomes a missing-view message.
    missingId: {
      id = R.id.h0;
      FloatingEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.t0;
      FloatingEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.D0;
      FloatingEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.J1;
      GenderPickerLayout genderPicker = ViewBindings.findChildViewById(rootView, id);
      if (genderPicker == null) {
        break missingId;
      }

      id = R.id.o2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.w2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.H2;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.A3;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Runs only after the first eight lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException, while an absent earlier child is still reported as
      // missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.Y3;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.g4;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.N5;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Y6;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters.
      return new FragmentEditRelativeBinding(rootLayout, firstEditText, secondEditText,
          thirdEditText, genderPicker, firstImageView, secondImageView, thirdImageView,
          linearLayout, rootLayout, relativeLayout, frameLayout, firstTextView, secondTextView);
    }
    // Only the first gap in lookup order is named: if thirdEditText and genderPicker were both
    // absent, the block stops at thirdEditText and the message shows only its resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
