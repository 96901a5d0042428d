/*
 * Wires a layout to typed fields for an AppToolbar, an AmountInputView, a FloatingEditText, a
 * FloatingActionButton from the com.github.clans.fab library, a RelativePickerWrapperLayout and
 * three TextViews. bind finds each one below the given view in that order and stops at the first
 * that is absent. On success it wraps them with the root cast to ConstraintLayout. On failure it
 * throws a NullPointerException naming the missing ID.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.AmountInputView;
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.ipayou.R;
import com.github.clans.fab.FloatingActionButton;

/**
 * Nine public final fields, one for the root and one for each of the eight children, set once in
 * the constructor.
 */
public final class FragmentSendMoneyBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppToolbar toolbar;

    public final AmountInputView amountInput;

    public final FloatingEditText noteInput;

    public final FloatingActionButton nextButton;

    public final RelativePickerWrapperLayout relativePicker;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Assigns arguments without checks. The three TextView parameters are adjacent, so their order
     * in bind alone decides which label fills which field.
     */
    public FragmentSendMoneyBinding(
            ConstraintLayout rootLayout,
            AppToolbar toolbar,
            AmountInputView amountInput,
            FloatingEditText noteInput,
            FloatingActionButton nextButton,
            RelativePickerWrapperLayout relativePicker,
            TextView firstText,
            TextView secondText,
            TextView thirdText
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.nextButton = nextButton;
        this.relativePicker = relativePicker;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The eight lookups are nested, so each runs only if every earlier one returned a view. For
     * example, with the toolbar present and the amount view absent, id ends at R.id.F, and that is
     * the name reported.
     */
    public static FragmentSendMoneyBinding bind(View view) {
        int id = R.id.a;
        AppToolbar t = ViewBindings.findChildViewById(view, id);
        if (t != null) {
            id = R.id.F;
            AmountInputView amount = ViewBindings.findChildViewById(view, id);
            if (amount != null) {
                id = R.id.N;
                FloatingEditText n = ViewBindings.findChildViewById(view, id);
                if (n != null) {
                    id = R.id.T;
                    // The declared type is the com.github.clans.fab class imported above. A
                    // floating action button of another class under this ID would throw
                    // ClassCastException on assignment instead of counting as missing.
                    FloatingActionButton next = ViewBindings.findChildViewById(view, id);
                    if (next != null) {
                        id = R.id.Q0;
                        RelativePickerWrapperLayout r = ViewBindings.findChildViewById(view, id);
                        if (r != null) {
                            id = R.id.p1;
                            TextView t1 = ViewBindings.findChildViewById(view, id);
                            if (t1 != null) {
                                id = R.id.x1;
                                TextView t2 = ViewBindings.findChildViewById(view, id);
                                if (t2 != null) {
                                    id = R.id.j2;
                                    TextView t3 = ViewBindings.findChildViewById(view, id);
                                    if (t3 != null) {
                                        // The root cast is the last step, so every child has been
                                        // confirmed before the root's type is checked.
                                        return new FragmentSendMoneyBinding(
                                                (ConstraintLayout) view,
                                                t, amount,
                                                n,
                                                next, r,
                                                t1, t2, t3
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still holds the lookup that returned null, so the message names that single resource
        // even if later ones are also missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
