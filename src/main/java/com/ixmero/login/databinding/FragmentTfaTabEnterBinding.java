/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout, so callers
 * can reach an EditText, a Button, six FrameLayouts, a Guideline and ten TextViews without doing
 * their own id lookups. The static bind method is the entry point. It looks up each child of a
 * given root by resource id in a fixed order. It stops and throws at the first one that is absent,
 * and otherwise passes all of them to the constructor. Every field is final, so an instance stays
 * tied to the one view tree it was bound from, and getRoot hands back the root that bind cast.
 */
package com.ixmero.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.login.R;

public final class FragmentTfaTabEnterBinding implements ViewBinding {

    /**
     * bind finds this EditText under the id it assigns just before the lookup; the binding only
     * holds the reference and never reads or sets its text.
     */
    @NonNull
    public final EditText codeInput;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This and the next five fields are six FrameLayouts, each under a distinct id. They are
     * declared here in alphabetical order, but bind looks them up and passes them in the order
     * frameOne to frameSix.
     */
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

    /**
     * Guideline is a ConstraintLayout helper, yet bind still requires it, so a layout without it
     * fails exactly like one missing any other view.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * The ten TextViews infoText1 to infoText10 are fetched by bind in numeric order, and that
     * order decides which one is named when several are absent.
     */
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
     * The view given to bind, narrowed to ConstraintLayout; getRoot returns this same instance.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button submitButton;

    public FragmentTfaTabEnterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                                      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree,
                                      @NonNull FrameLayout frameFour, @NonNull FrameLayout frameFive, @NonNull FrameLayout frameSix,
                                      @NonNull EditText codeInput, @NonNull Guideline guideline, @NonNull Button submitButton,
                                      @NonNull TextView infoText1, @NonNull TextView infoText2, @NonNull TextView infoText3,
                                      @NonNull TextView infoText4, @NonNull TextView infoText5, @NonNull TextView infoText6,
                                      @NonNull TextView infoText7, @NonNull TextView infoText8, @NonNull TextView infoText9,
                                      @NonNull TextView infoText10) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.frameSix = frameSix;
        this.codeInput = codeInput;
        this.guideline = guideline;
        this.submitButton = submitButton;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.infoText9 = infoText9;
        this.infoText10 = infoText10;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, since the success path casts it; any
     * other type throws ClassCastException, but only after all lookups succeed. Each call builds a
     * new binding and nothing is cached.
     */
    @NonNull
    public static FragmentTfaTabEnterBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A break skips the return at the end of this labeled block and lands on the throw below,
        // with id still holding the last id tried. Example: if the lookups for contentLayout,
        // frameOne and frameTwo succeed and frameThree's returns null, id holds R.id.h and that
        // name goes into the message.
        missingId: {
            // id is set before each lookup so the failure path can report it; setting it after the
            // lookup would make the message name the previous view instead.
            id = R.id.c;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this id. Its generic result takes the variable's type, so a view of the wrong class
            // fails here with ClassCastException, not with the missing-view message.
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

            id = R.id.p;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.t;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.y;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // These TextView ids also appear in other bindings in this package; each bind searches
            // only the root it is handed, so sharing an id across layouts causes no clash.
            id = R.id.M;
            TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
            if (infoText1 == null) {
                break missingId;
            }

            id = R.id.P;
            TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
            if (infoText2 == null) {
                break missingId;
            }

            id = R.id.Q;
            TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
            if (infoText3 == null) {
                break missingId;
            }

            id = R.id.R;
            TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
            if (infoText4 == null) {
                break missingId;
            }

            id = R.id.S;
            TextView infoText5 = ViewBindings.findChildViewById(rootView, id);
            if (infoText5 == null) {
                break missingId;
            }

            id = R.id.T;
            TextView infoText6 = ViewBindings.findChildViewById(rootView, id);
            if (infoText6 == null) {
                break missingId;
            }

            id = R.id.U;
            TextView infoText7 = ViewBindings.findChildViewById(rootView, id);
            if (infoText7 == null) {
                break missingId;
            }

            id = R.id.V;
            TextView infoText8 = ViewBindings.findChildViewById(rootView, id);
            if (infoText8 == null) {
                break missingId;
            }

            id = R.id.Y;
            TextView infoText9 = ViewBindings.findChildViewById(rootView, id);
            if (infoText9 == null) {
                break missingId;
            }

            id = R.id.c0;
            TextView infoText10 = ViewBindings.findChildViewById(rootView, id);
            if (infoText10 == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null. Arguments follow the
            // constructor's parameter order, not field declaration order.
            return new FragmentTfaTabEnterBinding((ConstraintLayout) rootView, contentLayout, frameOne,
                    frameTwo, frameThree, frameFour, frameFive, frameSix, codeInput, guideline,
                    submitButton, infoText1, infoText2, infoText3, infoText4, infoText5, infoText6,
                    infoText7, infoText8, infoText9, infoText10);
        }
        // getResourceName turns the int id into its full package:type/entry name; an id with no
        // resource would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported, because the lookups after it
        // never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The covariant ConstraintLayout return lets callers use the root's layout type without
     * casting.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
