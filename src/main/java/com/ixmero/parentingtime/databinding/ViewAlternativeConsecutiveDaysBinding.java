/*
 * Binds a RelativeLayout that holds two HorizontalPickerWrapperLayout pickers, found by ids S and
 * T. There is no inflate method, so the binding is made from a view already in a hierarchy. The
 * period step binding does this with the view it finds by id W.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerWrapperLayout;
import com.ixmero.parentingtime.R;

public final class ViewAlternativeConsecutiveDaysBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HorizontalPickerWrapperLayout firstPicker;

  @NonNull
  public final HorizontalPickerWrapperLayout secondPicker;

  public ViewAlternativeConsecutiveDaysBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalPickerWrapperLayout firstPicker,
      @NonNull HorizontalPickerWrapperLayout secondPicker) {
    this.rootView = rootView;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves firstPicker before secondPicker and throws, naming the first id that is missing. The
   * root must be a RelativeLayout, which the cast checks after both lookups succeed.
   */
  @NonNull
  public static ViewAlternativeConsecutiveDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.S;
      HorizontalPickerWrapperLayout firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.T;
      HorizontalPickerWrapperLayout secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      return new ViewAlternativeConsecutiveDaysBinding((RelativeLayout) rootView, firstPicker,
          secondPicker);
    }
    // A failure here leaves the period step's bind unchanged, so its message names S or T rather
    // than W.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
