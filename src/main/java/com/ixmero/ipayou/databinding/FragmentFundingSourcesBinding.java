/*
 * Binds the funding-sources screen. bind treats the inflated root itself as the content
 * ConstraintLayout, then resolves the empty-state include, the add button, three icons, the header
 * row, the list and two header texts by id, and passes them all to the constructor. The fields are
 * public and final and are set once there. An absent id makes bind throw NullPointerException
 * naming that id.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.ipayou.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentFundingSourcesBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout, because bind passes the root, cast to
   * ConstraintLayout, into both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding built from the included view rather than the view itself, so the include's
   * children are reached through this object.
   */
  @NonNull
  public final ViewEmptyFundingSourcesBinding emptyFundingSources;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView recyclerHeaderText;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondaryHeaderText;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * The constructor only stores its arguments and checks nothing. Its parameter order differs from
   * the field declaration order, and bind passes arguments in exactly this order. The three
   * ImageView parameters share a type, so swapping two of them would still compile and put icons
   * in the wrong fields.
   */
  public FragmentFundingSourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ViewEmptyFundingSourcesBinding emptyFundingSources,
      @NonNull FloatingActionButton addButton, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull RelativeLayout headerLayout, @NonNull SpringRecyclerView recyclerView,
      @NonNull TextView recyclerHeaderText, @NonNull TextView secondaryHeaderText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.contentLayout = contentLayout;
    this.emptyFundingSources = emptyFundingSources;
    this.firstIcon = firstIcon;
    this.headerLayout = headerLayout;
    this.recyclerHeaderText = recyclerHeaderText;
    this.recyclerView = recyclerView;
    this.secondIcon = secondIcon;
    this.secondaryHeaderText = secondaryHeaderText;
    this.thirdIcon = thirdIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order below and stop at the first null. For example, a layout that lacks
   * only the second icon throws after the empty state, add button and first icon were found, and
   * the message names R.id.k0.
   */
  @NonNull
  public static FragmentFundingSourcesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.B;
      View emptyFundingSources = ViewBindings.findChildViewById(rootView, id);
      if (emptyFundingSources == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, so its binding is built before the add
      // button is looked up.
      ViewEmptyFundingSourcesBinding binding_emptyFundingSources = ViewEmptyFundingSourcesBinding.bind(emptyFundingSources);

      id = R.id.S;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The three icons are matched by id, not by position, so the layout decides which ImageView
      // lands in firstIcon, secondIcon and thirdIcon.
      id = R.id.e0;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.k0;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.p0;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.W0;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.f1;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView recyclerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeaderText == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView secondaryHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryHeaderText == null) {
        break missingId;
      }

      // contentLayout appears twice because the root serves as both the binding root and the
      // content layout, so getRoot and contentLayout return the same view.
      return new FragmentFundingSourcesBinding(contentLayout, contentLayout,
          binding_emptyFundingSources, addButton, firstIcon, secondIcon, thirdIcon, headerLayout,
          recyclerView, recyclerHeaderText, secondaryHeaderText);
    }
    // This line is reached only through a break. At that point id still holds the lookup that
    // failed, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
