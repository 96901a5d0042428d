/*
 * Binds a chat members-group row: an ellipsis name view, two AppCompatImageViews, four
 * LinearLayout sections and two text views under a ConstraintLayout root. Only bind is offered, so
 * callers supply an already-inflated view. bind requires all nine children, checked in a fixed
 * order, and throws a NullPointerException naming the first missing ID; otherwise it builds the
 * binding from the found views.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.ellipsis.EllipsisView;

public final class ViewChatMembersGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EllipsisView nameEllipsisView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final LinearLayout memberCountLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * Stores references without checks, and only bind verifies that all nine children exist.
   */
  public ViewChatMembersGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EllipsisView nameEllipsisView, @NonNull LinearLayout actionLayout,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatImageView badgeImage,
      @NonNull LinearLayout memberCountLayout, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout muteLayout, @NonNull TextView nameText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.nameEllipsisView = nameEllipsisView;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.memberCountLayout = memberCountLayout;
    this.moreLayout = moreLayout;
    this.muteLayout = muteLayout;
    this.nameText = nameText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMembersGroupBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break the error names that view.
    int id;
    missingId: {
      id = R.id.C;
      EllipsisView nameEllipsisView = ViewBindings.findChildViewById(rootView, id);
      if (nameEllipsisView == null) {
        break missingId;
      }

      id = R.id.h0;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The avatar and badge must both be AppCompatImageView or a subclass, because the lookups
      // assign them with that type.
      id = R.id.k0;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.l0;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // R.id.I0 is the same ID that the search message binding uses for its content layout;
      // lookups are confined to this root, so the two do not clash.
      id = R.id.I0;
      LinearLayout memberCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberCountLayout == null) {
        break missingId;
      }

      id = R.id.V0;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.X0;
      LinearLayout muteLayout = ViewBindings.findChildViewById(rootView, id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.S1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // countText comes from R.id.b2, while the member row uses R.id.a2 for its status text, so
      // the two rows differ here even though they share the name IDs.
      id = R.id.b2;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, and the argument
      // order must match the constructor.
      return new ViewChatMembersGroupBinding((ConstraintLayout) rootView, nameEllipsisView,
          actionLayout, avatarImage, badgeImage, memberCountLayout, moreLayout, muteLayout,
          nameText, countText);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
