/*
 * Wraps a color-picker item whose whole layout is one image view. There are no child lookups: bind
 * only checks for null and casts, and the same image view is stored as both rootView and
 * colorView.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixmero.common.R;

public final class ListItemColorPickerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView colorView;

  public ListItemColorPickerBinding(@NonNull ImageView rootView, @NonNull ImageView colorView) {
    this.rootView = rootView;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the image view itself, which bind casts.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemColorPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails with ClassCastException; this is the only check
    // besides null.
    ImageView imageView = (ImageView) rootView;
    return new ListItemColorPickerBinding(imageView, imageView);
  }
}
