/*
 * Binds a LinearLayout root to a toolbar, a SpringRecyclerView, two SwitchCompat toggles and four
 * text labels. bind() fetches each view by id and stops at the first one that is absent, reporting
 * it by resource name in a NullPointerException. Only when all eight are found does it cast the
 * root and build the binding. The constructor parameters follow the lookup order rather than the
 * field declaration order.
 */
package com.ixmero.settings.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.settings.R;

public final class FragmentOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelThreeColon;

  @NonNull
  public final SpringRecyclerView optionsList;

  @NonNull
  public final SwitchCompat secondSwitch;

  /**
   * The order here is list, switches, then labels, matching bind()'s lookups (ids a, q, v, w, z,
   * F, G, H). Same-typed neighbours can be swapped without a compile error, so keep both sides
   * aligned.
   */
  public FragmentOptionsBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull SpringRecyclerView optionsList, @NonNull SwitchCompat firstSwitch,
      @NonNull SwitchCompat secondSwitch, @NonNull TextView labelOne,
      @NonNull TextView labelThree, @NonNull TextView labelThreeColon,
      @NonNull TextView labelFour) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.optionsList = optionsList;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelThreeColon = labelThreeColon;
    this.labelFour = labelFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup below is required; none is optional. A single absent view prevents the whole
    // binding from being created.
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.q;
      SpringRecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.v;
      // Both switches share the SwitchCompat type. Only the ids v and w decide which view becomes
      // firstSwitch and which becomes secondSwitch.
      SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.w;
      SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.z;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.F;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.G;
      TextView labelThreeColon = ViewBindings.findChildViewById(rootView, id);
      if (labelThreeColon == null) {
        break missingId;
      }

      id = R.id.H;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, not ConstraintLayout. A root of any other type
      // throws ClassCastException after all children were found.
      return new FragmentOptionsBinding((LinearLayout) rootView, toolbar, optionsList, firstSwitch,
          secondSwitch, labelOne, labelThree, labelThreeColon, labelFour);
    }
    // For example, if only the last label is missing, seven lookups succeed, id ends as R.id.H,
    // and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
