/*
 * Binds the statistics tab container layout, whose root must be a ConstraintLayout, to typed
 * fields: seven floating action buttons and their menu, four images, three layouts, a TabLayout, a
 * text view and a SpringViewPager. bind() resolves these eighteen children by id in a fixed order.
 * It either returns a binding or throws a NullPointerException naming the first id it could not
 * find. The root appears twice in the result, as rootView for getRoot() and as rootContainer, and
 * both refer to the same object.
 */
package com.ixmero.statistic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringViewPager;
import com.ixmero.statistic.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGeneralStatisticTabContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same instance as rootContainer, typed as ConstraintLayout
   * because bind() casts the inflated root to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton firstActionButton;

  @NonNull
  public final FloatingActionButton secondActionButton;

  /**
   * Looked up by its own id, like the buttons. The binding holds it separately from the seven
   * FloatingActionButton fields and does not record which buttons sit inside it.
   */
  @NonNull
  public final FloatingActionMenu actionMenu;

  @NonNull
  public final FloatingActionButton thirdActionButton;

  @NonNull
  public final FloatingActionButton fourthActionButton;

  @NonNull
  public final FloatingActionButton fifthActionButton;

  @NonNull
  public final FloatingActionButton sixthActionButton;

  @NonNull
  public final FloatingActionButton seventhActionButton;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  /**
   * Alias of rootView: bind() casts the root once and passes it to both constructor parameters, so
   * any change to that view is visible through both fields.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SpringViewPager viewPager;

  /**
   * Only stores references. Arguments arrive by position from bind(), and seven
   * FloatingActionButtons and four ImageViews share types, so a swapped argument still compiles;
   * the parameter list, the assignments and the call in bind() must stay in step.
   */
  public FragmentGeneralStatisticTabContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton firstActionButton,
      @NonNull FloatingActionButton secondActionButton, @NonNull FloatingActionMenu actionMenu,
      @NonNull FloatingActionButton thirdActionButton,
      @NonNull FloatingActionButton fourthActionButton,
      @NonNull FloatingActionButton fifthActionButton,
      @NonNull FloatingActionButton sixthActionButton,
      @NonNull FloatingActionButton seventhActionButton, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
      @NonNull ImageView fourthImageView, @NonNull ConstraintLayout firstConstraintLayout,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout secondConstraintLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView textView, @NonNull SpringViewPager viewPager) {
    this.rootView = rootView;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.actionMenu = actionMenu;
    this.thirdActionButton = thirdActionButton;
    this.fourthActionButton = fourthActionButton;
    this.fifthActionButton = fifthActionButton;
    this.sixthActionButton = sixthActionButton;
    this.seventhActionButton = seventhActionButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.firstConstraintLayout = firstConstraintLayout;
    this.linearLayout = linearLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.rootContainer = rootContainer;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the root of this layout and is a ConstraintLayout. Eighteen child
   * lookups run in a fixed order. id is updated before each one, so after a null result breaks out
   * of the labeled block it holds the id that was missing.
   */
  @NonNull
  public static FragmentGeneralStatisticTabContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup. If this id is absent, no later lookup runs and this is the id named in the
      // exception.
      id = R.id.h;
      FloatingActionButton firstActionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstActionButton == null) {
        break missingId;
      }

      id = R.id.i;
      FloatingActionButton secondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }

      id = R.id.j;
      // The generic findChildViewById takes its type from the target variable. A view with this id
      // but of another type fails with a ClassCastException at this assignment rather than
      // yielding null.
      FloatingActionMenu actionMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.k;
      FloatingActionButton thirdActionButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdActionButton == null) {
        break missingId;
      }

      id = R.id.l;
      FloatingActionButton fourthActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthActionButton == null) {
        break missingId;
      }

      id = R.id.m;
      FloatingActionButton fifthActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthActionButton == null) {
        break missingId;
      }

      id = R.id.n;
      FloatingActionButton sixthActionButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthActionButton == null) {
        break missingId;
      }

      id = R.id.p;
      FloatingActionButton seventhActionButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhActionButton == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.y;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.A;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.E;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.M;
      ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = R.id.T;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.V;
      ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before the last three children are checked, even if one of them
      // is also missing.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      id = R.id.b0;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.d0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.A0;
      SpringViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootContainer is passed twice, so rootView and rootContainer receive the same object.
      return new FragmentGeneralStatisticTabContainerBinding(rootContainer, firstActionButton,
          secondActionButton, actionMenu, thirdActionButton, fourthActionButton, fifthActionButton,
          sixthActionButton, seventhActionButton, firstImageView, secondImageView, thirdImageView,
          fourthImageView, firstConstraintLayout, linearLayout, secondConstraintLayout,
          rootContainer, tabLayout, textView, viewPager);
    }
    // Reached only through break missingId. getResourceName converts the int id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
