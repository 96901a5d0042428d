/*
 * Wires a layout to typed fields for an AppToolbar, a Button, a RecyclerView and a TextView. bind
 * finds them one after another below the given view, then passes them and the root, cast to
 * ConstraintLayout, to the constructor. A missing view stops the chain and is reported by resource
 * name through a NullPointerException.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.ipayou.R;

public final class FragmentKbaBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppToolbar toolbar;

    public final Button submitButton;

    public final RecyclerView questionList;

    public final TextView titleText;

    public FragmentKbaBinding(
            ConstraintLayout rootLayout,
            AppToolbar toolbar,
            Button submitButton,
            RecyclerView questionList,
            TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.questionList = questionList;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The lookups run toolbar, button, list, then title. Only the first failure is reported, so
     * this order decides which ID is named when more than one view is missing.
     */
    public static FragmentKbaBinding bind(View view) {
        int id = R.id.a;
        AppToolbar t = ViewBindings.findChildViewById(view, id);
        if (t != null) {
            id = R.id.g;
            Button s = ViewBindings.findChildViewById(view, id);
            if (s != null) {
                id = R.id.g1;
                RecyclerView q = ViewBindings.findChildViewById(view, id);
                if (q != null) {
                    id = R.id.R1;
                    TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The RecyclerView is passed on as found. Nothing here sets its adapter or
                        // layout manager.
                        return new FragmentKbaBinding(
                                (ConstraintLayout) view,
                                t, s, q, title
                        );
                    }
                }
            }
        }

        // id was last set by the lookup that returned null, so the message names that one view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
