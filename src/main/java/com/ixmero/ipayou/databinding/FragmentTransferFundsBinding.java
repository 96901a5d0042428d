/*
 * Gives typed access to six required children of a layout whose root is a ConstraintLayout: a
 * toolbar, a button, an amount input, a section and two labels. bind finds them in that order,
 * stops at the first id it cannot find, and otherwise passes them with the cast root to a
 * constructor that only stores them.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.ipayou.R;

public final class FragmentTransferFundsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView feeLabel;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final FloatingEditText amountInput;

    @NonNull
    public final RelativeLayout sectionLayout;

    /**
     * Assigns each argument unchecked. The two TextView parameters sit next to each other, so
     * swapping them compiles but swaps the labels.
     */
    public FragmentTransferFundsBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppToolbar toolbar,
            @NonNull Button submitButton, @NonNull FloatingEditText amountInput, @NonNull RelativeLayout sectionLayout,
            @NonNull TextView feeLabel, @NonNull TextView totalLabel) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.sectionLayout = sectionLayout;
        this.feeLabel = feeLabel;
        this.totalLabel = totalLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup is nested under the success of the one before it. If the button and a label are
     * both missing, only the button id is reported, since the labels are never searched.
     */
    @NonNull
    public static com.ixmero.ipayou.databinding.FragmentTransferFundsBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported if it is missing
        int id = R.id.a;
        AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);

        if (toolbar != null) {
            id = R.id.j;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);

            if (submitButton != null) {
                id = R.id.K;
                FloatingEditText amountInput = ViewBindings.findChildViewById(rootView, id);

                if (amountInput != null) {
                    id = R.id.T0;
                    RelativeLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);

                    if (sectionLayout != null) {
                        id = R.id.r1;
                        TextView feeLabel = ViewBindings.findChildViewById(rootView, id);

                        if (feeLabel != null) {
                            id = R.id.X2;
                            TextView totalLabel = ViewBindings.findChildViewById(rootView, id);

                            if (totalLabel != null) {
                                // All six lookups succeeded by this point. A root that is not a
                                // ConstraintLayout fails here with ClassCastException, not with
                                // the missing-view message.
                                return new com.ixmero.ipayou.databinding.FragmentTransferFundsBinding((ConstraintLayout) rootView, toolbar, submitButton, amountInput, sectionLayout, feeLabel, totalLabel);
                            }
                        }
                    }
                }
            }
        }

        // id still holds the value assigned just before the failed lookup, and getResourceName
        // turns it into the readable name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
