/*
 * Binds the views of a chat add panel: a picker wrapper, an add button and two text views under a
 * ConstraintLayout root. Only bind is offered here, so callers pass a view they have already
 * inflated. bind looks up each child by ID in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;

public final class ViewChatAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The picker is a RelativePickerWrapperLayout, so the lookup assigns it with that exact type,
   * and a view of another class under this ID would fail with ClassCastException.
   */
  @NonNull
  public final RelativePickerWrapperLayout pickerLayout;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subTitleText;

  public ViewChatAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativePickerWrapperLayout pickerLayout, @NonNull Button addButton,
      @NonNull TextView nameText, @NonNull TextView subTitleText) {
    this.rootView = rootView;
    this.pickerLayout = pickerLayout;
    this.addButton = addButton;
    this.nameText = nameText;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatAddBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so a break leaves the failing ID for the error message.
    int id;
    missingId: {
      id = R.id.y;
      RelativePickerWrapperLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.G1;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.K1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // R.id.f2 is shared with text views in other bindings of this package; the search is
      // confined to this root, so the IDs do not clash.
      id = R.id.f2;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children have been found.
      return new ViewChatAddBinding((ConstraintLayout) rootView, pickerLayout, addButton, nameText,
          subTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
