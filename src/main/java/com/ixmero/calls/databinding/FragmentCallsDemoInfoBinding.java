/*
 * Wraps an already inflated view tree whose root is a LinearLayout, holding typed references to
 * four views inside it: a content LinearLayout, two TextViews and an AppToolbar. bind finds each
 * view by id and passes the results to the constructor. The constructor only stores what it is
 * given and does no checks of its own.
 */
package com.ixmero.calls.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calls.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentCallsDemoInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AppToolbar toolbar;

  public FragmentCallsDemoInfoBinding(LinearLayout rootView,
      LinearLayout contentLayout, TextView titleText,
      TextView subtitleText, AppToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only after all four lookups succeed is rootView cast to LinearLayout, so a root of another
   * type fails with ClassCastException instead of the missing-view error.
   */
  public static FragmentCallsDemoInfoBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id still holding the id that failed; e.g. if R.id.p and
    // R.id.s are found but R.id.z is not, the message names R.id.z.
    missingId: {
      id = R.id.p;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.s;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.z;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.b0;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCallsDemoInfoBinding((LinearLayout) rootView, contentLayout, titleText,
          subtitleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
