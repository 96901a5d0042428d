/*
 * Gives typed access to the widgets of one inflated layout whose root is a RelativeLayout. The
 * static bind method is the entry point: it takes an already inflated root, finds twenty-five
 * child views by id in a fixed order, and passes them to the constructor, which only stores them.
 * Every field is final and assigned once, so an instance stays tied to the single view tree it was
 * built from. If any lookup fails, no instance is created and bind throws an exception that names
 * the first id it could not find.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.ipayou.R;

/**
 * Implementing ViewBinding lets code that holds any binding reach the root through getRoot without
 * knowing this concrete class.
 */
public final class FragmentSendPaymentBinding implements ViewBinding {
    /**
     * The same object bind received as rootView, cast to RelativeLayout; every other field is a
     * view found beneath it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView amountLabel;

    /**
     * Declared as the shared FloatingEditText component, so the view under its id must be that
     * class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final FloatingEditText amountInput;

    @NonNull
    public final TextView balanceLabel;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final TextView feeLabel;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final RelativeLayout firstSection;

    @NonNull
    public final TextView recipientLabel;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final RelativeLayout secondSection;

    @NonNull
    public final TextView noteLabel;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final RelativeLayout thirdSection;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView methodLabel;

    @NonNull
    public final TextView referenceLabel;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final TextView errorLabel;

    /**
     * The only child kept as a plain View, so its lookup accepts a widget of any class.
     */
    @NonNull
    public final View divider;

    public FragmentSendPaymentBinding(@NonNull RelativeLayout rootLayout, @NonNull Button sendButton,
            @NonNull AppCompatCheckBox checkBox, @NonNull View divider, @NonNull FloatingEditText amountInput,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
            @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow,
            @NonNull RelativeLayout firstSection, @NonNull RelativeLayout secondSection,
            @NonNull RelativeLayout thirdSection, @NonNull TextView balanceLabel, @NonNull TextView amountLabel,
            @NonNull TextView feeLabel, @NonNull TextView totalLabel, @NonNull TextView recipientLabel,
            @NonNull TextView noteLabel, @NonNull TextView dateLabel, @NonNull TextView statusLabel,
            @NonNull TextView methodLabel, @NonNull TextView referenceLabel, @NonNull TextView hintLabel,
            @NonNull TextView errorLabel) {
        this.rootLayout = rootLayout;
        this.sendButton = sendButton;
        this.checkBox = checkBox;
        this.divider = divider;
        this.amountInput = amountInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.balanceLabel = balanceLabel;
        this.amountLabel = amountLabel;
        this.feeLabel = feeLabel;
        this.totalLabel = totalLabel;
        this.recipientLabel = recipientLabel;
        this.noteLabel = noteLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.methodLabel = methodLabel;
        this.referenceLabel = referenceLabel;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
    }

    /**
     * Returns the root captured at construction and does no lookup, so repeated calls cost nothing
     * and always return the same object.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Precondition: rootView is the inflated root of the matching layout. Each lookup is nested
     * inside the success of the one before it, so the first missing id stops the chain and is the
     * only one reported. For example, if both the checkbox and the divider are absent, the error
     * names only the checkbox id, because the divider is never searched. Callers get either a
     * fully populated binding or an exception, never a partial one.
     */
    public static com.ixmero.ipayou.databinding.FragmentSendPaymentBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported if it is missing
        int id = R.id.j;
        // findChildViewById returns null instead of throwing when no child carries the id. Its
        // result type is inferred from the variable, so a view of another class under this id
        // raises ClassCastException at this assignment instead of producing the missing-view
        // error.
        Button sendButton = ViewBindings.findChildViewById(rootView, id);

        if (sendButton != null) {
            id = R.id.m;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);

