/*
 * Binds a form layout with a LinearLayout root to typed fields: a toolbar with a done button, a
 * picture attachment widget, a contact picker, fourteen FloatingEditText inputs, a share picker
 * and a scroll view. bind() looks up twenty child views by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent; the binding is built only after all
 * are found. Several field names differ from their layout ids, so the id used in bind() is what
 * ties a field to the layout. rootView and container both end up as the root view.
 */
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

  public final FloatingEditText etAddress;

  public final FloatingEditText birthDay;

  public final FloatingEditText city;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  public final LinearLayout container;

  public final ContactPickerWidget contactPicker;

  public final FloatingEditText etEmail;

  /**
   * etName (id name), etFirstName (id first_name) and etLastName (id info_surname) are three
   * separate inputs. Edits that concern names must pick the field whose id matches the layout.
   */
  public final FloatingEditText etName;

  /**
   * Read from the layout's notes view, not from an id named memo.
   */
  public final FloatingEditText etMemo;

  public final FloatingEditText etPhoneNumber;

  /**
   * Found by picture_attach_widget, the second lookup in bind().
   */
  public final AttachmentWidget pictureAttachWidget;

  public final ShareWithPicker sharePicker;

  public final FloatingEditText etLastName;

  public final Button toolbarDone;

  /**
   * Bound to R.id.toolbar; the New suffix appears only in the field name.
   */
  public final AppToolbar toolbarNew;

  public final FloatingEditText zip;

  public final SpringScrollView scroller;

  public final FloatingEditText state;
  public final FloatingEditText etFirstName;
  public final FloatingEditText etOccupation;
  public final FloatingEditText etTeacher;
  /**
   * Bound to the school_name id.
   */
  public final FloatingEditText etNameOfTheSchool;

  /**
   * Fourteen of the parameters are FloatingEditText, so a positional mix-up such as state and
   * etLastName compiles silently. Check the call in bind() when editing.
   */
  public FragmentAddInfoBinding(LinearLayout rootView, AppToolbar toolbarNew,
      AttachmentWidget pictureAttachWidget, Button toolbarDone, ContactPickerWidget contactPicker,
      FloatingEditText etAddress, FloatingEditText etName, FloatingEditText birthDay,
      FloatingEditText city, FloatingEditText etEmail, FloatingEditText etMemo,
      FloatingEditText state, FloatingEditText etLastName, FloatingEditText etPhoneNumber,
      FloatingEditText zip, LinearLayout container, ShareWithPicker sharePicker,
      SpringScrollView scroller, FloatingEditText etFirstName, FloatingEditText etOccupation,
      FloatingEditText etTeacher, FloatingEditText etNameOfTheSchool) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.birthDay = birthDay;
    this.city = city;
    this.container = container;
    this.contactPicker = contactPicker;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etMemo = etMemo;
    this.etPhoneNumber = etPhoneNumber;
    this.pictureAttachWidget = pictureAttachWidget;
    this.sharePicker = sharePicker;
    this.etLastName = etLastName;
    this.toolbarDone = toolbarDone;
    this.toolbarNew = toolbarNew;
    this.zip = zip;
    this.scroller = scroller;
    this.state = state;
    this.etFirstName = etFirstName;
    this.etOccupation = etOccupation;
    this.etTeacher = etTeacher;
    this.etNameOfTheSchool = etNameOfTheSchool;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAddInfoBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so a break from the labeled block leaves the id of the
    // first missing view. For instance, a layout without birth_day fails after the toolbar through
    // name lookups have succeeded, with id equal to R.id.birth_day.
    missingId: {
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
      FloatingEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.name;
      FloatingEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.birth_day;
      FloatingEditText birthDay = ViewBindings.findChildViewById(rootView, id);
      if (birthDay == null) {
        break missingId;
      }

      // City, email, state, surname (etLastName) and zip use info_-prefixed ids, while address, name, notes and
      // phone_number do not. Layout edits must keep the ids matching these lookups.
      id = R.id.info_city;
      FloatingEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.info_email;
      FloatingEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.notes;
      FloatingEditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.info_state;
      FloatingEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.info_surname;
      FloatingEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.phone_number;
      FloatingEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.info_zip;
      FloatingEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout throws ClassCastException
      // after the first fourteen lookups succeed and before share_picker is searched.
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

      // The four inputs from first_name to school_name are looked up after the scroller, so a
      // missing one is reported only if every earlier view exists.
      id = R.id.first_name;
      FloatingEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }
      id = R.id.occupation;
      FloatingEditText etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }
      id = R.id.teacher;
      FloatingEditText etTeacher = ViewBindings.findChildViewById(rootView, id);
      if (etTeacher == null) {
        break missingId;
      }
      id = R.id.school_name;
      FloatingEditText etNameOfTheSchool = ViewBindings.findChildViewById(rootView, id);
      if (etNameOfTheSchool == null) {
        break missingId;
      }
      // container appears twice, for rootView and for container. The FloatingEditText arguments
      // from etAddress to zip follow the constructor's parameter sequence, which differs from the
      // field declaration order.
      return new FragmentAddInfoBinding(container, toolbarNew, pictureAttachWidget, toolbarDone,
          contactPicker, etAddress, etName, birthDay, city, etEmail, etMemo, state, etLastName,
          etPhoneNumber, zip, container, sharePicker, scroller, etFirstName, etOccupation, etTeacher,
          etNameOfTheSchool);
    }
    // Reached only through a break; the numeric id from the failed lookup is converted to its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
