/*
 * Inflates or binds a view tree whose root is a SpringScrollView holding an amount input, a
 * content layout, an included number keyboard and two text views. bind looks up each child, wraps
 * the keyboard view in ViewExpensesNumberKeyboardBinding and passes the results to the
 * constructor; inflate creates the hierarchy from its layout and then calls bind.
 */
package com.ixmero.expenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.AmountInputView;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.expenses.R;

public final class ViewExpenseWizardStepAmountBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final AmountInputView amountInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewExpensesNumberKeyboardBinding keyboard;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText precedes hintText here although the fields declare them the other way round; both
   * are TextView, so a swapped call compiles.
   */
  public ViewExpenseWizardStepAmountBinding(@NonNull SpringScrollView rootView,
      @NonNull AmountInputView amountInput, @NonNull ViewExpensesNumberKeyboardBinding keyboard,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.contentLayout = contentLayout;
    this.keyboard = keyboard;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpenseWizardStepAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpenseWizardStepAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.o;
      AmountInputView amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.E;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      // The nested bind runs before the content layout and text lookups; an exception from it
      // propagates and leaves them unchecked.
      ViewExpensesNumberKeyboardBinding binding_keyboard = ViewExpensesNumberKeyboardBinding.bind(keyboard);

      id = R.id.c0;
      // Unlike the other bindings with a contentLayout field, this one is a separate child found
      // by id, not the root, so getRoot and contentLayout are different views.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.o0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast last, after every child and the keyboard are bound, so a root that is not
      // a SpringScrollView fails only at this step.
      return new ViewExpenseWizardStepAmountBinding((SpringScrollView) rootView, amountInput,
          binding_keyboard, contentLayout, titleText, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
