/*
 * Binds a layout with a LinearLayout root to typed fields for a toolbar and its title, two
 * FloatingEditText inputs for a device name and value, an image, a share picker and a unit label.
 * bind() resolves seven child views by id in a fixed order, throws a NullPointerException naming
 * the first missing id, and casts the root only after all seven are found.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.share.share_with_picker.view.ShareWithPicker;

public final class FragmentAddMeasurementInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FloatingEditText deviceName;

  public final FloatingEditText deviceValue;

  public final TextView measurementUnit;

  public final ImageView pic;

  public final ShareWithPicker sharePicker;

  public final AppToolbar toolbarNew;

  /**
   * Looked up by measurement_toolbar_title, not toolbar_title, so this layout's title view must
   * carry that id.
   */
  public final TextView toolbarTitle;

  public FragmentAddMeasurementInfoBinding(LinearLayout rootView, AppToolbar toolbarNew,
      FloatingEditText deviceName, FloatingEditText deviceValue, ImageView pic,
      ShareWithPicker sharePicker, TextView measurementUnit, TextView toolbarTitle) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.deviceValue = deviceValue;
    this.measurementUnit = measurementUnit;
    this.pic = pic;
    this.sharePicker = sharePicker;
    this.toolbarNew = toolbarNew;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAddMeasurementInfoBinding bind(View rootView) {
    int id;
    // id holds the id being looked up when the block breaks. If measurement_unit is absent, the
    // first five lookups have succeeded and the message names measurement_unit.
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNew == null) {
        break missingId;
      }

      id = R.id.device_name;
      FloatingEditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_value;
      FloatingEditText deviceValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceValue == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.share_picker;
      ShareWithPicker sharePicker = ViewBindings.findChildViewById(rootView, id);
      if (sharePicker == null) {
        break missingId;
      }

      id = R.id.measurement_unit;
      TextView measurementUnit = ViewBindings.findChildViewById(rootView, id);
      if (measurementUnit == null) {
        break missingId;
      }

      id = R.id.measurement_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all seven lookups
      // have succeeded. The argument order follows the constructor, with measurementUnit passed
      // before toolbarTitle.
      return new FragmentAddMeasurementInfoBinding((LinearLayout) rootView, toolbarNew, deviceName,
          deviceValue, pic, sharePicker, measurementUnit, toolbarTitle);
    }
    // Reached only through break missingId, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
