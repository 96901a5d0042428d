/*
 * Holds direct references to a layout's toolbar, one button, nine FloatingEditText inputs and
 * three text views. bind builds it from an already inflated tree by looking up each child id in a
 * fixed order, and throws, naming the first absent id, before any binding object exists. Otherwise
 * the constructor sets each final field once. The cast root is stored only as rootView and is
 * returned by getRoot.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.ipayou.R;

public final class FragmentVerifyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button button;

  /**
   * bind only confirms that each of the nine inputs exists under its id; nothing here reads or
   * configures their text.
   */
  @NonNull
  public final FloatingEditText firstInput;

  @NonNull
  public final FloatingEditText secondInput;

  @NonNull
  public final FloatingEditText thirdInput;

  @NonNull
  public final FloatingEditText fourthInput;

  @NonNull
  public final FloatingEditText fifthInput;

  @NonNull
  public final FloatingEditText sixthInput;

  @NonNull
  public final FloatingEditText seventhInput;

  @NonNull
  public final FloatingEditText eighthInput;

  @NonNull
  public final FloatingEditText ninthInput;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Assigns the views as given, without checking them. bind guarantees non-null arguments by
   * throwing before it reaches this call, while direct callers carry that duty themselves.
   */
  public FragmentVerifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull Button button, @NonNull FloatingEditText firstInput,
      @NonNull FloatingEditText secondInput, @NonNull FloatingEditText thirdInput,
      @NonNull FloatingEditText fourthInput, @NonNull FloatingEditText fifthInput,
      @NonNull FloatingEditText sixthInput, @NonNull FloatingEditText seventhInput,
      @NonNull FloatingEditText eighthInput, @NonNull FloatingEditText ninthInput,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.ninthInput = ninthInput;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup first stores its id, so a break leaves id naming the absent child. For example,
   * with R.id.a and R.id.l present but R.id.D absent, the chain stops at the third lookup and the
   * message names R.id.D's resource. The root is cast only after all fourteen children are found,
   * so a root of the wrong type surfaces as ClassCastException only when no child is missing.
   */
  @NonNull
  public static FragmentVerifyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.l;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.D;
      FloatingEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.E;
      FloatingEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.G;
      FloatingEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.H;
      FloatingEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.J;
      FloatingEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = R.id.M;
      FloatingEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = R.id.O;
      FloatingEditText seventhInput = ViewBindings.findChildViewById(rootView, id);
      if (seventhInput == null) {
        break missingId;
      }

      id = R.id.P;
      FloatingEditText eighthInput = ViewBindings.findChildViewById(rootView, id);
      if (eighthInput == null) {
        break missingId;
      }

      id = R.id.R;
      FloatingEditText ninthInput = ViewBindings.findChildViewById(rootView, id);
      if (ninthInput == null) {
        break missingId;
      }

      id = R.id.u2;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.a3;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.d3;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; getRoot returns this same
      // object.
      return new FragmentVerifyAccountBinding((ConstraintLayout) rootView, toolbar, button,
          firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput,
          eighthInput, ninthInput, firstText, secondText, thirdText);
    }
    // Reached only through a break, when id names a child that was not found; its resource name
    // makes the message identify that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
