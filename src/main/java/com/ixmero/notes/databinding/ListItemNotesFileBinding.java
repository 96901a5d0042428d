/*
 * Gives list code typed access to the views of the list_item_notes_file layout. inflate creates
 * the layout and passes its root to bind. bind looks up each required child by id, wraps four
 * included sub-layouts in their own bindings, and returns a fully set instance. If any lookup
 * fails, bind throws and the message names the first id it could not find. An instance only holds
 * final references to views that already exist, so it can be kept with the row it was built from.
 */
package com.ixmero.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.notes.R;

public final class ListItemNotesFileBinding implements ViewBinding {
  /**
   * Same object as containerLayout, because bind passes the same cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout fileInfoLayout;

  /**
   * Built by passing the found include root to InListItemCalendarBinding.bind. The other three
   * include fields are built the same way from their own roots.
   */
  @NonNull
  public final InListItemCalendarBinding calendarInfo;

  @NonNull
  public final InListItemNotSendDocumentBinding notSendDocumentInfo;

  @NonNull
  public final InListItemNotesStatusBinding notesStatusInfo;

  @NonNull
  public final InListItemNotesResendBinding notesResendInfo;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  public ListItemNotesFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout fileInfoLayout,
      @NonNull InListItemCalendarBinding calendarInfo,
      @NonNull InListItemNotSendDocumentBinding notSendDocumentInfo,
      @NonNull InListItemNotesStatusBinding notesStatusInfo,
      @NonNull InListItemNotesResendBinding notesResendInfo, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.fileInfoLayout = fileInfoLayout;
    this.calendarInfo = calendarInfo;
    this.notSendDocumentInfo = notSendDocumentInfo;
    this.notesStatusInfo = notesStatusInfo;
    this.notesResendInfo = notesResendInfo;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  /**
   * Returns the ConstraintLayout the whole row hangs from, which is the view callers add to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent forced to false, so parent only supplies layout
   * params and the attach happens separately through addView. When attachToParent is true, parent
   * must be non-null or addView fails. Every path ends in bind, so inflate fails the same way bind
   * does.
   */
  @NonNull
  public static ListItemNotesFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_notes_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotesFileBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view message.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    // Each step assigns id before its lookup, so after a break id names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. For example, if
    // notes_status_info is absent, the file_info_layout, calendar_info and not_send_document_info
    // lookups succeed, id is R.id.notes_status_info at the break, and the exception names that id.
    missingId: {
      id = R.id.file_info_layout;
      ConstraintLayout fileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoLayout == null) {
        break missingId;
      }

      id = R.id.calendar_info;
      View calendarInfo = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding before moving on. The later lookups still
      // search from rootView, not from inside this include.
      InListItemCalendarBinding binding_calendarInfo = InListItemCalendarBinding.bind(calendarInfo);

      id = R.id.not_send_document_info;
      View notSendDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (notSendDocumentInfo == null) {
        break missingId;
      }
      InListItemNotSendDocumentBinding binding_notSendDocumentInfo = InListItemNotSendDocumentBinding.bind(notSendDocumentInfo);

      id = R.id.notes_status_info;
      View notesStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (notesStatusInfo == null) {
        break missingId;
      }
      InListItemNotesStatusBinding binding_notesStatusInfo = InListItemNotesStatusBinding.bind(notesStatusInfo);

      id = R.id.notes_resend_info;
      View notesResendInfo = ViewBindings.findChildViewById(rootView, id);
      if (notesResendInfo == null) {
        break missingId;
      }
      InListItemNotesResendBinding binding_notesResendInfo = InListItemNotesResendBinding.bind(notesResendInfo);

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout ids file_title_text and file_date_text fill the fields titleText and dateText,
      // so renaming either id in the layout means changing it here too.
      id = R.id.file_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.file_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every @NonNull field really holds
      // a view.
      return new ListItemNotesFileBinding((ConstraintLayout) rootView, containerLayout,
          fileInfoLayout, binding_calendarInfo, binding_notSendDocumentInfo,
          binding_notesStatusInfo, binding_notesResendInfo, firstIcon, secondIcon, progressBar,
          titleText, dateText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
