/*
 * Binds a search result row with title, subtitle and time text plus a content layout, under a
 * ConstraintLayout root. inflate builds the row from R.layout.Z and then calls bind. bind needs
 * four of the five views to be found by ID, and it uses the root itself as the fifth. Any missing
 * child stops binding with a NullPointerException naming that ID.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;

public final class ListItemSearchMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public ListItemSearchMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutContentContainer, @NonNull TextView subTitleText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutContentContainer = layoutContentContainer;
    this.subTitleText = subTitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is explicit, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchMessageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break lets the code after the block name the view
    // that failed.
    int id;
    missingId: {
      id = R.id.I0;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup is done here: the container field is the root cast to ConstraintLayout, so
      // rootView and layoutContentContainer always refer to the same object. A root of another
      // type fails at this cast with ClassCastException, before the text views are looked up.
      ConstraintLayout layoutContentContainer = (ConstraintLayout) rootView;

      id = R.id.H1;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.W1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through the layoutContentContainer
      // alias cast above.
      return new ListItemSearchMessageBinding((ConstraintLayout) rootView, layoutContent,
          layoutContentContainer, subTitleText, timeText, titleText);
    }
    // Reached only through a break; it reports the resource name of the ID that was being looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
