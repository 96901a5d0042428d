/*
 * Wraps one inflated chat-info row and exposes five of its child views as typed final fields.
 * inflate builds R.layout.o against a parent without attaching it, adds it to that parent only on
 * request, then passes it to bind. bind looks each child up by id, stops with a
 * NullPointerException at the first one it cannot find, and casts the root to RelativeLayout;
 * getRoot returns that same root.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;

/**
 * Binding for list_item_chats_info layout
 */
public final class ListItemChatsInfoBinding implements ViewBinding {

    /**
     * Same object as the view given to bind; the five fields below refer to views inside it.
     */
    public final RelativeLayout rootLayout;
    public final ImageView avatarImage;
    public final ImageView statusImage;
    public final LinearLayout contentLayout;
    public final RelativeLayout actionLayout;
    public final TextView titleText;

    public ListItemChatsInfoBinding(
        @NonNull RelativeLayout rootLayout,
        @NonNull ImageView avatarImage,
        @NonNull ImageView statusImage,
        @NonNull LinearLayout contentLayout,
        @NonNull RelativeLayout actionLayout,
        @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
    }

    public static ListItemChatsInfoBinding bind(@NonNull android.view.View view) {
        // The shared id variable lets each failure message name the resource of the lookup that
        // just failed; lookups run in this order and the first miss ends bind.
        int id = R.id.j0; // avatarImage
        ImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.v0; // statusImage
        ImageView statusImage = ViewBindings.findChildViewById(view, id);
        if (statusImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.I0; // contentLayout
        LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.l1; // actionLayout
        RelativeLayout actionLayout = ViewBindings.findChildViewById(view, id);
        if (actionLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.a2; // titleText
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root cast runs after all five lookups, so a missing child is reported before a root
        // that is not a RelativeLayout, which throws ClassCastException.
        return new ListItemChatsInfoBinding((RelativeLayout) view, avatarImage, statusImage, contentLayout, actionLayout, titleText);
    }

    public static ListItemChatsInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToParent false gives the row layout params for that
        // parent while leaving it detached.
        android.view.View view = inflater.inflate(R.layout.o, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
