/*
 * Binds a LinearLayout root and the single Button inside it. bind finds the button by ID and
 * either returns the wrapper or throws a NullPointerException that carries the button's resource
 * name.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class ViewEnterInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button inviteButton;

  public ViewEnterInviteBinding(@NonNull LinearLayout rootView, @NonNull Button inviteButton) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterInviteBinding bind(@NonNull View rootView) {
    // Only one ID is tried, so on failure the message always names R.id.i.
    int id;
    missingId: {
      id = R.id.i;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a missing button is reported before a
      // wrong root type.
      return new ViewEnterInviteBinding((LinearLayout) rootView, inviteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
