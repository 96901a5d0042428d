package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.contactpicker.ContactPickerWidget;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.share.share_with_picker.view.ShareWithPicker;

public final class FragmentAddInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FloatingEditText address;

  public final FloatingEditText birthDay;

  public final FloatingEditText city;

  public final LinearLayout container;

  public final ContactPickerWidget contactPicker;

  public final FloatingEditText email;

  public final FloatingEditText name;

  public final FloatingEditText notes;

  public final FloatingEditText phoneNumber;

  public final AttachmentWidget pictureAttachWidget;

  public final ShareWithPicker sharePicker;

  public final FloatingEditText surname;

  public final Button toolbarDone;

  public final AppToolbar toolbarNew;

  public final FloatingEditText zip;

  public final SpringScrollView scroller;

  public final FloatingEditText state;

  /**
   * Fourteen of the parameters are FloatingEditText, so a positional mix-up such as state and
   * surname compiles silently. Check the call in bind() when editing.
   */
  public FragmentAddInfoBinding(LinearLayout rootView, AppToolbar toolbarNew,
      AttachmentWidget pictureAttachWidget, Button toolbarDone, ContactPickerWidget contactPicker,
      FloatingEditText address, FloatingEditText name, FloatingEditText birthDay,
      FloatingEditText city, FloatingEditText email, FloatingEditText notes,
      FloatingEditText state, FloatingEditText surname, FloatingEditText phoneNumber,
      FloatingEditText zip, LinearLayout container, ShareWithPicker sharePicker,
      SpringScrollView scroller) {
    this.rootView = rootView;
    this.address = address;
    this.birthDay = birthDay;
    this.city = city;
    this.container = container;
    this.contactPicker = contactPicker;
    this.email = email;
    this.name = name;
    this.notes = notes;
    this.phoneNumber = phoneNumber;
    this.pictureAttachWidget = pictureAttachWidget;
    this.sharePicker = sharePicker;
    this.surname = surname;
    this.toolbarDone = toolbarDone;
    this.toolbarNew = toolbarNew;
    this.zip = zip;
    this.scroller = scroller;
    this.state = state;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each required child in order and fails on the first absent one. The root must be a
   * LinearLayout, because it doubles as the container.
   */
  public static FragmentAddInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // The layout id is toolbar, but the field is toolbarNew. Renaming either one does not rename
      // the other.
      id = R.id.toolbar;
      AppToolbar toolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNew == null) {
        break missingId;
      }

      id = R.id.picture_attach_widget;
      AttachmentWidget pictureAttachWidget = ViewBindings.findChildViewById(rootView, id);
      if (pictureAttachWidget == null) {
        break missingId;
      }

      id = R.id.toolbar_done;
      Button toolbarDone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDone == null) {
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

      id = R.id.name;
      FloatingEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.birth_day;
      FloatingEditText birthDay = ViewBindings.findChildViewById(rootView, id);
      if (birthDay == null) {
        break missingId;
      }

      // City, email, state, surname and zip use info_-prefixed ids, while address, name, notes and
      // phone_number do not. Layout edits must keep the ids matching these lookups.
      id = R.id.info_city;
      FloatingEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.info_email;
      FloatingEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.notes;
      FloatingEditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.info_state;
      FloatingEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.info_surname;
      FloatingEditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.phone_number;
      FloatingEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.info_zip;
      FloatingEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // This cast runs before the share_picker and scroller lookups. A wrong root type therefore
      // fails with ClassCastException rather than a missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.share_picker;
      ShareWithPicker sharePicker = ViewBindings.findChildViewById(rootView, id);
      if (sharePicker == null) {
        break missingId;
      }

      id = R.id.scroller;
      SpringScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // The container is passed as both rootView and container, so both fields hold the same root
      // view.
      return new FragmentAddInfoBinding(container, toolbarNew, pictureAttachWidget, toolbarDone,
          contactPicker, address, name, birthDay, city, email, notes, state, surname,
          phoneNumber, zip, container, sharePicker, scroller);
    }
    // id still holds the lookup that broke out, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
