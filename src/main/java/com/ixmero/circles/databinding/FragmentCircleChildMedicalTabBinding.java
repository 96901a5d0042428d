/*
 * Binds a RelativeLayout screen holding a content ConstraintLayout, seven floating action buttons,
 * a floating action menu, an empty-medical section, two images, a footer, a tab layout, a title
 * text and a view pager. bind runs sixteen ID lookups in a fixed order, wraps the empty-medical
 * section in its nested binding, and builds the object only when every lookup succeeds. getRoot
 * returns the root view given to bind, so the binding and its views share that view's lifetime.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixmero.circles.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCircleChildMedicalTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FloatingActionButton actionButton1;

  @NonNull
  public final FloatingActionButton actionButton2;

  @NonNull
  public final FloatingActionButton actionButton3;

  @NonNull
  public final FloatingActionButton actionButton4;

  @NonNull
  public final FloatingActionButton actionButton5;

  /**
   * actionMenu is a FloatingActionMenu, a different type from the seven FloatingActionButton
   * fields around it, and it sits between actionButton5 and actionButton6 in both field and
   * parameter order.
   */
  @NonNull
  public final FloatingActionMenu actionMenu;

  @NonNull
  public final FloatingActionButton actionButton6;

  @NonNull
  public final FloatingActionButton actionButton7;

  /**
   * emptyMedicalInfo is a nested binding object, not a View, unlike the other fields besides the
   * root.
   */
  @NonNull
  public final ViewChildInfoMedicalEmptyBinding emptyMedicalInfo;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are matched to fields by position only. Seven share FloatingActionButton and two
   * share ImageView, so passing two of them in swapped order compiles but binds the wrong views.
   */
  public FragmentCircleChildMedicalTabBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull FloatingActionButton actionButton1,
      @NonNull FloatingActionButton actionButton2, @NonNull FloatingActionButton actionButton3,
      @NonNull FloatingActionButton actionButton4, @NonNull FloatingActionButton actionButton5,
      @NonNull FloatingActionMenu actionMenu, @NonNull FloatingActionButton actionButton6,
      @NonNull FloatingActionButton actionButton7,
      @NonNull ViewChildInfoMedicalEmptyBinding emptyMedicalInfo, @NonNull ImageView imageTop,
      @NonNull ImageView imageBottom, @NonNull LinearLayout footerLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.actionButton5 = actionButton5;
    this.actionMenu = actionMenu;
    this.actionButton6 = actionButton6;
    this.actionButton7 = actionButton7;
    this.emptyMedicalInfo = emptyMedicalInfo;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.footerLayout = footerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups stop at the first null. For example, if the content layout and all buttons and the
   * menu resolve but R.id.a2 does not, id equals R.id.a2 at the break. The image, footer, tab,
   * title and pager IDs are then never searched, and the exception names R.id.a2.
   */
  @NonNull
  public static FragmentCircleChildMedicalTabBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.I;
      // The generic findChildViewById result is cast to ConstraintLayout on assignment; a view of
      // another class under R.id.I throws ClassCastException here instead of breaking out.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.b1;
      FloatingActionButton actionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton1 == null) {
        break missingId;
      }

      id = R.id.j1;
      FloatingActionButton actionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.l1;
      FloatingActionButton actionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton3 == null) {
        break missingId;
      }

      id = R.id.m1;
      FloatingActionButton actionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton4 == null) {
        break missingId;
      }

      id = R.id.n1;
      FloatingActionButton actionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton5 == null) {
        break missingId;
      }

      id = R.id.o1;
      FloatingActionMenu actionMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.q1;
      FloatingActionButton actionButton6 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton6 == null) {
        break missingId;
      }

      id = R.id.s1;
      FloatingActionButton actionButton7 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton7 == null) {
        break missingId;
      }

      id = R.id.a2;
      View emptyMedicalInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyMedicalInfo == null) {
        break missingId;
      }
      // The empty-medical section is wrapped before the images are searched, so this nested
      // binding exists only once every earlier ID was found.
      ViewChildInfoMedicalEmptyBinding binding_emptyMedicalInfo = ViewChildInfoMedicalEmptyBinding.bind(emptyMedicalInfo);

      id = R.id.o2;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.p2;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.v3;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.b5;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.u5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The pager is the last child checked. If it alone is missing, the fifteen earlier lookups
      // and the nested bind have already run, and their results are simply dropped.
      id = R.id.A7;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly, including actionMenu between
      // actionButton5 and actionButton6. The root cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new FragmentCircleChildMedicalTabBinding((RelativeLayout) rootView, contentLayout,
          actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionMenu,
          actionButton6, actionButton7, binding_emptyMedicalInfo, imageTop, imageBottom,
          footerLayout, tabLayout, titleText, viewPager);
    }
    // The failure path runs only after a break, so id always holds the first ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
