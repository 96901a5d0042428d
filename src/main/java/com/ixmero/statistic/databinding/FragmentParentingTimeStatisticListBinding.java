/*
 * Binds the statistic list fragment's layout to typed view references. bind looks up each required
 * child under a RelativeLayout root and, only once all ten are found, hands them to the
 * constructor, which stores them in public final fields. A caller inflates the layout itself and
 * passes the resulting root view to bind, then reaches views through the fields and getRoot. Any
 * missing child stops the lookup and raises an exception naming that child's resource ID.
 */
package com.ixmero.statistic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.statistic.R;

public final class FragmentParentingTimeStatisticListBinding implements ViewBinding {
  public final RelativeLayout rootLayout;
  public final RelativeLayout contentLayout;
  public final FrameLayout headerLayout;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final LinearLayout listContainer;
  public final SpringRecyclerView recyclerView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView emptyText;
  public final TextView summaryText;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees none of them is
   * null.
   */
  public FragmentParentingTimeStatisticListBinding(RelativeLayout rootLayout,
      RelativeLayout contentLayout, FrameLayout headerLayout, ImageView leftIcon,
      ImageView rightIcon, LinearLayout listContainer, SpringRecyclerView recyclerView,
      TextView titleText, TextView subtitleText, TextView emptyText, TextView summaryText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.summaryText = summaryText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static FragmentParentingTimeStatisticListBinding bind(View rootView) {
    // Holds the ID currently being looked up. Each step assigns it before the search, so after a
    // break it still names the view that was not found.
    int id;
    // Every lookup breaks out of this labeled block on null, skipping the return and falling
    // through to the error path. The order of the lookups decides which ID is reported when
    // several are absent.
    missingId: {
      id = R.id.statistic_content_layout;
      // The cast throws ClassCastException if a view with this ID exists but has a different type.
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.statistic_header_layout;
      FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.statistic_left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.statistic_right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.statistic_list_container;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.statistic_recycler_view;
      SpringRecyclerView recyclerView = (SpringRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statistic_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the root is not a RelativeLayout, even
      // after every child lookup has succeeded.
      return new FragmentParentingTimeStatisticListBinding((RelativeLayout) rootView, contentLayout,
          headerLayout, leftIcon, rightIcon, listContainer, recyclerView, titleText, subtitleText,
          emptyText, summaryText);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full resource name in
    // package:id/name form, so the message points at the layout entry rather than at a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding therefore fails here, at bind time, instead of as a
    // null dereference later in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
