/*
 * Holds the three text views of an inflated shared-record block, found once by id, so message list
 * code sets the kind, title and details text directly.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmero.chat.R;

/**
 * The shared record inside a share message's bubble: what kind of record it is, its title and its
 * date or amount. Included layouts offer only bind.
 */
public final class InListItemShareMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareType;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView shareDetails;

  private InListItemShareMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView shareType,
      @NonNull TextView shareTitle, @NonNull TextView shareDetails) {
    this.rootView = rootView;
    this.shareType = shareType;
    this.shareTitle = shareTitle;
    this.shareDetails = shareDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the root's descendants for shareType, shareTitle and shareDetails in that order; the
   * first view that is absent ends the block with id still naming it.
   */
  @NonNull
  public static InListItemShareMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shareType;
      TextView shareType = ViewBindings.findChildViewById(rootView, id);
      if (shareType == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.shareDetails;
      TextView shareDetails = ViewBindings.findChildViewById(rootView, id);
      if (shareDetails == null) {
        break missingId;
      }

      // All three found: the root must be a LinearLayout, or the cast throws ClassCastException.
      return new InListItemShareMessageBinding((LinearLayout) rootView, shareType, shareTitle, shareDetails);
    }
    // The resource name of the absent id builds the NullPointerException's message, so a layout
    // edit that drops or renames one of these views fails on the first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
