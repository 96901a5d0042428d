/*
 * Gives typed access to a list item whose ConstraintLayout root holds images, progress bars, text
 * views, a guideline and four included layouts, each wrapped in its own binding. inflate() creates
 * the view tree from the layout resource and then hands it to bind(). bind() resolves every
 * required child by id in a fixed order, binds each included layout through that layout's own
 * bind(), and throws a NullPointerException naming the first id it cannot find. Each included
 * binding applies its own checks, so a failure can come from inside a nested layout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.notes.R;

public final class ListItemNotesDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind() assigns both from one
   * cast.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for an included layout, created by InListItemCalendarBinding.bind() on the view
   * found under this item.
   */
  @NonNull
  public final InListItemCalendarBinding calendar;

  @NonNull
  public final InListItemNotSendDocumentBinding notSendDocument;

  @NonNull
  public final InListItemNotesStatusBinding status;

  @NonNull
  public final InListItemNotesResendBinding resend;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView secondTextView;

  public ListItemNotesDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guideline, @NonNull InListItemCalendarBinding calendar,
      @NonNull InListItemNotSendDocumentBinding notSendDocument,
      @NonNull InListItemNotesStatusBinding status, @NonNull InListItemNotesResendBinding resend,
      @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar secondProgressBar, @NonNull TextView titleView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.calendar = calendar;
    this.notSendDocument = notSendDocument;
    this.status = status;
    this.resend = resend;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    this.titleView = titleView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ListItemNotesDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply to the
    // root while leaving the choice to attach to the caller.
    View root = inflater.inflate(R.layout.list_item_notes_document, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside inflate(), so both paths end with the same bind()
      // call on the root.
      parent.addView(root);
    }
    // Any missing child in the inflated layout makes this call throw, so a successful return means
    // every field is set.
    return bind(root);
  }

  @NonNull
  public static ListItemNotesDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the id that failed,
    // so the message below names that view.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.d;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.j;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.k;
      // The included layout is fetched as a plain View first, because its type is checked later by
      // the nested bind().
      View calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      // This nested bind() throws on its own if the included layout lacks its children, so the
      // reported id may belong to that layout.
      InListItemCalendarBinding calendar = InListItemCalendarBinding.bind(calendarView);

      id = R.id.n;
      View notSendDocumentView = ViewBindings.findChildViewById(rootView, id);
      if (notSendDocumentView == null) {
        break missingId;
      }
      // The nested bind() checks for null and casts the view to LinearLayout; it does no child
      // lookups.
      InListItemNotSendDocumentBinding notSendDocument = InListItemNotSendDocumentBinding.bind(notSendDocumentView);

      id = R.id.o;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      // The nested bind() looks up two more children inside the included layout and may throw
      // naming one of them.
      InListItemNotesStatusBinding status = InListItemNotesStatusBinding.bind(statusView);

      id = R.id.p;
      View resendView = ViewBindings.findChildViewById(rootView, id);
      if (resendView == null) {
        break missingId;
      }
      // The nested bind() requires the included view itself to be an ImageView, since it casts the
      // root directly.
      InListItemNotesResendBinding resend = InListItemNotesResendBinding.bind(resendView);

      id = R.id.u;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.J;
      // Each cast assumes the view found under that id has the expected type; a mismatch gives
      // ClassCastException, not the missing-view message.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.K;
      ProgressBar secondProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = R.id.T;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.U;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and the four nested bindings have succeeded.
      return new ListItemNotesDocumentBinding((ConstraintLayout) rootView, layout, contentLayout, guideline,
          calendar, notSendDocument, status, resend, imageView, secondImageView, progressBar,
          secondProgressBar, titleView, secondTextView);
    }
    // Converts the id that failed into its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
