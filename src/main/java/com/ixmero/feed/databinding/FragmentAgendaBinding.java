/*
 * Holds typed references to a RelativeLayout root and the three descendants an agenda screen works
 * with, so callers read fields instead of repeating id lookups. bind builds an instance from an
 * existing view tree. It resolves each required child in a fixed order, wraps the first child in a
 * nested ViewAgendaHeaderBinding, and throws as soon as any child is absent, so a returned binding
 * never holds a null field.
 */
package com.ixmero.feed.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.feed.R;

public final class FragmentAgendaBinding implements ViewBinding {
    /**
     * Nested binding over the child found under R.id.d, giving access to that child's own
     * descendants.
     */
    public final ViewAgendaHeaderBinding header;

    public final SpringRecyclerView recyclerView;

    public final TextView title;

    public final RelativeLayout rootView;

    public FragmentAgendaBinding(RelativeLayout rootView, ViewAgendaHeaderBinding header,
            SpringRecyclerView recyclerView, TextView title) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks run d, then p, then G, and the first null ends the chain. For example, with d and p
     * present but G absent, the header is already bound yet the exception names G.
     * ViewAgendaHeaderBinding.bind can throw for its own children before p is checked. A root that
     * is not a RelativeLayout fails at the final cast with ClassCastException.
     */
    public static FragmentAgendaBinding bind(View view) {
        int resourceId;
        View header = ViewBindings.findChildViewById(view, R.id.d);
        if (header != null) {
            ViewAgendaHeaderBinding fViewAgendaHeaderBinding = ViewAgendaHeaderBinding.bind(header);
            SpringRecyclerView fRecyclerView = (SpringRecyclerView) ViewBindings.findChildViewById(view, R.id.p);
            if (fRecyclerView != null) {
                TextView fTitle = (TextView) ViewBindings.findChildViewById(view, R.id.G);
                if (fTitle != null) {
                    return new FragmentAgendaBinding((RelativeLayout) view, fViewAgendaHeaderBinding, fRecyclerView, fTitle);
                } else {
                    resourceId = R.id.G;
                }
            } else {
                resourceId = R.id.p;
            }
        } else {
            resourceId = R.id.d;
        }
        // getResourceName turns the int id into its resource name, so the message shows a readable
        // name rather than a number.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resourceId));
    }

}
