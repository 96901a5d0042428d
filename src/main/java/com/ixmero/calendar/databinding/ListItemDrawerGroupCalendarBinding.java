/*
 * Wraps R.layout.n, a ConstraintLayout root holding an ImageView and a title TextView, into typed
 * fields. inflate creates the tree and hands it to bind. bind finds both children by id and
 * throws, naming the first absent one, and the root is exposed under two fields.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;

public final class ListItemDrawerGroupCalendarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivAccountIcon;

    /**
     * The root view itself, identical to rootView.
     */
    public final ConstraintLayout rdLayContent;

    public final TextView tvTitle;

    public ListItemDrawerGroupCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAccountIcon, @NonNull ConstraintLayout rdLayContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAccountIcon = ivAccountIcon;
        this.rdLayContent = rdLayContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent lends layout parameters during inflation; the view is attached only through the
     * explicit addView, which needs a non-null parent.
     */
    @NonNull
    public static ListItemDrawerGroupCalendarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing child throws while the view is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ListItemDrawerGroupCalendarBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.k0;
            ImageView ivAccountIcon = ViewBindings.findChildViewById(view, id);
            if (ivAccountIcon != null) {
                // Casting the root is the step between the two lookups; a root of another type
                // fails with ClassCastException before R.id.v1 is checked.
                ConstraintLayout rdLayContent = (ConstraintLayout) view;
                id = R.id.v1;
                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    return new ListItemDrawerGroupCalendarBinding(rdLayContent, ivAccountIcon, rdLayContent, tvTitle);
                }
            }
        }
        // Builds the message from the resource name of the id that failed, R.id.k0 or R.id.v1.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
