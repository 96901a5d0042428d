/*
 * Binds a row whose root is a LinearLayout holding two text views. inflate builds the row and
 * passes its root to bind. bind reuses the root itself as rootAlias and looks up only the two text
 * views by id. It returns the binding when both exist and otherwise throws with the missing id's
 * name.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;

public final class ListItemOfficialChatSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root to LinearLayout and also stores it under this
   * name.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  public ListItemOfficialChatSystemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootAlias, @NonNull TextView titleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOfficialChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is a separate addView step when requested.
    View root = inflater.inflate(R.layout.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOfficialChatSystemBinding bind(@NonNull View rootView) {
    // Only the lookups below assign id, and every break comes right after one of them, so id is
    // always set when the error path reads it.
    int id;
    missingId: {
      // This cast comes before any lookup and outside the id tracking, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.X1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView and rootAlias receive the same LinearLayout instance.
      return new ListItemOfficialChatSystemBinding((LinearLayout) rootView, rootAlias, titleText,
          timeText);
    }
    // id is the failed lookup's id, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
