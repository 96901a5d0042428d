/*
 * Exposes a contact-info layout as typed fields. inflate creates the view from R.layout.f0 and
 * passes it to bind. bind walks nineteen child IDs in a fixed order, takes the root itself as
 * llRoot, and returns a wrapper only if every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the first missing ID's resource name.
 */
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
 * Binds a LinearLayout root with twenty views; nineteen are found by ID and llRoot is the root
 * itself.
 */
public final class WidgetContactInfoBinding implements ViewBinding {
  /**
   * Refers to the same LinearLayout as llRoot whenever the wrapper comes from bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under R.id.h2 must be that class or a subclass; the
   * generic lookup result is cast on assignment in bind.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView tvVerifyPhone;

  @NonNull
  public final ImageView ivPhoneInfo;

  @NonNull
  public final ImageView ivEmailInfo;

  @NonNull
  public final ImageView ivEditPhone;

  /**
   * The view under R.id.x3 must be a LinearLayout, since the assignment in bind casts the generic
   * lookup result to that type.
   */
  @NonNull
  public final LinearLayout rlPhoneInfo;

  @NonNull
  public final LinearLayout rlEmailInfo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout rlLocationInfo;

  @NonNull
  public final LinearLayout rlAccountCreatedInfo;

  /**
   * Resolved under R.id.m4; any view there that is not a LinearLayout throws ClassCastException in
   * bind.
   */
  @NonNull
  public final LinearLayout llPhoneVerifiedIndicator;

  @NonNull
  public final LinearLayout llEmailVerifiedIndicator;

  /**
   * valueOne through valueSeven come from R.id.c5, U5, V5, X5, w6, M6 and O6, looked up in that
   * order.
   */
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
  public final TextView tvEditEmail;

  /**
   * Takes twenty-one references by position. Many share a type, so swapping two LinearLayouts or
   * two TextViews compiles but binds the wrong views.
   */
  public WidgetContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull TextView tvVerifyPhone,
      @NonNull ImageView ivPhoneInfo, @NonNull ImageView ivEmailInfo, @NonNull ImageView ivEditPhone,
      @NonNull LinearLayout rlPhoneInfo, @NonNull LinearLayout rlEmailInfo,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout rlLocationInfo,
      @NonNull LinearLayout rlAccountCreatedInfo, @NonNull LinearLayout llPhoneVerifiedIndicator,
      @NonNull LinearLayout llEmailVerifiedIndicator, @NonNull TextView valueOne, @NonNull TextView valueTwo,
      @NonNull TextView valueThree, @NonNull TextView valueFour, @NonNull TextView valueFive,
      @NonNull TextView valueSix, @NonNull TextView valueSeven, @NonNull TextView tvEditEmail) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.tvVerifyPhone = tvVerifyPhone;
    this.ivPhoneInfo = ivPhoneInfo;
    this.ivEmailInfo = ivEmailInfo;
    this.ivEditPhone = ivEditPhone;
    this.rlPhoneInfo = rlPhoneInfo;
    this.rlEmailInfo = rlEmailInfo;
    this.llRoot = llRoot;
    this.rlLocationInfo = rlLocationInfo;
    this.rlAccountCreatedInfo = rlAccountCreatedInfo;
    this.llPhoneVerifiedIndicator = llPhoneVerifiedIndicator;
    this.llEmailVerifiedIndicator = llEmailVerifiedIndicator;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.tvEditEmail = tvEditEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same instance as llRoot when built by bind.
    return rootView;
  }

  @NonNull
  public static WidgetContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; the attach flag is false, so the root stays
    // detached here.
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a bind failure leaves the inflated root inside parent.
      parent.addView(root);
    }
    // Any missing child makes this call throw instead of returning.
    return bind(root);
  }

  @NonNull
  public static WidgetContactInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. If every view through rlEmailInfo is found but
    // R.id.W3 is not, the block breaks with id equal to R.id.W3.
    int id;
    missingId: {
      id = R.id.h2;
      // The generic findChildViewById result is cast to the declared type at each assignment like
      // this one.
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.I2;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      // ivPhoneInfo, ivEmailInfo and ivEditPhone must be ImageViews or their subclasses, or these
      // assignments throw ClassCastException.
      id = R.id.J2;
      ImageView ivPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneInfo == null) {
        break missingId;
      }

      id = R.id.U2;
      ImageView ivEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailInfo == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView ivEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = R.id.x3;
      // rlPhoneInfo and rlEmailInfo are looked up by ID, unlike llRoot below.
      LinearLayout rlPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneInfo == null) {
        break missingId;
      }

      id = R.id.G3;
      LinearLayout rlEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailInfo == null) {
        break missingId;
      }

      // llRoot is the root cast to LinearLayout, not a lookup. A wrong root type throws
      // ClassCastException here, but only if the seven views above were found; otherwise the
      // NullPointerException comes first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.W3;
      LinearLayout rlLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationInfo == null) {
        break missingId;
      }

      id = R.id.e4;
      LinearLayout rlAccountCreatedInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountCreatedInfo == null) {
        break missingId;
      }

      id = R.id.m4;
      LinearLayout llPhoneVerifiedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneVerifiedIndicator == null) {
        break missingId;
      }

      id = R.id.s4;
      LinearLayout llEmailVerifiedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llEmailVerifiedIndicator == null) {
        break missingId;
      }

      // valueOne to tvEditEmail follow the same rule: any missing one fails the whole bind.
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
      // The last lookup; reaching the constructor call means all nineteen lookups returned views.
      TextView tvEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmail == null) {
        break missingId;
      }

      // rootView and llRoot are passed as the same object, so changes made through one show on
      // the other.
      return new WidgetContactInfoBinding((LinearLayout) rootView, avatarImage, tvVerifyPhone,
          ivPhoneInfo, ivEmailInfo, ivEditPhone, rlPhoneInfo, rlEmailInfo, llRoot, rlLocationInfo,
          rlAccountCreatedInfo, llPhoneVerifiedIndicator, llEmailVerifiedIndicator, valueOne, valueTwo, valueThree, valueFour,
          valueFive, valueSix, valueSeven, tvEditEmail);
    }
    // Reached only by a break, so id names a lookup that returned null; getResourceName resolves
    // it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
