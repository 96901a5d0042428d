/*
 * Binds a ConstraintLayout-rooted layout holding a Guideline, an ImageView, a Button and two
 * TextViews. bind looks each view up by id in a fixed order, throws a message naming the first
 * absent one, and otherwise builds the binding, whose getRoot returns the cast root. Its lookups
 * follow the same pattern as the other bindings in this package and share several of their ids,
 * yet each bind searches only the root it is given.
 */
package com.ixmero.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.login.R;

public final class FragmentTfaTabSendBinding implements ViewBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final Button sendButton;

    /**
     * Argument order (guideline, iconImage, sendButton, primaryText, secondaryText) must match the
     * call in bind; swapping the two TextView parameters would compile without error. No argument
     * is checked here.
     */
    public FragmentTfaTabSendBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
                                     @NonNull ImageView iconImage, @NonNull Button sendButton, @NonNull TextView primaryText,
                                     @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.sendButton = sendButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static FragmentTfaTabSendBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // With five lookups, the id in the error is that of the first null result. For example, a
        // missing iconImage leaves id at R.id.D even if later views are also absent.
        missingId: {
            id = R.id.t;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.D;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.I;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.P;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.c0;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // Reached only after all five views were found; the cast requires a ConstraintLayout
            // root or throws ClassCastException.
            return new FragmentTfaTabSendBinding((ConstraintLayout) rootView, guideline, iconImage,
                    sendButton, primaryText, secondaryText);
        }
        // getResourceName gives the package:type/entry name for the message; an unknown id throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
