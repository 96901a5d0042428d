/*
 * Wraps the statistic tab screen layout, whose root is a RelativeLayout, in typed references to
 * its back and filter icons, side panels, tab strip, title and ViewPager2. bind checks the
 * required children in a fixed order and builds the binding only when every one is found.
 * Otherwise it reports the first missing ID through a NullPointerException. No inflate method is
 * offered, so callers inflate the layout themselves and pass its root in.
 */
package com.ixmero.statistic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmero.statistic.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentParentingTimeStatisticTabBinding implements ViewBinding {
  public final RelativeLayout rootLayout;
  public final ImageView backIcon;
  public final ImageView filterIcon;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;
  /**
   * Not looked up by ID: bind fills it with the root view, so it and rootLayout refer to the same
   * object.
   */
  public final RelativeLayout tabBar;
  public final TabLayout tabs;
  public final TextView titleText;
  public final ViewPager2 pager;

  public FragmentParentingTimeStatisticTabBinding(RelativeLayout rootLayout, ImageView backIcon,
      ImageView filterIcon, LinearLayout leftPanel, LinearLayout rightPanel, RelativeLayout tabBar,
      TabLayout tabs, TextView titleText, ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.filterIcon = filterIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.tabBar = tabBar;
    this.tabs = tabs;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static FragmentParentingTimeStatisticTabBinding bind(View rootView) {
    int id;
    // On any null lookup, control breaks out here with id still set to the ID that failed.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // The root itself serves as the tab bar, so no lookup or null check is needed. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout tabBar = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tab_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pager;
      // A view with this ID that is not a ViewPager2 makes the cast throw ClassCastException
      // rather than take the missing-ID path.
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentParentingTimeStatisticTabBinding((RelativeLayout) rootView, backIcon,
          filterIcon, leftPanel, rightPanel, tabBar, tabs, titleText, pager);
    }
    // Builds the message from the resource name of the ID whose lookup returned null, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
