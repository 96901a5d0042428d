/*
 * Gives typed access to the child form's name field, its gender group with the two choices, the
 * birthday text and the remove control, under a LinearLayout root. There is only bind and no
 * inflate, so the caller supplies a view tree that already exists. bind looks up the six ids in
 * order and throws a NullPointerException naming the first absent one. Otherwise it returns a
 * binding in which every field holds a found view.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

/**
 * Holds the views of the child form (view_add_child), included in the add-children screen.
 */
public final class ViewAddChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText childName;

  @NonNull
  public final RadioGroup childGender;

  @NonNull
  public final RadioButton childMale;

  @NonNull
  public final RadioButton childFemale;

  @NonNull
  public final TextView childBirthday;

  @NonNull
  public final TextView childRemove;

  private ViewAddChildBinding(@NonNull LinearLayout rootView, @NonNull EditText childName,
      @NonNull RadioGroup childGender, @NonNull RadioButton childMale,
      @NonNull RadioButton childFemale, @NonNull TextView childBirthday,
      @NonNull TextView childRemove) {
    this.rootView = rootView;
    this.childName = childName;
    this.childGender = childGender;
    this.childMale = childMale;
    this.childFemale = childFemale;
    this.childBirthday = childBirthday;
    this.childRemove = childRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddChildBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and break missingId leaves the block with it still set,
    // which the message after the block relies on.
    int id;
    missingId: {
      id = R.id.child_name;
      EditText childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.child_gender;
      RadioGroup childGender = ViewBindings.findChildViewById(rootView, id);
      if (childGender == null) {
        break missingId;
      }

      // The radio buttons are searched from rootView like every other view, not from childGender,
      // so the lookup does not depend on where they sit in the tree.
      id = R.id.child_male;
      RadioButton childMale = ViewBindings.findChildViewById(rootView, id);
      if (childMale == null) {
        break missingId;
      }

      id = R.id.child_female;
      RadioButton childFemale = ViewBindings.findChildViewById(rootView, id);
      if (childFemale == null) {
        break missingId;
      }

      id = R.id.child_birthday;
      TextView childBirthday = ViewBindings.findChildViewById(rootView, id);
      if (childBirthday == null) {
        break missingId;
      }

      id = R.id.child_remove;
      TextView childRemove = ViewBindings.findChildViewById(rootView, id);
      if (childRemove == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ViewAddChildBinding((LinearLayout) rootView, childName, childGender, childMale,
          childFemale, childBirthday, childRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
