/*
 * Binds the amount section's views: an amount input, currency fields and icon, a convert button, a
 * rates row, an options list, and text inputs for note, tax, fee and total.
 * FragmentRequestResubmitBinding.bind calls this bind with the view it finds under its
 * amount-section id. contentLayout is the root itself, not a looked-up child. A missing view
 * throws with the resource name of that view, and the exception propagates to the enclosing bind.
 */
package com.ixmero.requests.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.AmountInputView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.requests.R;
import com.github.clans.fab.FloatingActionButton;

public final class InRequestAmountBinding implements ViewBinding {
  /**
   * The view passed to bind. When this section is nested, it is the child view located by the
   * enclosing binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under its own id, so it differs from rootView and contentLayout.
   */
  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final AmountInputView amountInput;

  @NonNull
  public final FloatingEditText currencyInput;

  @NonNull
  public final FloatingActionButton convertButton;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final LinearLayout ratesLayout;

  /**
   * The same object as rootView, assigned in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final FloatingEditText noteInput;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final FloatingEditText taxInput;

  @NonNull
  public final FloatingEditText feeInput;

  @NonNull
  public final FloatingEditText totalInput;

  /**
   * Stores all fourteen references unchanged. Four of them are FloatingEditText, so their argument
   * order must match the fields.
   */
  public InRequestAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountLayout, @NonNull AmountInputView amountInput,
      @NonNull FloatingEditText currencyInput, @NonNull FloatingActionButton convertButton,
      @NonNull ImageView currencyIcon, @NonNull LinearLayout ratesLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView optionsList,
      @NonNull FloatingEditText noteInput, @NonNull TextView amountLabel,
      @NonNull FloatingEditText taxInput, @NonNull FloatingEditText feeInput,
      @NonNull FloatingEditText totalInput) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountInput = amountInput;
    this.currencyInput = currencyInput;
    this.convertButton = convertButton;
    this.currencyIcon = currencyIcon;
    this.ratesLayout = ratesLayout;
    this.contentLayout = contentLayout;
    this.optionsList = optionsList;
    this.noteInput = noteInput;
    this.amountLabel = amountLabel;
    this.taxInput = taxInput;
    this.feeInput = feeInput;
    this.totalInput = totalInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves twelve children by id. The other two fields, rootView and contentLayout, both come
   * from the root itself.
   */
  @NonNull
  public static InRequestAmountBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips construction and reaches the throw, so a caller never receives a partly
    // bound section.
    missingId: {
      id = R.id.u;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.y;
      AmountInputView amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.D;
      FloatingEditText currencyInput = ViewBindings.findChildViewById(rootView, id);
      if (currencyInput == null) {
        break missingId;
      }

      id = R.id.I;
      FloatingActionButton convertButton = ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.c0;
      ImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.h0;
      LinearLayout ratesLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratesLayout == null) {
        break missingId;
      }

      // Not a lookup. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the options list and the text inputs are resolved.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.H0;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.M0;
      FloatingEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.a1;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.j1;
      FloatingEditText taxInput = ViewBindings.findChildViewById(rootView, id);
      if (taxInput == null) {
        break missingId;
      }

      id = R.id.m1;
      FloatingEditText feeInput = ViewBindings.findChildViewById(rootView, id);
      if (feeInput == null) {
        break missingId;
      }

      id = R.id.o1;
      FloatingEditText totalInput = ViewBindings.findChildViewById(rootView, id);
      if (totalInput == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as contentLayout.
      return new InRequestAmountBinding((ConstraintLayout) rootView, amountLayout, amountInput,
          currencyInput, convertButton, currencyIcon, ratesLayout, contentLayout, optionsList,
          noteInput, amountLabel, taxInput, feeInput, totalInput);
    }
    // When reached through the resubmit binding, the message names an id from this section's
    // layout, not one from the enclosing screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
