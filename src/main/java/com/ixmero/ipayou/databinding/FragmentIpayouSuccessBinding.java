/*
 * Wires a small layout to typed fields. bind looks below the given view for a Button, an ImageView
 * and two TextViews, in that order, then wraps them with the root cast to ConstraintLayout. The
 * first lookup that returns null ends the chain, and the thrown message names the ID still held in
 * id.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.ipayou.R;

public final class FragmentIpayouSuccessBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final Button actionButton;

    public final ImageView successIcon;

    public final TextView titleText;

    public final TextView messageText;

    public FragmentIpayouSuccessBinding(
            ConstraintLayout rootLayout,
            Button actionButton,
            ImageView successIcon,
            TextView titleText,
            TextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.successIcon = successIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root cast happens only after all four children have been found. A missing child is
     * therefore reported by NullPointerException before a wrong root type could raise
     * ClassCastException.
     */
    public static FragmentIpayouSuccessBinding bind(View view) {
        int id = R.id.d;
        Button b = ViewBindings.findChildViewById(view, id);
        if (b != null) {
            id = R.id.o0;
            ImageView i = ViewBindings.findChildViewById(view, id);
            if (i != null) {
                id = R.id.y2;
                TextView t1 = ViewBindings.findChildViewById(view, id);
                if (t1 != null) {
                    id = R.id.z2;
                    TextView t2 = ViewBindings.findChildViewById(view, id);
                    if (t2 != null) {
                        return new FragmentIpayouSuccessBinding(
                                (ConstraintLayout) view, b, i, t1, t2
                        );
                    }
                }
            }
        }

        // id still holds the ID of the failed lookup. For example, if only the second TextView is
        // absent, that view's ID is the one reported.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
