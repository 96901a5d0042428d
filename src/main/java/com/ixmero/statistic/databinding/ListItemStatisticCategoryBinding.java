/*
 * Binds one category list row: a FrameLayout holding an icon, a title and a value text. inflate
 * creates the row from its layout and delegates to bind. bind looks up the three children, uses
 * the root itself as the icon container, and throws an exception naming the first missing ID.
 */
package com.ixmero.statistic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.statistic.R;

public final class ListItemStatisticCategoryBinding implements ViewBinding {
  public final FrameLayout rootLayout;
  public final ImageView iconImage;
  /**
   * Filled from the root view in bind, so it is the same FrameLayout as rootLayout.
   */
  public final FrameLayout iconContainer;
  public final TextView titleText;
  public final TextView valueText;

  public ListItemStatisticCategoryBinding(FrameLayout rootLayout, ImageView iconImage,
      FrameLayout iconContainer, TextView titleText, TextView valueText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.iconContainer = iconContainer;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  public static ListItemStatisticCategoryBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here still lets the parent supply layout parameters, while leaving attachment
    // to the flag below. With attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_statistic_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are checked after the view may already have been attached, so a missing child
    // throws even when the row has been added to parent.
    return bind(root);
  }

  public static ListItemStatisticCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.category_icon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This field needs no lookup because the root is reused. A root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout iconContainer = (FrameLayout) rootView;

      id = R.id.category_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.category_value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ListItemStatisticCategoryBinding((FrameLayout) rootView, iconImage, iconContainer,
          titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
