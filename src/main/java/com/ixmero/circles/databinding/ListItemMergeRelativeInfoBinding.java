/*
 * Gives typed access to the check box, select container, title and subtitle of one row inflated
 * from list_item_merge_relative_info, under a LinearLayout root. inflate creates the row without
 * attaching it, attaches it to parent only when asked, and passes it to bind. bind resolves the
 * four ids in order through nested null checks and returns a binding only when all four are found.
 */
package com.ixmero.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

/** Binds list_item_merge_relative_info: a shared info's title and value with its select box. */
public final class ListItemMergeRelativeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout flSelectContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ListItemMergeRelativeInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout flSelectContainer, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.flSelectContainer = flSelectContainer;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMergeRelativeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the row is not attached; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_merge_relative_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMergeRelativeInfoBinding bind(@NonNull View rootView) {
    // Each lookup reassigns id before it runs, so the throw below names the first id not found;
    // e.g. a missing mergeInfoTitle leaves id at R.id.mergeInfoTitle, and the subtitle is never
    // searched.
    int id = R.id.mergeInfoCheckBox;
    CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
    if (checkBox != null) {
      id = R.id.mergeInfoSelect;
      FrameLayout flSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSelectContainer != null) {
        id = R.id.mergeInfoTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          id = R.id.mergeInfoSubtitle;
          TextView subtitle = ViewBindings.findChildViewById(rootView, id);
          if (subtitle != null) {
            // A root that is not a LinearLayout throws ClassCastException here.
            return new ListItemMergeRelativeInfoBinding((LinearLayout) rootView, checkBox, flSelectContainer, title, subtitle);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
