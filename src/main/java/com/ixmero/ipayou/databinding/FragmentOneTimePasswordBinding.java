/*
 * Wires a layout to twenty typed child views: an AppToolbar, two nested ConstraintLayouts, six
 * FrameLayouts, an EditText, an ImageView and nine TextViews. bind searches for each one below the
 * given view, in the same order the fields are declared. It stops at the first view that is
 * missing. Only when all twenty are found does it cast the root to ConstraintLayout and call the
 * constructor. The local id is overwritten before each lookup, so on failure it names exactly the
 * view that was not found in the thrown NullPointerException.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.ipayou.R;

/**
 * The twenty-one fields are public and final, so callers read views directly and no reference can
 * change after construction.
 */
public final class FragmentOneTimePasswordBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppToolbar toolbar;

    /**
     * A nested ConstraintLayout found by ID. It is a different object from rootLayout, which is
     * the view given to bind.
     */
    public final ConstraintLayout contentLayout;

    /**
     * The six digit frames are filled from six consecutive lookups in bind. Their order here,
     * first to sixth, matches the lookup order there.
     */
    public final FrameLayout firstDigitFrame;

    public final FrameLayout secondDigitFrame;

    public final FrameLayout thirdDigitFrame;

    public final FrameLayout fourthDigitFrame;

    public final FrameLayout fifthDigitFrame;

    public final FrameLayout sixthDigitFrame;

    public final EditText codeInput;

    public final ImageView helpIcon;

    /**
     * This second nested ConstraintLayout has the same type as contentLayout, so swapping the two
     * in the constructor call would still compile.
     */
    public final ConstraintLayout resendLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    public final TextView eighthText;

    public final TextView ninthText;

    /**
     * Assigns each argument to the field of the same name without any check. With six FrameLayout
     * and nine TextView parameters in a row, argument order alone decides which view lands in
     * which field.
     */
    public FragmentOneTimePasswordBinding(
            ConstraintLayout rootLayout,
            AppToolbar toolbar,
            ConstraintLayout contentLayout,
            FrameLayout firstDigitFrame,
            FrameLayout secondDigitFrame,
            FrameLayout thirdDigitFrame,
            FrameLayout fourthDigitFrame,
            FrameLayout fifthDigitFrame,
            FrameLayout sixthDigitFrame,
            EditText codeInput,
            ImageView helpIcon,
            ConstraintLayout resendLayout,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText,
            TextView seventhText,
            TextView eighthText,
            TextView ninthText
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.firstDigitFrame = firstDigitFrame;
        this.secondDigitFrame = secondDigitFrame;
        this.thirdDigitFrame = thirdDigitFrame;
        this.fourthDigitFrame = fourthDigitFrame;
        this.fifthDigitFrame = fifthDigitFrame;
        this.sixthDigitFrame = sixthDigitFrame;
        this.codeInput = codeInput;
        this.helpIcon = helpIcon;
        this.resendLayout = resendLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }

    /**
     * Returns the same view that was passed to bind, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Nests one null check per required view, twenty levels deep. A null at any level skips every
     * later lookup and falls through to the throw. For example, if the toolbar, the content layout
     * and the first three frames are found but the fourth frame is not, id was last set to R.id.x,
     * and that resource's name appears in the message.
     */
    public static FragmentOneTimePasswordBinding bind(View view) {
        int id = R.id.a;
        // Each lookup's generic result is cast to the declared local type on assignment. A view of
        // the wrong class under an ID throws ClassCastException instead of being treated as
        // missing.
        AppToolbar t = ViewBindings.findChildViewById(view, id);
        if (t != null) {
            id = R.id.p;
            ConstraintLayout c = ViewBindings.findChildViewById(view, id);
            if (c != null) {
                id = R.id.u;
                FrameLayout f1 = ViewBindings.findChildViewById(view, id);
                if (f1 != null) {
                    id = R.id.v;
                    FrameLayout f2 = ViewBindings.findChildViewById(view, id);
                    if (f2 != null) {
                        id = R.id.w;
                        FrameLayout f3 = ViewBindings.findChildViewById(view, id);
                        if (f3 != null) {
                            id = R.id.x;
                            FrameLayout f4 = ViewBindings.findChildViewById(view, id);
                            if (f4 != null) {
                                id = R.id.y;
                                FrameLayout f5 = ViewBindings.findChildViewById(view, id);
                                if (f5 != null) {
                                    id = R.id.z;
                                    FrameLayout f6 = ViewBindings.findChildViewById(view, id);
                                    if (f6 != null) {
                                        id = R.id.L;
                                        // This lookup comes after all six frames. If both a frame
                                        // and this input are missing, only the frame is reported.
                                        EditText e = ViewBindings.findChildViewById(view, id);
                                        if (e != null) {
                                            id = R.id.C0;
                                            ImageView i = ViewBindings.findChildViewById(view, id);
                                            if (i != null) {
                                                id = R.id.I0;
                                                ConstraintLayout rl = ViewBindings.findChildViewById(view, id);
                                                if (rl != null) {
                                                    id = R.id.E1;
                                                    // The nine TextView lookups from here on fill
                                                    // firstText through ninthText in order.
                                                    TextView t1 = ViewBindings.findChildViewById(view, id);
                                                    if (t1 != null) {
                                                        id = R.id.F1;
                                                        TextView t2 = ViewBindings.findChildViewById(view, id);
                                                        if (t2 != null) {
                                                            id = R.id.G1;
                                                            TextView t3 = ViewBindings.findChildViewById(view, id);
                                                            if (t3 != null) {
                                                                id = R.id.H1;
                                                                TextView t4 = ViewBindings.findChildViewById(view, id);
                                                                if (t4 != null) {
                                                                    id = R.id.I1;
                                                                    TextView t5 = ViewBindings.findChildViewById(view, id);
                                                                    if (t5 != null) {
                                                                        id = R.id.J1;
                                                                        TextView t6 = ViewBindings.findChildViewById(view, id);
                                                                        if (t6 != null) {
                                                                            id = R.id.v2;
                                                                            TextView t7 = ViewBindings.findChildViewById(view, id);
                                                                            if (t7 != null) {
                                                                                id = R.id.x2;
                                                                                TextView t8 = ViewBindings.findChildViewById(view, id);
                                                                                if (t8 != null) {
                                                                                    id = R.id.Q2;
                                                                                    TextView t9 = ViewBindings.findChildViewById(view, id);
                                                                                    if (t9 != null) {
                                                                                        // The root cast runs only here, after every child
                                                                                        // has been found. A root that is not a
                                                                                        // ConstraintLayout then throws ClassCastException
                                                                                        // instead of the missing-view error.
                                                                                        return new FragmentOneTimePasswordBinding(
                                                                                                (ConstraintLayout) view,
                                                                                                t, c,
                                                                                                f1, f2, f3, f4, f5, f6,
                                                                                                e, i, rl,
                                                                                                t1, t2, t3, t4, t5, t6, t7, t8, t9
                                                                                        );
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only through a failed null check, because the successful path returns inside the
        // nesting. getResourceName gives a readable name for the last ID tried.
        String missingId = view.getResources().getResourceName(id);
        // The exception is unchecked, so bind declares nothing, and a layout lacking any required
        // view fails at bind time.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
