/*
 * View binding for the wizard's template step. inflate creates the layout and hands it to bind,
 * which looks up the one TemplatePickerView by id and throws if it is absent. The result exposes
 * the LinearLayout root and the picker.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmero.parentingtime.R;
import com.ixmero.parentingtime.customview.templatepicker.TemplatePickerView;

/** Binding of the wizard's template step (layout view_parenting_time_wizard_step_template). */
public final class ViewParentingTimeWizardStepTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplatePickerView templatePicker;

  private ViewParentingTimeWizardStepTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TemplatePickerView templatePicker) {
    this.rootView = rootView;
    this.templatePicker = templatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentingTimeWizardStepTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the inflated layout rather than
    // the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_parenting_time_wizard_step_template, parent, false);
    if (attachToParent) {
      // parent is used only here, so a null parent with attachToParent true ends in a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParentingTimeWizardStepTemplateBinding bind(@NonNull View rootView) {
    int id = R.id.templatePicker;
    // Looks the picker up among rootView's descendants by its id.
    TemplatePickerView templatePicker = ViewBindings.findChildViewById(rootView, id);
    if (templatePicker == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message names the missing view by its resource name rather than its number.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root throws
    // ClassCastException.
    return new ViewParentingTimeWizardStepTemplateBinding((LinearLayout) rootView, templatePicker);
  }
}
