/*
 * Gives typed access to the views of the list_item_notes_text layout. inflate creates the layout
 * and hands its root to bind. bind casts the root, looks up nine required children in a fixed
 * order, including a Guideline and a calendar include that gets its own binding, and returns a
 * fully set instance. If any lookup fails, it throws and names the first id it could not find.
 */
package com.ixmero.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.notes.R;

public final class ListItemNotesTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because both fields are set from the one cast root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is required like any other child here,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Bound from the include with id calendar_info, the same id the file list item uses.
   */
  @NonNull
  public final InListItemCalendarBinding calendarInfo;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  public ListItemNotesTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull FrameLayout contentFrame,
      @NonNull Guideline guideline, @NonNull InListItemCalendarBinding calendarInfo,
      @NonNull ImageView iconImage, @NonNull ImageView statusImage,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull TextView titleText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.contentFrame = contentFrame;
    this.guideline = guideline;
    this.calendarInfo = calendarInfo;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotesTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching. Attaching is then
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_notes_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotesTextBinding bind(@NonNull View rootView) {
    // Cast ahead of the lookups, so a root of the wrong type fails with ClassCastException rather
    // than the missing-view message.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    // Lookups run in field order and break on the first null. For example, without the guideline,
    // content_frame is found, id is R.id.guideline at the break, and the exception names the
    // guideline.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.calendar_info;
      View calendarInfo = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo == null) {
        break missingId;
      }
      InListItemCalendarBinding binding_calendarInfo = InListItemCalendarBinding.bind(calendarInfo);

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The left side uses text_left_layout, while the right side uses the right_layout id that
      // the photo binding also uses.
      id = R.id.text_left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The fields titleText and dateText come from the ids note_title_text and note_date_text.
      id = R.id.note_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.note_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view.
      return new ListItemNotesTextBinding((ConstraintLayout) rootView, containerLayout,
          contentFrame, guideline, binding_calendarInfo, iconImage, statusImage, leftLayout,
          rightLayout, titleText, dateText);
    }
    // Converts the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
