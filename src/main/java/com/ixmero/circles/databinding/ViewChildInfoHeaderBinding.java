/*
 * Binds the child info header: back and avatar images plus the child name and info title texts,
 * under a RelativeLayout root. bind looks them up in that order and returns a binding only when
 * all four exist. The first missing view stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class ViewChildInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Private; bind is its only caller, so each field holds a view found under rootView.
   */
  private ViewChildInfoHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivAvatar, @NonNull TextView tvChildName, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivAvatar = ivAvatar;
    this.tvChildName = tvChildName;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // e.g. when child_info_name is absent, id still equals R.id.child_info_name at the break,
      // and child_info_title is never looked up.
      id = R.id.child_info_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.child_info_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.child_info_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }
      id = R.id.child_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ViewChildInfoHeaderBinding((RelativeLayout) rootView, ivBack, ivAvatar, tvChildName, tvInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