            if (checkBox != null) {
                id = R.id.A;
                View divider = ViewBindings.findChildViewById(rootView, id);

                if (divider != null) {
                    id = R.id.K;
                    // The assignment narrows the result to FloatingEditText, so a platform
                    // EditText under this id would fail here even though the id exists.
                    FloatingEditText amountInput = ViewBindings.findChildViewById(rootView, id);

                    if (amountInput != null) {
                        id = R.id.d0;
                        ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);

                        if (firstIcon != null) {
                            id = R.id.e0;
                            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);

                            if (secondIcon != null) {
                                id = R.id.z0;
                                ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);

                                if (thirdIcon != null) {
                                    id = R.id.M0;
                                    LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);

                                    if (firstRow != null) {
                                        id = R.id.O0;
                                        LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);

                                        if (secondRow != null) {
                                            id = R.id.P0;
                                            LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);

                                            if (thirdRow != null) {
                                                id = R.id.S0;
                                                // The three sections, three rows and three icons are
                                                // each looked up separately, and each is a required
                                                // child: losing any one of them from the layout
                                                // makes bind throw, even if that widget is never
                                                // used.
                                                RelativeLayout firstSection = ViewBindings.findChildViewById(rootView, id);

                                                if (firstSection != null) {
                                                    id = R.id.T0;
                                                    RelativeLayout secondSection = ViewBindings.findChildViewById(rootView, id);

                                                    if (secondSection != null) {
                                                        id = R.id.W0;
                                                        RelativeLayout thirdSection = ViewBindings.findChildViewById(rootView, id);

                                                        if (thirdSection != null) {
                                                            id = R.id.n1;
                                                            // The twelve labels follow, all as TextView, so the
                                                            // compiler cannot catch a label bound to the wrong
                                                            // id; only the id decides which widget each field
                                                            // gets.
                                                            TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);

                                                            if (balanceLabel != null) {
                                                                id = R.id.o1;
                                                                TextView amountLabel = ViewBindings.findChildViewById(rootView, id);

                                                                if (amountLabel != null) {
                                                                    id = R.id.r1;
                                                                    TextView feeLabel = ViewBindings.findChildViewById(rootView, id);

                                                                    if (feeLabel != null) {
                                                                        id = R.id.s1;
                                                                        TextView totalLabel = ViewBindings.findChildViewById(rootView, id);

                                                                        if (totalLabel != null) {
                                                                            id = R.id.g2;
                                                                            TextView recipientLabel = ViewBindings.findChildViewById(rootView, id);

                                                                            if (recipientLabel != null) {
                                                                                id = R.id.h2;
                                                                                TextView noteLabel = ViewBindings.findChildViewById(rootView, id);

                                                                                if (noteLabel != null) {
                                                                                    id = R.id.k2;
                                                                                    TextView dateLabel = ViewBindings.findChildViewById(rootView, id);

                                                                                    if (dateLabel != null) {
                                                                                        id = R.id.l2;
                                                                                        TextView statusLabel = ViewBindings.findChildViewById(rootView, id);

                                                                                        if (statusLabel != null) {
                                                                                            id = R.id.r2;
                                                                                            TextView methodLabel = ViewBindings.findChildViewById(rootView, id);

                                                                                            if (methodLabel != null) {
                                                                                                id = R.id.s2;
                                                                                                TextView referenceLabel = ViewBindings.findChildViewById(rootView, id);

                                                                                                if (referenceLabel != null) {
                                                                                                    id = R.id.t2;
                                                                                                    TextView hintLabel = ViewBindings.findChildViewById(rootView, id);

                                                                                                    if (hintLabel != null) {
                                                                                                        id = R.id.C2;
                                                                                                        TextView errorLabel = ViewBindings.findChildViewById(rootView, id);

                                                                                                        if (errorLabel != null) {
                                                                                                            // Reached only when all twenty-five lookups succeed.
                                                                                                            // The root is cast to RelativeLayout only at this
                                                                                                            // point, so a root of another class passes every
                                                                                                            // lookup and then fails here with
                                                                                                            // ClassCastException, not with the missing-view
                                                                                                            // message.
                                                                                                            return new com.ixmero.ipayou.databinding.FragmentSendPaymentBinding((RelativeLayout) rootView, sendButton, checkBox, divider, amountInput, firstIcon, secondIcon, thirdIcon, firstRow, secondRow, thirdRow, firstSection, secondSection, thirdSection, balanceLabel, amountLabel, feeLabel, totalLabel, recipientLabel, noteLabel, dateLabel, statusLabel, methodLabel, referenceLabel, hintLabel, errorLabel);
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
                        }
                    }
                }
            }
        }

        // Each id assignment comes before its lookup, so id still holds the value whose lookup
        // returned null. getResourceName turns it into the package:type/entry form, and throws
        // Resources.NotFoundException itself if these resources do not define the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled with NullPointerException, and the message is the fixed
        // prefix followed by that resource name, for example one ending in id/ and then the entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
