/*
 * Binds a ConstraintLayout root to a toolbar, an icon image, a LinearLayout container, a
 * SpringRecyclerView and two text views. bind() looks them up in the order a, m, n, t, C, K and
 * aborts at the first missing id, throwing NullPointerException with its resource name. The
 * constructor takes the views in that same order, while the fields are declared in a different
 * order.
 */
package com.ixmero.settings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.settings.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SpringRecyclerView settingsList;

  @NonNull
  public final TextView textEnter;

  /**
   * Parameter order is toolbar, image, container, list, then the two texts, which mirrors the
   * lookup sequence in bind().
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull ImageView iconImage, @NonNull LinearLayout container,
      @NonNull SpringRecyclerView settingsList, @NonNull TextView labelText,
      @NonNull TextView textEnter) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.iconImage = iconImage;
    this.container = container;
    this.settingsList = settingsList;
    this.labelText = labelText;
    this.textEnter = textEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ListItemSettingsBinding also looks up ids m and K. Each binding searches only under its
      // own root, so the lookups do not collide.
      id = R.id.m;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.n;
      // The result is cast to LinearLayout on assignment. Another view type under this id throws
      // ClassCastException instead of the missing-view error.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.t;
      SpringRecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.C;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.K;
      TextView textEnter = ViewBindings.findChildViewById(rootView, id);
      if (textEnter == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all six children are found. A root of
      // another type fails here with ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, toolbar, iconImage, container,
          settingsList, labelText, textEnter);
    }
    // For example, a missing list view stops the lookups at R.id.t, so the C and K lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
