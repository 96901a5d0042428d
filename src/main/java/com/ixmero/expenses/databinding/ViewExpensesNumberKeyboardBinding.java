/*
 * Binds a keypad layout rooted in a GridLayout to one backspace icon and eleven text keys. Only
 * bind exists, so the caller inflates the view. bind then resolves twelve ids one after another
 * and either returns a binding with every reference set or throws NullPointerException naming the
 * first id not found. The key fields are numbered by lookup order only.
 */
package com.ixmero.expenses.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.expenses.R;

public final class ViewExpensesNumberKeyboardBinding implements ViewBinding {
  @NonNull
  public final GridLayout rootView;

  /**
   * This is the only key that is not a TextView, and bind resolves it before any text key.
   */
  @NonNull
  public final ImageView backspaceIcon;

  @NonNull
  public final TextView keyButton1;

  @NonNull
  public final TextView keyButton2;

  @NonNull
  public final TextView keyButton3;

  @NonNull
  public final TextView keyButton4;

  @NonNull
  public final TextView keyButton5;

  @NonNull
  public final TextView keyButton6;

  @NonNull
  public final TextView keyButton7;

  @NonNull
  public final TextView keyButton8;

  @NonNull
  public final TextView keyButton9;

  @NonNull
  public final TextView keyButton10;

  @NonNull
  public final TextView keyButton11;

  public ViewExpensesNumberKeyboardBinding(@NonNull GridLayout rootView,
      @NonNull ImageView backspaceIcon, @NonNull TextView keyButton1, @NonNull TextView keyButton2,
      @NonNull TextView keyButton3, @NonNull TextView keyButton4, @NonNull TextView keyButton5,
      @NonNull TextView keyButton6, @NonNull TextView keyButton7, @NonNull TextView keyButton8,
      @NonNull TextView keyButton9, @NonNull TextView keyButton10, @NonNull TextView keyButton11) {
    this.rootView = rootView;
    this.backspaceIcon = backspaceIcon;
    this.keyButton1 = keyButton1;
    this.keyButton2 = keyButton2;
    this.keyButton3 = keyButton3;
    this.keyButton4 = keyButton4;
    this.keyButton5 = keyButton5;
    this.keyButton6 = keyButton6;
    this.keyButton7 = keyButton7;
    this.keyButton8 = keyButton8;
    this.keyButton9 = keyButton9;
    this.keyButton10 = keyButton10;
    this.keyButton11 = keyButton11;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpensesNumberKeyboardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.l;
      // findChildViewById searches the root's descendants. A match whose class is not ImageView
      // fails the implicit cast rather than returning null.
      ImageView backspaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (backspaceIcon == null) {
        break missingId;
      }

      id = R.id.m;
      // Each text key follows the same pattern: assign id, look up, break on null. Because of
      // this, id always names the view that was being searched when the break happens.
      TextView keyButton1 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton1 == null) {
        break missingId;
      }

      id = R.id.n;
      TextView keyButton2 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton2 == null) {
        break missingId;
      }

      id = R.id.x;
      TextView keyButton3 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton3 == null) {
        break missingId;
      }

      id = R.id.B;
      TextView keyButton4 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton4 == null) {
        break missingId;
      }

      id = R.id.T;
      TextView keyButton5 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton5 == null) {
        break missingId;
      }

      id = R.id.U;
      TextView keyButton6 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton6 == null) {
        break missingId;
      }

      id = R.id.h0;
      TextView keyButton7 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton7 == null) {
        break missingId;
      }

      id = R.id.j0;
      TextView keyButton8 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton8 == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView keyButton9 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton9 == null) {
        break missingId;
      }

      id = R.id.I0;
      TextView keyButton10 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton10 == null) {
        break missingId;
      }

      id = R.id.O0;
      TextView keyButton11 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton11 == null) {
        break missingId;
      }

      // All twelve lookups succeeded here, but a root that is not a GridLayout still throws
      // ClassCastException at this cast.
      return new ViewExpensesNumberKeyboardBinding((GridLayout) rootView, backspaceIcon, keyButton1,
          keyButton2, keyButton3, keyButton4, keyButton5, keyButton6, keyButton7, keyButton8,
          keyButton9, keyButton10, keyButton11);
    }
    // Suppose only keyButton7 is absent: id is R.id.h0 here. The icon and the first six keys were
    // found, and the last four keys were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
