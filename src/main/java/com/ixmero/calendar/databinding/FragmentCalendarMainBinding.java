/*
 * Binds the calendar main screen, whose root is a DrawerLayout, to typed fields: a barrier, nine
 * floating action buttons, a floating action menu, a frame layout, a constraint layout and five
 * included sub-layouts. bind looks up each child by resource ID in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. Included sub-layouts are found as plain
 * Views and then handed to their own binding class's bind, so a view missing inside one of them is
 * reported by that nested bind instead. The resulting nested bindings are stored as fields,
 * letting callers reach inner views through them.
 */
package com.ixmero.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class FragmentCalendarMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton fab3;

  @NonNull
  public final FloatingActionMenu actionMenu;

  @NonNull
  public final FloatingActionButton fab4;

  @NonNull
  public final FloatingActionButton fab5;

  @NonNull
  public final FloatingActionButton fab6;

  @NonNull
  public final FloatingActionButton fab7;

  @NonNull
  public final FloatingActionButton fab8;

  @NonNull
  public final FloatingActionButton fab9;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding object built by ViewNotesFabBinding.bind from the included view; this and the
   * next four fields hold such nested bindings rather than Views.
   */
  @NonNull
  public final ViewNotesFabBinding notesFab;

  @NonNull
  public final ViewActionbarBinding actionBar;

  @NonNull
  public final DrawerCalendarBinding calendarDrawer;

  @NonNull
  public final ViewBottomStatCommonBinding bottomStatCommon;

  @NonNull
  public final ViewBottomStatParentTimeBinding bottomStatTime;

  @NonNull
  public final ConstraintLayout constraintLayout;

  public FragmentCalendarMainBinding(@NonNull DrawerLayout rootView, @NonNull Barrier barrier,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fab1,
      @NonNull FloatingActionButton fab2, @NonNull FloatingActionButton fab3,
      @NonNull FloatingActionMenu actionMenu, @NonNull FloatingActionButton fab4,
      @NonNull FloatingActionButton fab5, @NonNull FloatingActionButton fab6,
      @NonNull FloatingActionButton fab7, @NonNull FloatingActionButton fab8,
      @NonNull FloatingActionButton fab9, @NonNull FrameLayout frameLayout,
      @NonNull ViewNotesFabBinding notesFab, @NonNull ViewActionbarBinding actionBar,
      @NonNull DrawerCalendarBinding calendarDrawer,
      @NonNull ViewBottomStatCommonBinding bottomStatCommon,
      @NonNull ViewBottomStatParentTimeBinding bottomStatTime,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.drawerLayout = drawerLayout;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.actionMenu = actionMenu;
    this.fab4 = fab4;
    this.fab5 = fab5;
    this.fab6 = fab6;
    this.fab7 = fab7;
    this.fab8 = fab8;
    this.fab9 = fab9;
    this.frameLayout = frameLayout;
    this.notesFab = notesFab;
    this.actionBar = actionBar;
    this.calendarDrawer = calendarDrawer;
    this.bottomStatCommon = bottomStatCommon;
    this.bottomStatTime = bottomStatTime;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarMainBinding bind(@NonNull View rootView) {
    // Left at the ID of the lookup that failed, which the throw at the end turns into a resource
    // name.
    int id;
    missingId: {
      id = R.id.e;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout fails here with ClassCastException, after the barrier
      // lookup has succeeded; if the barrier is missing, the NullPointerException comes first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.s;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.t;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.u;
      FloatingActionButton fab3 = ViewBindings.findChildViewById(rootView, id);
      if (fab3 == null) {
        break missingId;
      }

      id = R.id.v;
      FloatingActionMenu actionMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.x;
      FloatingActionButton fab4 = ViewBindings.findChildViewById(rootView, id);
      if (fab4 == null) {
        break missingId;
      }

      id = R.id.y;
      FloatingActionButton fab5 = ViewBindings.findChildViewById(rootView, id);
      if (fab5 == null) {
        break missingId;
      }

      id = R.id.z;
      FloatingActionButton fab6 = ViewBindings.findChildViewById(rootView, id);
      if (fab6 == null) {
        break missingId;
      }

      id = R.id.A;
      FloatingActionButton fab7 = ViewBindings.findChildViewById(rootView, id);
      if (fab7 == null) {
        break missingId;
      }

      id = R.id.B;
      FloatingActionButton fab8 = ViewBindings.findChildViewById(rootView, id);
      if (fab8 == null) {
        break missingId;
      }

      id = R.id.C;
      FloatingActionButton fab9 = ViewBindings.findChildViewById(rootView, id);
      if (fab9 == null) {
        break missingId;
      }

      id = R.id.F;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.I;
      // Looked up as a plain View; its contents are bound by the nested bind on the next step.
      View notesFab = ViewBindings.findChildViewById(rootView, id);
      if (notesFab == null) {
        break missingId;
      }
      // Runs the nested lookups immediately, so a failure inside the included layout escapes from
      // here with that layout's own missing ID, and the lookups after this one are never reached.
      ViewNotesFabBinding binding_notesFab = ViewNotesFabBinding.bind(notesFab);

      id = R.id.J;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ViewActionbarBinding binding_actionBar = ViewActionbarBinding.bind(actionBar);

      id = R.id.K;
      View calendarDrawer = ViewBindings.findChildViewById(rootView, id);
      if (calendarDrawer == null) {
        break missingId;
      }
      // Once its children resolve, DrawerCalendarBinding.bind casts its argument to
      // SpringNestedScrollView, so the view under R.id.K must be of that type or a
      // ClassCastException escapes here.
      DrawerCalendarBinding binding_calendarDrawer = DrawerCalendarBinding.bind(calendarDrawer);

      id = R.id.L;
      View bottomStatCommon = ViewBindings.findChildViewById(rootView, id);
      if (bottomStatCommon == null) {
        break missingId;
      }
      ViewBottomStatCommonBinding binding_bottomStatCommon = ViewBottomStatCommonBinding.bind(bottomStatCommon);

      id = R.id.M;
      View bottomStatTime = ViewBindings.findChildViewById(rootView, id);
      if (bottomStatTime == null) {
        break missingId;
      }
      ViewBottomStatParentTimeBinding binding_bottomStatTime = ViewBottomStatParentTimeBinding.bind(bottomStatTime);

      // Looked up last, so it is only checked once all five included layouts have bound.
      id = R.id.X0;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once cast here and once as drawerLayout, so both
      // fields name the same DrawerLayout.
      return new FragmentCalendarMainBinding((DrawerLayout) rootView, barrier, drawerLayout, fab1,
          fab2, fab3, actionMenu, fab4, fab5, fab6, fab7, fab8, fab9, frameLayout, binding_notesFab,
          binding_actionBar, binding_calendarDrawer, binding_bottomStatCommon, binding_bottomStatTime,
          constraintLayout);
    }
    // Reached only through a break; a NullPointerException is thrown even though no dereference
    // failed, so callers see that type for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
