/*
 * Binds a form layout with a LinearLayout root to typed fields for its toolbar and title, a
 * contact picker, nine FloatingEditText inputs and a share picker. bind() resolves the views by id
 * in a fixed order, and the first missing one ends the search with a NullPointerException naming
 * its id. The root is stored twice, as rootView and as container, so both fields refer to the same
 * LinearLayout, and getRoot() returns that root.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.contactpicker.ContactPickerWidget;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.share.share_with_picker.view.ShareWithPicker;

public final class FragmentAddEcBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FloatingEditText address;

  public final FloatingEditText city;

  /**
   * Same object as rootView; bind() assigns the root LinearLayout to both fields.
   */
  public final LinearLayout container;

  public final ContactPickerWidget contactPicker;

  public final FloatingEditText email;

  public final FloatingEditText name;

  public final FloatingEditText country;

  public final FloatingEditText phoneNumber;

  public final ShareWithPicker sharePicker;

  public final FloatingEditText state;

  public final FloatingEditText relationship;

  public final AppToolbar toolbar;

  public final TextView toolbarTitle;

  public final FloatingEditText zip;

  /**
   * Most parameters share the FloatingEditText type, so swapping two of them, for example name and
   * relationship, compiles without complaint. Match the order against bind().
   */
  public FragmentAddEcBinding(LinearLayout rootView, AppToolbar toolbar,
      ContactPickerWidget contactPicker, FloatingEditText address, FloatingEditText city,
      FloatingEditText email, FloatingEditText name, FloatingEditText country,
      FloatingEditText phoneNumber, FloatingEditText state, FloatingEditText relationship,
      FloatingEditText zip, LinearLayout container, ShareWithPicker sharePicker,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.container = container;
    this.contactPicker = contactPicker;
    this.email = email;
    this.name = name;
    this.country = country;
    this.phoneNumber = phoneNumber;
    this.sharePicker = sharePicker;
    this.state = state;
    this.relationship = relationship;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.zip = zip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAddEcBinding bind(View rootView) {
    int id;
    // Lookup order is toolbar, contact_picker, the nine text fields, share_picker and
    // toolbar_title. If both country and zip were missing from the layout, only country would be
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contact_picker;
      ContactPickerWidget contactPicker = ViewBindings.findChildViewById(rootView, id);
      if (contactPicker == null) {
        break missingId;
      }

      id = R.id.address;
      FloatingEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      FloatingEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.email;
      FloatingEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      FloatingEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.country;
      FloatingEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.phone_number;
      FloatingEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.state;
      FloatingEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.relationship;
      FloatingEditText relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.zip;
      FloatingEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // The root is cast here rather than at the end, so a root that is not a LinearLayout throws
      // ClassCastException once the eleven lookups before this line have passed, and before
      // share_picker and toolbar_title are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.share_picker;
      ShareWithPicker sharePicker = ViewBindings.findChildViewById(rootView, id);
      if (sharePicker == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // container fills both the rootView and the container parameters, which is why the same
      // object appears first and thirteenth in this argument list.
      return new FragmentAddEcBinding(container, toolbar, contactPicker, address, city, email,
          name, country, phoneNumber, state, relationship, zip, container, sharePicker, toolbarTitle);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its resource name
    // for the message. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
