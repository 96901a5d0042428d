/*
 * Holds typed references to the views of one layout under a RelativeLayout root: a toolbar, a
 * floating action button, four images, six text labels, a LinearLayout and three RelativeLayouts.
 * The static bind method finds each child by resource id, in a fixed order, casts the root and
 * passes everything to the constructor. If any id has no matching view, no binding is built and
 * the id's resource name is thrown in a NullPointerException instead.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.github.clans.fab.FloatingActionButton;

/**
 * Every field is final and set only in the constructor, so the references never change after
 * construction; a newly inflated root needs a new call to bind.
 */
public final class FragmentChooseRoleBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final FloatingActionButton button;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Always the same object as rootView, because bind passes its cast root for both parameters.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Parameter order differs from field order: contentLayout, root and footerLayout come after
   * layout1. Positional callers must follow this list, and no argument is checked here.
   */
  public FragmentChooseRoleBinding(@NonNull RelativeLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull FloatingActionButton button, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout root,
      @NonNull RelativeLayout footerLayout, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.layout1 = layout1;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a RelativeLayout. Each lookup result is cast to its local's type on
   * assignment, so a view with the right id but another class throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static FragmentChooseRoleBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // id is set before each lookup and a break leaves it unchanged, so after the block it names
    // the absent view. For example, if the toolbar is found but nothing has R.id.p1, the block
    // exits with id equal to R.id.p1.
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.p1;
      FloatingActionButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.z2;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.b3;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.p3;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.q3;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.B3;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.p4;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another class fails with ClassCastException
      // only after the first eight children were found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.x4;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.F6;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.G6;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.H6;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.j7;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.k7;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.l7;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return a view; root fills both the rootView and root
      // parameters.
      return new FragmentChooseRoleBinding(root, toolbar, button, firstImage, secondImage,
          thirdImage, fourthImage, layout1, contentLayout, root, footerLayout, label1, label2,
          label3, label4, label5, label6);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name,
    // so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
