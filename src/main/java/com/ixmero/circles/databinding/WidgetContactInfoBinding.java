package com.ixmero.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

/**
 * Binds a LinearLayout root with twenty views; nineteen are found by ID and addressRow is the root
 * itself.
 */
public final class WidgetContactInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final LinearLayout emailRow;

  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final LinearLayout detailRowOne;

  @NonNull
  public final LinearLayout detailRowTwo;

  @NonNull
  public final LinearLayout detailRowThree;

  @NonNull
  public final LinearLayout detailRowFour;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final TextView valueSeven;

  @NonNull
  public final TextView valueEight;

  /**
   * Argument order must match the field list; many arguments share a type, so a swapped pair still
   * compiles.
   */
  public WidgetContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull TextView headerText,
      @NonNull ImageView phoneIcon, @NonNull ImageView emailIcon, @NonNull ImageView addressIcon,
      @NonNull LinearLayout phoneRow, @NonNull LinearLayout emailRow,
      @NonNull LinearLayout addressRow, @NonNull LinearLayout detailRowOne,
      @NonNull LinearLayout detailRowTwo, @NonNull LinearLayout detailRowThree,
      @NonNull LinearLayout detailRowFour, @NonNull TextView valueOne, @NonNull TextView valueTwo,
      @NonNull TextView valueThree, @NonNull TextView valueFour, @NonNull TextView valueFive,
      @NonNull TextView valueSix, @NonNull TextView valueSeven, @NonNull TextView valueEight) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.headerText = headerText;
    this.phoneIcon = phoneIcon;
    this.emailIcon = emailIcon;
    this.addressIcon = addressIcon;
    this.phoneRow = phoneRow;
    this.emailRow = emailRow;
    this.addressRow = addressRow;
    this.detailRowOne = detailRowOne;
    this.detailRowTwo = detailRowTwo;
    this.detailRowThree = detailRowThree;
    this.detailRowFour = detailRowFour;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so root is the inflated LinearLayout rather than parent, then
   * attaches by hand when asked.
   */
  @NonNull
  public static WidgetContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f0, parent, false);
    // Attachment happens before bind, so a missing child throws after root has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContactInfoBinding bind(@NonNull View rootView) {
    int id;
    // The nineteen lookups run in this order and stop at the first null; id then names that view,
    // so each failure reports one missing ID.
    missingId: {
      id = R.id.h2;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.I2;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.J2;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.U2;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.x3;
      // phoneRow and emailRow are looked up by ID, unlike addressRow below.
      LinearLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.G3;
      LinearLayout emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      // addressRow is the root cast to LinearLayout, not a lookup. A wrong root type throws
      // ClassCastException here, but only if the seven views above were found; otherwise the
      // NullPointerException comes first.
      LinearLayout addressRow = (LinearLayout) rootView;

      id = R.id.W3;
      LinearLayout detailRowOne = ViewBindings.findChildViewById(rootView, id);
      if (detailRowOne == null) {
        break missingId;
      }

      id = R.id.e4;
      LinearLayout detailRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (detailRowTwo == null) {
        break missingId;
      }

      id = R.id.m4;
      LinearLayout detailRowThree = ViewBindings.findChildViewById(rootView, id);
      if (detailRowThree == null) {
        break missingId;
      }

      id = R.id.s4;
      LinearLayout detailRowFour = ViewBindings.findChildViewById(rootView, id);
      if (detailRowFour == null) {
        break missingId;
      }

      // valueOne to valueEight follow the same rule: any missing one fails the whole bind.
      id = R.id.c5;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.U5;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.V5;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.X5;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.w6;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.M6;
      TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = R.id.O6;
      TextView valueSeven = ViewBindings.findChildViewById(rootView, id);
      if (valueSeven == null) {
        break missingId;
      }

      id = R.id.p7;
      TextView valueEight = ViewBindings.findChildViewById(rootView, id);
      if (valueEight == null) {
        break missingId;
      }

      // rootView and addressRow are passed as the same object, so changes made through one show on
      // the other.
      return new WidgetContactInfoBinding((LinearLayout) rootView, avatarImage, headerText,
          phoneIcon, emailIcon, addressIcon, phoneRow, emailRow, addressRow, detailRowOne,
          detailRowTwo, detailRowThree, detailRowFour, valueOne, valueTwo, valueThree, valueFour,
          valueFive, valueSix, valueSeven, valueEight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
