/*
 * Binds an event marker layout rooted at a ConstraintLayout, holding final references to an
 * avatars container, a content layout and a title text view. inflate creates the tree and hands
 * its root to bind. bind resolves the three children by id in order and either builds the binding
 * or throws a NullPointerException naming the first id not found.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;
import com.ixmero.common.ui.components.avatars.AvatarsContainerLayout;

public final class WeekEventMarkerExtendBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AvatarsContainerLayout avatarsContainer;

    public final RelativeLayout contentLayout;

    public final TextView titleText;

    public WeekEventMarkerExtendBinding(ConstraintLayout rootView, AvatarsContainerLayout avatarsContainer, RelativeLayout contentLayout, TextView titleText) {
        this.rootView = rootView;
        this.avatarsContainer = avatarsContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WeekEventMarkerExtendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation, since attaching would make inflate return
        // the parent; it is added afterwards so bind still receives the marker's own root. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.D, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeekEventMarkerExtendBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.c;
            AvatarsContainerLayout avatarsContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarsContainer == null) {
                break missingId;
            }

            id = R.id.N0;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.I1;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new WeekEventMarkerExtendBinding((ConstraintLayout) rootView, avatarsContainer,
                    contentLayout, titleText);
        }
        // For example, if the avatars container and content layout are found but the title is not,
        // id still holds R.id.I1, so that resource name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
