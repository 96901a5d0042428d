/*
 * Binds a ConstraintLayout row to an icon and two text views. inflate produces the row from
 * R.layout.f and passes it to bind. bind checks each child by id in a fixed order and builds the
 * object only if all three exist, so every field of a returned binding is non-null.
 */
package com.ixmero.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.feed.R;

public final class ListItemAgendaHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Parameters come as icon, titleText, subtitleText; direct callers must pass them in this
     * order.
     */
    public ListItemAgendaHeaderBinding(ConstraintLayout rootView, ImageView icon,
            TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching and then calls addView only if asked, so the view handed to bind
     * is always the row root. A true attachToParent with a null parent throws from addView.
     */
    public static ListItemAgendaHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.f, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks run i, y, then z; the first absent id ends the chain and is the one named in the
     * exception. For example, a row missing only z still finds the icon and title first. The row
     * must be a ConstraintLayout for the final cast.
     */
    public static ListItemAgendaHeaderBinding bind(View view) {
        int resourceId;
        ImageView fIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.i);
        if (fIcon != null) {
            TextView fTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.y);
            if (fTitleText != null) {
                TextView fSubtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.z);
                if (fSubtitleText != null) {
                    return new ListItemAgendaHeaderBinding((ConstraintLayout) view, fIcon, fTitleText, fSubtitleText);
                } else {
                    resourceId = R.id.z;
                }
            } else {
                resourceId = R.id.y;
            }
        } else {
            resourceId = R.id.i;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resourceId));
    }

}
