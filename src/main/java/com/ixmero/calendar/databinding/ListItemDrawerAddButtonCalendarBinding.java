/*
 * Wraps the views of layout R.layout.m, a FloatingActionButton from the clans fab library and a
 * title TextView under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * looks up both children and fails with the name of the first missing id.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;
import com.github.clans.fab.FloatingActionButton;

public final class ListItemDrawerAddButtonCalendarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FloatingActionButton fabAddCalendar;

    /**
     * Points to the root view, the same object as rootView.
     */
    public final LinearLayout rdLayContentUserCalendar;

    public final TextView tvTitle;

    public ListItemDrawerAddButtonCalendarBinding(@NonNull LinearLayout rootView,
            @NonNull FloatingActionButton fabAddCalendar, @NonNull LinearLayout rdLayContentUserCalendar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fabAddCalendar = fabAddCalendar;
        this.rdLayContentUserCalendar = rdLayContentUserCalendar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so that parent only supplies layout parameters, then adds
     * the view itself when asked. parent must be non-null whenever attachToParent is true, since
     * addView is called on it.
     */
    @NonNull
    public static ListItemDrawerAddButtonCalendarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.m, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a lookup failure leaves the inflated view already
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static ListItemDrawerAddButtonCalendarBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.r;
            FloatingActionButton fabAddCalendar = ViewBindings.findChildViewById(view, id);
            if (fabAddCalendar != null) {
                // The root is cast to LinearLayout and passed twice to the constructor, as
                // rootView and as rdLayContentUserCalendar.
                LinearLayout rdLayContentUserCalendar = (LinearLayout) view;
                id = R.id.i1;
                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    return new ListItemDrawerAddButtonCalendarBinding(rdLayContentUserCalendar, fabAddCalendar, rdLayContentUserCalendar, tvTitle);
                }
            }
        }
        // id still holds R.id.r or R.id.i1, whichever lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
