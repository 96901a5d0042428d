/*
 * Binds one list row from R.layout.t with an icon and three text views but no reply view or inner
 * content layout. inflate builds it with the parent's layout params, attaches it only if asked,
 * and calls bind, which finds the four children by id in order, throws at the first missing one,
 * and casts the root to ConstraintLayout.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;

/**
 * Binding for list_item_comments_incoming_system_message layout
 */
public final class ListItemCommentsIncomingSystemMessageBinding implements ViewBinding {

    /**
     * Unlike the other comment bindings, no separate content container is bound; the texts are
     * reached directly under the root.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView messageText;

    public ListItemCommentsIncomingSystemMessageBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView dateText,
        @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.messageText = messageText;
    }

    public static ListItemCommentsIncomingSystemMessageBinding bind(@NonNull android.view.View view) {
        int id;

        // R.id.x0 again, here named iconImage; other bindings use it as avatarImage or
        // statusImage.
        id = R.id.x0; // iconImage
        ImageView iconImage = ViewBindings.findChildViewById(view, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // X1, Y1 and h2 are the same three ids the text binding reads as senderText, timeText and
        // messageText.
        id = R.id.X1; // titleText
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Y1; // dateText
        TextView dateText = ViewBindings.findChildViewById(view, id);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.h2; // messageText
        TextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // No reply view or content layout is passed, so this constructor takes five views instead
        // of the seven in the text binding.
        return new ListItemCommentsIncomingSystemMessageBinding((ConstraintLayout) view, iconImage, titleText,
            dateText, messageText);
    }

    public static ListItemCommentsIncomingSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.t, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
