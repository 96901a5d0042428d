/*
 * Binds R.layout.o, a ConstraintLayout root with four required children: an
 * AvatarsContainerLayout, two TextViews and a plain View. inflate inflates and delegates to bind,
 * which checks the children in field order and throws with the first missing id. Unlike the drawer
 * bindings, no field here duplicates the root.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;
import com.ixmero.common.ui.components.avatars.AvatarsContainerLayout;

public final class ListItemMenuEventsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AvatarsContainerLayout acContainer;

    public final TextView tvName;

    public final TextView tvValue;

    /**
     * Typed only as View, so the view under R.id.U1 can be of any class.
     */
    public final View vHorizontalLine;

    public ListItemMenuEventsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvatarsContainerLayout acContainer, @NonNull TextView tvName,
            @NonNull TextView tvValue, @NonNull View vHorizontalLine) {
        this.rootView = rootView;
        this.acContainer = acContainer;
        this.tvName = tvName;
        this.tvValue = tvValue;
        this.vHorizontalLine = vHorizontalLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating against parent without attaching gives the root parent's layout parameters, and
     * addView then attaches it only when attachToParent is true; a null parent works only with
     * false.
     */
    @NonNull
    public static ListItemMenuEventsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.o, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a failed lookup throws with the view already added to parent.
        return bind(root);
    }

    @NonNull
    public static ListItemMenuEventsBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The first lookup; for example, if both R.id.v0 and R.id.n1 are absent, the message
            // names R.id.v0.
            id = R.id.v0;
            AvatarsContainerLayout acContainer = ViewBindings.findChildViewById(view, id);
            if (acContainer != null) {
                id = R.id.n1;
                TextView tvName = ViewBindings.findChildViewById(view, id);
                if (tvName != null) {
                    id = R.id.I1;
                    TextView tvValue = ViewBindings.findChildViewById(view, id);
                    if (tvValue != null) {
                        id = R.id.U1;
                        View vHorizontalLine = ViewBindings.findChildViewById(view, id);
                        if (vHorizontalLine != null) {
                            // The root is cast only here, after all four lookups succeed.
                            return new ListItemMenuEventsBinding((ConstraintLayout) view, acContainer, tvName, tvValue, vHorizontalLine);
                        }
                    }
                }
            }
        }
        // id is left at the last value assigned, which is the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
