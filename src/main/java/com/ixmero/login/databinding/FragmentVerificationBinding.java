/*
 * Binds a layout whose root is a LinearLayoutCompat and which holds, beneath it, a
 * ConstraintLayout, an EditText, six FrameLayouts, two buttons, an ImageView, a progress bar, an
 * AppToolbar, a plain divider View and ten TextViews. bind is the only path that checks the views.
 * It fetches twenty-four of them by id in one fixed sequence and throws a NullPointerException
 * naming the first that is absent. Otherwise it hands them all, with the cast root, to the
 * constructor. Fields are final, so one instance stays tied to one view tree, and getRoot returns
 * that root.
 */
package com.ixmero.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.login.R;

public final class FragmentVerificationBinding implements ViewBinding {

    /**
     * A plain Button; the other button, secondaryButton, is typed AppCompatButton, so
     * AppCompatButton methods are reachable without a cast only on that one.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * Typed as AppToolbar, so bind requires the found view to be that class or a subclass, or the
     * assignment throws ClassCastException.
     */
    @NonNull
    public final AppToolbar appToolbar;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Typed only as View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameFive;

    @NonNull
    public final FrameLayout frameFour;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameSix;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView infoText1;

    @NonNull
    public final TextView infoText10;

    @NonNull
    public final TextView infoText2;

    @NonNull
    public final TextView infoText3;

    @NonNull
    public final TextView infoText4;

    @NonNull
    public final TextView infoText5;

    @NonNull
    public final TextView infoText6;

    @NonNull
    public final TextView infoText7;

    @NonNull
    public final TextView infoText8;

    @NonNull
    public final TextView infoText9;

    /**
     * ContentLoadingProgressBar is the AndroidX progress bar that delays its show and hide; the
     * binding only holds it and never toggles it.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Root typed LinearLayoutCompat, unlike the ConstraintLayout roots of the other bindings in
     * this package; bind's cast enforces it.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Takes twenty-five parameters in an order that differs from the field declarations; for
     * example, secondaryButton sits between infoText8 and infoText9. bind passes them by position,
     * and same-typed neighbours such as the ten TextViews or six FrameLayouts could be swapped
     * without a compile error. No argument is checked here.
     */
    public FragmentVerificationBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout contentLayout,
                                       @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree,
                                       @NonNull FrameLayout frameFour, @NonNull FrameLayout frameFive, @NonNull FrameLayout frameSix,
                                       @NonNull Button actionButton, @NonNull EditText codeInput, @NonNull ImageView iconImage,
                                       @NonNull ContentLoadingProgressBar progressBar, @NonNull View dividerView,
                                       @NonNull AppToolbar appToolbar, @NonNull TextView infoText1, @NonNull TextView infoText2,
                                       @NonNull TextView infoText3, @NonNull TextView infoText4, @NonNull TextView infoText5,
                                       @NonNull TextView infoText6, @NonNull TextView infoText7, @NonNull TextView infoText8,
                                       @NonNull AppCompatButton secondaryButton, @NonNull TextView infoText9,
                                       @NonNull TextView infoText10) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.frameSix = frameSix;
        this.actionButton = actionButton;
        this.codeInput = codeInput;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
        this.appToolbar = appToolbar;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.secondaryButton = secondaryButton;
        this.infoText9 = infoText9;
        this.infoText10 = infoText10;
    }

    /**
     * Precondition: rootView must be a LinearLayoutCompat, since the return casts it; with any
     * other root all lookups may pass and the cast then throws ClassCastException. Each call makes
     * a new binding.
     */
    @NonNull
    public static FragmentVerificationBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A break jumps past the return to the throw, leaving id on the last id tried. Example: if
        // every lookup through appToolbar succeeds and infoText1's fails, id holds R.id.M, the
        // message names it, and nothing after it is looked up.
        missingId: {
            id = R.id.c;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.f;
            FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
            if (frameOne == null) {
                break missingId;
            }

            id = R.id.g;
            FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
            if (frameTwo == null) {
                break missingId;
            }

            id = R.id.h;
            FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
            if (frameThree == null) {
                break missingId;
            }

            id = R.id.i;
            FrameLayout frameFour = ViewBindings.findChildViewById(rootView, id);
            if (frameFour == null) {
                break missingId;
            }

            id = R.id.j;
            FrameLayout frameFive = ViewBindings.findChildViewById(rootView, id);
            if (frameFive == null) {
                break missingId;
            }

            id = R.id.k;
            FrameLayout frameSix = ViewBindings.findChildViewById(rootView, id);
            if (frameSix == null) {
                break missingId;
            }

            // Lookup order does not follow type grouping: the Button comes after the frames and
            // before codeInput, and secondaryButton comes between infoText8 and infoText9. This
            // order decides which id is reported when several views are missing.
            id = R.id.n;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.p;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.A;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.G;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Because dividerView is typed View, this lookup can fail only when no view has the
            // id, never because of its class.
            id = R.id.J;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.L;
            AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.M;
            TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
            if (infoText1 == null) {
                break missingId;
            }

            // From infoText2 onward the ids differ from those bound to same-named fields in
            // FragmentTfaTabEnterBinding; each binding reads its own layout, so matching field
            // names do not imply matching ids.
            id = R.id.Q;
            TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
            if (infoText2 == null) {
                break missingId;
            }

            id = R.id.R;
            TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
            if (infoText3 == null) {
                break missingId;
            }

            id = R.id.S;
            TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
            if (infoText4 == null) {
                break missingId;
            }

            id = R.id.T;
            TextView infoText5 = ViewBindings.findChildViewById(rootView, id);
            if (infoText5 == null) {
                break missingId;
            }

            id = R.id.U;
            TextView infoText6 = ViewBindings.findChildViewById(rootView, id);
            if (infoText6 == null) {
                break missingId;
            }

            id = R.id.V;
            TextView infoText7 = ViewBindings.findChildViewById(rootView, id);
            if (infoText7 == null) {
                break missingId;
            }

            id = R.id.W;
            TextView infoText8 = ViewBindings.findChildViewById(rootView, id);
            if (infoText8 == null) {
                break missingId;
            }

            id = R.id.X;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.c0;
            TextView infoText9 = ViewBindings.findChildViewById(rootView, id);
            if (infoText9 == null) {
                break missingId;
            }

            id = R.id.d0;
            TextView infoText10 = ViewBindings.findChildViewById(rootView, id);
            if (infoText10 == null) {
                break missingId;
            }

            // Runs only after all twenty-four lookups return non-null; arguments follow the
            // constructor's parameter order.
            return new FragmentVerificationBinding((LinearLayoutCompat) rootView, contentLayout, frameOne,
                    frameTwo, frameThree, frameFour, frameFive, frameSix, actionButton, codeInput,
                    iconImage, progressBar, dividerView, appToolbar, infoText1, infoText2, infoText3,
                    infoText4, infoText5, infoText6, infoText7, infoText8, secondaryButton, infoText9,
                    infoText10);
        }
        // getResourceName turns the int id into its package:type/entry name for the message; an id
        // with no resource would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
