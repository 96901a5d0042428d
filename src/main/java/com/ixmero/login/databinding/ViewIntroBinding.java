/*
 * Binds a layout with a ConstraintLayout root, four Guidelines, an ImageView and two TextViews,
 * and can also inflate that layout itself. inflate builds the view tree from a layout resource,
 * attaches it to a parent if asked, then calls bind. bind looks up the seven children by id in a
 * fixed order and throws naming the first absent one. The result holds final references, and
 * getRoot returns the inflated root.
 */
package com.ixmero.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.login.R;

public final class ViewIntroBinding implements ViewBinding {

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final Guideline guidelineFour;

    @NonNull
    public final Guideline guidelineOne;

    @NonNull
    public final Guideline guidelineThree;

    @NonNull
    public final Guideline guidelineTwo;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Four Guideline parameters come in a row, so their order must match bind's call exactly; the
     * compiler cannot catch a swap.
     */
    public ViewIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineOne,
                            @NonNull Guideline guidelineTwo, @NonNull Guideline guidelineThree,
                            @NonNull Guideline guidelineFour, @NonNull ImageView logoImage,
                            @NonNull TextView titleText, @NonNull TextView bodyText) {
        this.rootView = rootView;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, since the return casts it. Each call
     * builds a new binding.
     */
    @NonNull
    public static ViewIntroBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Example: if guidelineOne and guidelineTwo are found but guidelineThree is not, id still
        // holds R.id.w when control leaves the block, and that name is reported.
        missingId: {
            id = R.id.u;
            Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
            if (guidelineOne == null) {
                break missingId;
            }

            id = R.id.v;
            Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTwo == null) {
                break missingId;
            }

            id = R.id.w;
            Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
            if (guidelineThree == null) {
                break missingId;
            }

            id = R.id.x;
            Guideline guidelineFour = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFour == null) {
                break missingId;
            }

            id = R.id.B;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.a0;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.c0;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            return new ViewIntroBinding((ConstraintLayout) rootView, guidelineOne, guidelineTwo,
                    guidelineThree, guidelineFour, logoImage, titleText, bodyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is called
     * on it. The inflated view becomes the root and must be a ConstraintLayout for bind's cast to
     * succeed.
     */
    @NonNull
    public static ViewIntroBinding inflate(@NonNull LayoutInflater layoutInflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from
        // parent without attaching the view, and the call returns the inflated view rather than
        // the parent. Attaching is then done explicitly, so bind always receives the inflated root
        // itself.
        View root = layoutInflater.inflate(R.layout.k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
