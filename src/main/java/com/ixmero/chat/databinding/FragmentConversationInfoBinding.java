/*
 * Binds the conversation info screen: a RelativeLayout root holding a toolbar, a members
 * RecyclerView and a title. bind finds the three children in order and, if one is missing, throws
 * a NullPointerException naming it.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentConversationInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final RecyclerView membersList;

  /**
   * Found by the id infoTitleText, not titleText.
   */
  @NonNull
  public final TextView titleText;

  public FragmentConversationInfoBinding(@NonNull RelativeLayout root,
      @NonNull AppToolbar toolbar, @NonNull RecyclerView membersList,
      @NonNull TextView titleText) {
    this.root = root;
    this.toolbar = toolbar;
    this.membersList = membersList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentConversationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id at the view that was not found; the order
    // toolbar, membersList, infoTitleText decides which missing view is reported.
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.membersList;
      RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      id = R.id.infoTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentConversationInfoBinding((RelativeLayout) rootView, toolbar, membersList,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
