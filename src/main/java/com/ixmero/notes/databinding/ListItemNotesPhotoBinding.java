/*
 * Gives typed access to the views of the list_item_notes_photo layout. inflate creates the layout
 * and delegates to bind. bind casts the root, then finds ten required children in a fixed order: a
 * calendar include, three images, two side layouts, two progress bars, a frame and a caption. It
 * returns the binding only when all ten are present, and otherwise throws naming the first id it
 * could not find.
 */
package com.ixmero.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.notes.R;

public final class ListItemNotesPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Bound from the include with id photo_calendar_info, not calendar_info as in the file and text
   * list item bindings.
   */
  @NonNull
  public final InListItemCalendarBinding calendarInfo;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Found under id photo_left_layout, while rightLayout uses the plain right_layout id.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ProgressBar primaryProgress;

  @NonNull
  public final ProgressBar secondaryProgress;

  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final TextView captionText;

  public ListItemNotesPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull InListItemCalendarBinding calendarInfo, @NonNull ImageView photoImage,
      @NonNull ImageView thumbnailImage, @NonNull ImageView badgeImage,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull ProgressBar primaryProgress, @NonNull ProgressBar secondaryProgress,
      @NonNull FrameLayout photoFrame, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.calendarInfo = calendarInfo;
    this.photoImage = photoImage;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.primaryProgress = primaryProgress;
    this.secondaryProgress = secondaryProgress;
    this.photoFrame = photoFrame;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotesPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.list_item_notes_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotesPhotoBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before any
    // id is checked.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    // Each lookup assigns id first and breaks on null. If badge_image is missing, the calendar,
    // photo and thumbnail lookups pass, id is R.id.badge_image when the break fires, and that name
    // ends up in the message.
    missingId: {
      id = R.id.photo_calendar_info;
      View calendarInfo = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo == null) {
        break missingId;
      }
      // The calendar include is wrapped in its own binding right after its root is found. The
      // remaining lookups continue from rootView.
      InListItemCalendarBinding binding_calendarInfo = InListItemCalendarBinding.bind(calendarInfo);

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.photo_left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.primary_progress;
      ProgressBar primaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (primaryProgress == null) {
        break missingId;
      }

      id = R.id.secondary_progress;
      ProgressBar secondaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgress == null) {
        break missingId;
      }

      id = R.id.photo_frame;
      FrameLayout photoFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoFrame == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ListItemNotesPhotoBinding((ConstraintLayout) rootView, containerLayout,
          binding_calendarInfo, photoImage, thumbnailImage, badgeImage, leftLayout, rightLayout,
          primaryProgress, secondaryProgress, photoFrame, captionText);
    }
    // id still holds the value from the failed step, and getResourceName turns it into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
