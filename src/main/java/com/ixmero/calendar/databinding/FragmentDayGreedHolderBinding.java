/*
 * Binds a layout whose root is a LinearLayout to typed fields: three icons, three sections, a
 * scroll view, left and right panels, two text views and a view pager. bind looks each child up by
 * resource ID in a fixed order, leaving id at the current one so that the first missing view's
 * resource name ends up in the NullPointerException. When all are present the root is passed both
 * as rootView and as section3.
 */
package com.ixmero.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixmero.calendar.R;
import com.ixmero.calendar.base.views.lib.MyScrollView;

public final class FragmentDayGreedHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  /**
   * Not a child view: bind stores the root itself here, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final RelativeLayout panelLeft;

  @NonNull
  public final RelativeLayout panelRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  public FragmentDayGreedHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull LinearLayout section1,
      @NonNull LinearLayout section2, @NonNull LinearLayout section3,
      @NonNull MyScrollView scrollView, @NonNull RelativeLayout panelLeft,
      @NonNull RelativeLayout panelRight, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.scrollView = scrollView;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayGreedHolderBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return to the throw, carrying whichever ID was
    // last assigned.
    missingId: {
      id = R.id.T;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.i0;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.j0;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.x0;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.y0;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      // Cast after five lookups; a root that is not a LinearLayout throws ClassCastException here,
      // but only once icon1 to icon3, section1 and section2 have resolved.
      LinearLayout section3 = (LinearLayout) rootView;

      id = R.id.H0;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.Q0;
      RelativeLayout panelLeft = ViewBindings.findChildViewById(rootView, id);
      if (panelLeft == null) {
        break missingId;
      }

      id = R.id.R0;
      RelativeLayout panelRight = ViewBindings.findChildViewById(rootView, id);
      if (panelRight == null) {
        break missingId;
      }

      id = R.id.R1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.S1;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Last lookup; e.g. with every earlier view present and the pager absent, id stays at
      // R.id.W1 and that name is reported.
      id = R.id.W1;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this cannot fail because the same cast
      // already passed for section3.
      return new FragmentDayGreedHolderBinding((LinearLayout) rootView, icon1, icon2, icon3,
          section1, section2, section3, scrollView, panelLeft, panelRight, titleText, subtitleText,
          viewPager);
    }
    // Message is the fixed prefix followed by the resource name, for example the name of R.id.x0
    // when section1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
