/*
 * Binds a chat member row: an ellipsis name view, an avatar, four LinearLayout sections and three
 * text views under a ConstraintLayout root. Only bind is offered, so callers pass an
 * already-inflated view. bind looks up the nine children in a fixed order and creates the binding
 * only when all are present; otherwise it throws a NullPointerException with the first missing ID.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.ellipsis.EllipsisView;

public final class ViewChatMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EllipsisView nameEllipsisView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout adminLayout;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the references unchecked; bind is the path that guarantees every one of the nine
   * children exists.
   */
  public ViewChatMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EllipsisView nameEllipsisView, @NonNull ImageView avatarImage,
      @NonNull LinearLayout adminLayout, @NonNull LinearLayout roleLayout,
      @NonNull LinearLayout moreLayout, @NonNull LinearLayout muteLayout,
      @NonNull TextView nameText, @NonNull TextView roleText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.nameEllipsisView = nameEllipsisView;
    this.avatarImage = avatarImage;
    this.adminLayout = adminLayout;
    this.roleLayout = roleLayout;
    this.moreLayout = moreLayout;
    this.muteLayout = muteLayout;
    this.nameText = nameText;
    this.roleText = roleText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMemberBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the message after the block names the first view that
    // was not found.
    int id;
    missingId: {
      // R.id.C, R.id.X0 and R.id.S1 are also used for the ellipsis view, the mute layout and the
      // name text in the members group binding, so code handling either row can find these views
      // by the same IDs.
      id = R.id.C;
      EllipsisView nameEllipsisView = ViewBindings.findChildViewById(rootView, id);
      if (nameEllipsisView == null) {
        break missingId;
      }

      id = R.id.j0;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.G0;
      LinearLayout adminLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminLayout == null) {
        break missingId;
      }

      // The four LinearLayout sections are separate IDs, and each is required even when a row may
      // not use it, so a layout that drops one fails to bind.
      id = R.id.P0;
      LinearLayout roleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.U0;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.X0;
      LinearLayout muteLayout = ViewBindings.findChildViewById(rootView, id);
      if (muteLayout == null) {
        break missingId;
      }

      // nameText is a plain TextView, distinct from the EllipsisView found first, and each needs
      // its own ID to be present.
      id = R.id.S1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.U1;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.a2;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed; arguments must
      // follow the constructor order.
      return new ViewChatMemberBinding((ConstraintLayout) rootView, nameEllipsisView, avatarImage,
          adminLayout, roleLayout, moreLayout, muteLayout, nameText, roleText, statusText);
    }
    // Reached only by a break; getResourceName turns the stored ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
